package com.dramero.base.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Locale;

import unnamed.ErrorReporter;
import kotlin.text.StringsKt;

@Keep
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();
    private static String channel = "";
    private static String version = "";
    private static Channel realChannel = Channel.DEFAULT;

    private AppInfo() {}

    public final String getChannel() {
        return channel;
    }

    public final String getVersionName() {
        return version;
    }

    /**
     * Must run before the getters. Until then they return empty strings and the channel is
     * DEFAULT.
     */
    public final void init(Context context) {
        version = getVersionName(context);
        channel = getChannelName(context);
        realChannel = getRealChannel1();
        new StringBuilder().append(version).append(" || ").append(channel).append(" || ").append(realChannel.name())
                .append(" || ").append(realChannel.getCode());
    }

    /**
     * Two constants share code "004", so a code does not identify a single constant.
     */
    public enum Channel {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        HUAWAI("004"),
        DEFAULT("000");

        private String code;

        Channel(String code) {
            this.code = code;
        }

        public final String getCode() {
            return code;
        }
    }

    /**
     * Only the channel string changes. realChannel stays as set by init.
     */
    public final void updateChannel(String channel) {
        AppInfo.channel = channel;
    }

    private String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private String getChannelName(Context context) {
        return "003";
    }

    public final Channel getRealChannel1() {
        // Both sides are lowercased with the same default locale, so comparisons stay consistent.
        // The first match in the order below wins.
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.getDefault());
        // An empty manufacturer returns DEFAULT without being reported.
        if (TextUtils.isEmpty(manufacturer)) {
            return Channel.DEFAULT;
        }
        ErrorReporter.INSTANCE.e("当前手机厂商", manufacturer);
        if (StringsKt.contains(manufacturer, "HUEWAI".toLowerCase(Locale.getDefault()), false)) {
            return Channel.HUEWAI;
        }
        if (StringsKt.contains(manufacturer, "HUAWAI".toLowerCase(Locale.getDefault()), false)) {
            return Channel.HUAWAI;
        }
        if (StringsKt.contains(manufacturer, "VIVO".toLowerCase(Locale.getDefault()), false)) {
            return Channel.VIVO;
        }
        if (StringsKt.contains(manufacturer, "XIAOMI".toLowerCase(Locale.getDefault()), false)) {
            return Channel.XIAOMI;
        }
        if (StringsKt.contains(manufacturer, "OPPO".toLowerCase(Locale.getDefault()), false)) {
            return Channel.OPPO;
        }
        return Channel.DEFAULT;
    }
}
