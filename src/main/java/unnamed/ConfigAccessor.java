/*
 * Static facade over the shared ConfigStore.INSTANCE. initialize passes a Context to the store's
 * init, and every getter returns one store value unchanged, with no caching or defaults added
 * here. Many accessor names do not match the store getter they call, so a caller gets the value of
 * the store getter, not of the accessor's name. For example, getMarkColor returns the store's
 * enabled flag and getTitleText returns its label. Renaming either side therefore needs checking
 * against the store, not just the accessor name.
 */
package unnamed;

import android.content.Context;

//提供上层访问配置的API
public class ConfigAccessor {
    /**
     * Only forwards the Context. Nothing here checks that this ran before a getter is called.
     */
    public static void initialize(Context context) {
        ConfigStore.INSTANCE.init(context);
    }

    public static String getChannelText() {
        return ConfigStore.INSTANCE.getChannel();
    }

    public static String getRegionCode() {
        return ConfigStore.INSTANCE.getRegionCode();
    }

    public static String getHomeUrl() {
        return ConfigStore.INSTANCE.getHomeUrl();
    }

    /**
     * Returns the store's locale string.
     */
    public static String getBackgroundName() {
        return ConfigStore.INSTANCE.getLocale();
    }

    /**
     * Returns the store's path string.
     */
    public static String getFontName() {
        return ConfigStore.INSTANCE.getPath();
    }

    public static int getTitleAlpha() {
        return ConfigStore.INSTANCE.getTitleAlpha();
    }

    public static String getMarkText() {
        return ConfigStore.INSTANCE.getCountry();
    }

    /**
     * Returns the store's enabled flag as the mark colour int. getMarkAlpha and getMarkOffsetY
     * below likewise return the delay and batch-size values.
     */
    public static int getMarkColor() {
        return ConfigStore.INSTANCE.getEnabledFlag();
    }

    public static int getMarkAlpha() {
        return ConfigStore.INSTANCE.getDelay();
    }

    public static int getMarkOffsetY() {
        return ConfigStore.INSTANCE.getBatchSize();
    }

    public static String getTitleText() {
        return ConfigStore.INSTANCE.getLabel();
    }

    /**
     * The primary colour is the store's default flag, and the text alpha below is its max-retries
     * value.
     */
    public static int getPrimaryColor() {
        return ConfigStore.INSTANCE.getDefaultFlag();
    }

    public static int getTextAlpha() {
        return ConfigStore.INSTANCE.getMaxRetries();
    }

    public static String getLabelFormat() {
        return ConfigStore.INSTANCE.getDeviceId();
    }

    public static String getPrefixText() {
        return ConfigStore.INSTANCE.getAccount();
    }

    public static int getNormalColor() {
        return ConfigStore.INSTANCE.getNormalColor();
    }

    /**
     * The lunar colour is read from the store's timeout value.
     */
    public static int getLunarColor() {
        return ConfigStore.INSTANCE.getTimeoutMillis();
    }

    public static String getSolarText() {
        return ConfigStore.INSTANCE.getFilePrefix();
    }

    public static String getLunarText() {
        return ConfigStore.INSTANCE.getGateway();
    }

    public static String getSelectedName() {
        return ConfigStore.INSTANCE.getPrefix();
    }

    public static int getSelectedAlpha() {
        return ConfigStore.INSTANCE.getOffset();
    }

    public static int getTodayColor() {
        return ConfigStore.INSTANCE.getLimit();
    }

    public static String getTodayText() {
        return ConfigStore.INSTANCE.getTimeZone();
    }

    public static String getNoteText() {
        return ConfigStore.INSTANCE.getName();
    }

    public static String getFestivalText() {
        return ConfigStore.INSTANCE.getSubtitle();
    }

    public static int getRestColor() {
        return ConfigStore.INSTANCE.getRetryCount();
    }

    public static String getRestText() {
        return ConfigStore.INSTANCE.getHeader();
    }

    public static int getRestTextSize() {
        return ConfigStore.INSTANCE.getMinLevel();
    }

    /**
     * One of the few accessors whose name matches its store getter, along with getRegionCode,
     * getHomeUrl, getNormalColor and the app/URL getters.
     */
    public static String getWorkdayText() {
        return ConfigStore.INSTANCE.getWorkdayText();
    }

    public static int getWorkdayColor() {
        return ConfigStore.INSTANCE.getMode();
    }

    public static String getSolarTermText() {
        return ConfigStore.INSTANCE.getFooter();
    }

    public static String getSelectedLabel() {
        return ConfigStore.INSTANCE.getTitle();
    }

    public static String getHolidayText() {
        return ConfigStore.INSTANCE.getTokenValue();
    }

    public static String getFestivalLabel() {
        return ConfigStore.INSTANCE.getUserAgent();
    }

    public static String getWeekdayText() {
        return ConfigStore.INSTANCE.getStatusText();
    }

    public static String getAppName() {
        return ConfigStore.INSTANCE.getAppName();
    }

    public static String getApiHost() {
        return ConfigStore.INSTANCE.getApiHost();
    }

    public static String getProjectId() {
        return ConfigStore.INSTANCE.getProjectId();
    }

    /**
     * Key used by the one-click login flow, read from the store's generic one-click key getter.
     */
    public static String getAliMobileOneClickLoginKey() {
        return ConfigStore.INSTANCE.getOneClickLoginKey();
    }

    public static String getUserAgreementUrl() {
        return ConfigStore.INSTANCE.getUserAgreementUrl();
    }

    // 一键登录页的《服务协议》链接，与用户协议同一地址
    public static String getServiceAgreementTitle() {
        return ConfigStore.INSTANCE.getUserAgreementUrl();
    }

    // 备案查询页
    public static String getRecordUrl() {
        return ConfigStore.INSTANCE.getRecordUrl();
    }

    // 个人信息收集清单页
    public static String getProfileListUrl() {
        return ConfigStore.INSTANCE.getProfileListUrl();
    }

    // 第三方 SDK 清单页
    public static String getSdkListUrl() {
        return ConfigStore.INSTANCE.getSdkListUrl();
    }
}
