package com.game.test;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * The permission name is prefixed with the application ID from BuildConfig.
     */
    public static final class permission {
        public static final String TT_PANGOLIN = "com.xchd.jjzsdc.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
