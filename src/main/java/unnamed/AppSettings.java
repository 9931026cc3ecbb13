/*
 * Holds process-wide configuration and device details in static volatile fields, so a value set
 * through a setter on one thread is visible to getters on other threads without locking. Each
 * field starts at a default: an empty string, zero, or a status of -1. Most string setters ignore
 * null, and every field that has a getter is one of those, so no getter returns null. Each field
 * is written on its own, so a reader may see some values updated and others not yet.
 */
package unnamed;

public final class AppSettings {
    /**
     * String defaults are empty strings, not null.
     */
    private static volatile String appKey = "";
    private static volatile String secretKey = "";
    private static volatile String endpoint = "";
    private static volatile String storagePath = "";
    private static volatile String sessionId = "";
    private static volatile String sdkVersion = "";
    private static volatile String apiHost = "";
    /**
     * Stored exactly as passed, with no range check; a negative start time or retry count is kept
     * as is.
     */
    private static volatile long startTime = 0L;
    private static volatile int retryCount = 0;
    /**
     * Starts at -1 and changes only when activate() overwrites it with 4; getStatus returns the
     * raw byte.
     */
    private static volatile byte status = -1;

    private static volatile String packageName = "";
    private static volatile String appVersion = "";
    private static volatile String buildNumber = "";
    private static volatile String modelName = "";
    private static volatile String osVersion = "";
    private static volatile String channel = "";
    private static volatile String region = "";
    private static volatile String locale = "";
    private static volatile String carrier = "";
    private static volatile String deviceToken = "";

    private static final Object lock = new Object();

    /**
     * A null argument is ignored and the previous key kept; most string setters below repeat this
     * guard.
     */
    public static void setAppKey(String key) {
        if (key != null) {
            appKey = key;
        }
    }

    public static void setSecretKey(String secret) {
        if (secret != null) {
            secretKey = secret;
        }
    }

    public static void setEndpoint(String endpointUrl) {
        if (endpointUrl != null) {
            endpoint = endpointUrl;
        }
    }

    public static void setStoragePath(String path) {
        if (path != null) {
            storagePath = path;
        }
    }

    public static void setApiHost(String host) {
        if (host != null) {
            apiHost = host;
        }
    }

    public static void setSdkVersion(String version) {
        if (version != null) {
            sdkVersion = version;
        }
    }

    /**
     * Unlike most setters, this one has no null guard, so null replaces the stored session id.
     */
    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static void setStartTime(long time) {
        startTime = time;
    }

    public static void setRetryCount(int count) {
        retryCount = count;
    }

    /**
     * Sets the status without checking its current value, so calling it twice has the same effect
     * as calling it once.
     */
    public static void activate() {
        status = 4;
    }

    public static void setPackageName(String name) {
        if (name != null) {
            packageName = name;
        }
    }

    /**
     * No null guard, so null is stored as the app version.
     */
    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static void setBuildNumber(String build) {
        if (build != null) {
            buildNumber = build;
        }
    }

    public static void setModelName(String model) {
        if (model != null) {
            modelName = model;
        }
    }

    public static void setOsVersion(String version) {
        if (version != null) {
            osVersion = version;
        }
    }

    public static void setChannel(String ch) {
        if (ch != null) {
            channel = ch;
        }
    }

    public static void setRegion(String reg) {
        if (reg != null) {
            region = reg;
        }
    }

    public static void setLocale(String loc) {
        if (loc != null) {
            locale = loc;
        }
    }

    public static void setCarrier(String carr) {
        if (carr != null) {
            carrier = carr;
        }
    }

    public static void setDeviceToken(String token) {
        if (token != null) {
            deviceToken = token;
        }
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getSecretKey() {
        return secretKey;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    public static String getApiHost() {
        return apiHost;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static byte getStatus() {
        return status;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getBuildNumber() {
        return buildNumber;
    }

    public static String getModelName() {
        return modelName;
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getCarrier() {
        return carrier;
    }

    public static int getRetryCount() {
        return retryCount;
    }
}
