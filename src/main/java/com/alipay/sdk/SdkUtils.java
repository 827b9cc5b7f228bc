package com.alipay.sdk;

/**
 * The type Sdk utils.
 */
public final class SdkUtils {

    private SdkUtils() {
    }
}
