/*
 * Gathers what the "me" page reads. Each web-address getter asks ConfigAccessor again on every
 * access, so a changed setting shows on the next read. The ad-removed flag sits in ConfigStore2
 * under a single key and reads false until it has been set.
 */
package unnamed

/**
 * "我的"页用到的配置：各网页地址（取自应用设置，与 ConfigAccessor 同源）和"去广告"标记（本地保存）。
 */
object ConfigManager {
    private const val KEY_AD_REMOVED = "AD_REMOVED"

    val config = Config()

    class Config {
        /** 用户协议 */
        val agreementUrl: String get() = ConfigAccessor.getUserAgreementUrl()

        /** 隐私政策 */
        val noLoginUrl: String get() = ConfigAccessor.getFestivalLabel()

        /** 个人信息收集清单 */
        val profileListUrl: String get() = ConfigAccessor.getProfileListUrl()

        /** 第三方SDK清单 */
        val sdkListUrl: String get() = ConfigAccessor.getSdkListUrl()

        /** 备案查询 */
        val filingQueryUrl: String get() = ConfigAccessor.getRecordUrl()

        /** 此刻不出广告（会员、拦截、锁定时，见 App.isAdEnabled） */
        val adDisabled: Boolean get() = !AdConfig.config.isAdEnabled()
    }

    /**
     * ConfigStore2.put takes a Boolean as one of its three accepted types, so this stores it
     * directly.
     */
    fun setAdRemoved(removed: Boolean) = ConfigStore2.put(KEY_AD_REMOVED, removed)

    fun isAdRemoved(): Boolean = ConfigStore2.getBoolean(KEY_AD_REMOVED, false)
}
