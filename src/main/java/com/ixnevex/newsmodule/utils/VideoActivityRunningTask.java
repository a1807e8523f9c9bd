/*
 * Holds one shared, mutable list of Activity instances; each entry stays referenced until a caller
 * removes it.
 */
package com.ixnevex.newsmodule.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class VideoActivityRunningTask {

	public final static List<Activity> VideoActivity =  new ArrayList<Activity>();
	
}
