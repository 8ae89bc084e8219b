package com.cynemex.wincarERP;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Mirrors the custom permission name declared in the app manifest, prefixed with the
         * package.
         */
        public static final String JPUSH_MESSAGE = "com.cynemex.wincarERP.permission.JPUSH_MESSAGE";
    }
}
