/*
 * Defines what the network layer needs from the application: state flags, identity strings, the
 * user token, per-route field lists, and hooks that transform responses and request parameters.
 * The app implements the abstract methods. Each default method returns one ConfigAccessor getter,
 * so an implementor gets those ids and links without overriding them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 网络层与应用之间的配置：App 实现它并在 AdConfig.init 里登记自己，
 * RequestInterceptor / ResponseBodyConverter 通过 AdConfig.getApiConfig() 读取。
 * 带默认实现的方法直接读应用配置（ConfigAccessor）。
 */
public interface ApiConfig {
    boolean isInitialized();

    void markInitialized();

    boolean isAdEnabled();

    boolean isRestricted();

    String getAccessKey();

    String getChannel();

    String getVersion();

    /** 登录令牌，作为 Authorization 发送 */
    String getUserToken();

    String getAppClient();

    String getProjectId();

    /** 路由（相对 API 地址）→ 不转成数字的表单字段；在表里的路由，其余纯数字字段按数字发送 */
    HashMap<String, ArrayList<String>> getRoutePermissions();

    /** 处理响应正文（解密），再交给 Gson */
    String filterResult(String result);

    /** 加入公共参数，签名与请求正文都基于它的结果 */
    HashMap<String, Object> appendCommonParams(HashMap<String, Object> params);

    /** 加入设备参数，返回新的参数表 */
    HashMap<String, Object> appendDeviceParams(HashMap<String, Object> params, String url);

    default String getAppName() {
        return ConfigAccessor.getAppName();
    }

    default String getAppId() {
        // AdConfig.Config.appId returns this value, so overriding it changes the id that the
        // screens read.
        return ConfigAccessor.getLabelFormat();
    }

    default String getApiKey() {
        return ConfigAccessor.getMarkText();
    }

    default String getApiHost() {
        return ConfigAccessor.getApiHost();
    }

    default String getServerUrl() {
        return ConfigAccessor.getTitleText();
    }

    /**
     * AdConfig.Config.userAgreementUrl returns this link.
     */
    default String serviceLink() {
        return ConfigAccessor.getUserAgreementUrl();
    }

    default String privacyLink() {
        // The privacy link comes from getFestivalLabel; AdConfig.Config.privacyPolicyUrl returns
        // it.
        return ConfigAccessor.getFestivalLabel();
    }

    /**
     * AdConfig.Config.recordUrl returns this link.
     */
    default String filingLink() {
        return ConfigAccessor.getRecordUrl();
    }

    default String personalInfoLink() {
        return ConfigAccessor.getProfileListUrl();
    }

    default String sdkLink() {
        return ConfigAccessor.getSdkListUrl();
    }
}
