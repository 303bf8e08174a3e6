package com.dalbenix.base;

/**
 * Build settings, filled in by Maven from this template (as AGP's buildConfigField would).
 * API_BASE_URL comes from the property api.base.url.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.belbelio.xiangdaxia";
    public static final String API_BASE_URL = "${api.base.url}";
}
