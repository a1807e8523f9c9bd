package com.ixnevex.project.dongtai;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
