package com.ixnevex.cloud.baiduplayer.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its owner weakly, so queued messages do not keep a finished view or service
 * alive; getOwner() is null once the owner is gone. (The audio play services nest the same class.)
 */
public abstract class WeakHandler<T> extends Handler {
    WeakReference<T> mOwner;

    public WeakHandler(T owner) {
        mOwner = new WeakReference<T>(owner);
    }

    public T getOwner() {
        return mOwner.get();
    }
}
