package app.Code.sdk;

/**
 * The type Sdk utils.
 */
public final class SdkUtils {

    private SdkUtils() {
    }
}
