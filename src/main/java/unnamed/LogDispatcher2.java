/*
 * Static dispatcher that forwards log text to a replaceable LogProvider, drops messages that a
 * LogFilter matches, and hands a PositionedViewFactory to that provider. A provider must be set
 * through initWithFactory, init or setProvider before log or setFactory runs, because both
 * dereference it without a null check.
 */
package unnamed;

import android.app.Application;

/**
 * 日志转发入口
 */

public final class LogDispatcher2 {

    private static Application application;
    private static LogProvider provider;
    private static PositionedViewFactory<?> factory;
    private static LogFilter filter;

    /**
     * 打印日志
     *
     * <ul>
     * <li>若{@code msg}空或为null，直接返回
     * <li>优先使用LogFilter判断是否需要过滤，若需要过滤则直接返回
     * <li>否则，交给LogProvider打印
     * </ul>
     *
     * @param msg 要打印的日志
     */
    public static void log(CharSequence msg) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        //优先使用日志过滤器做过滤
        if (filter != null && filter.matches(msg)) {
            return;
        }
        provider.log(msg);
    }

    /**
     * 设置日志打印引擎
     *
     * @param provider 日志打印引擎
     */
    public static void setProvider(LogProvider provider) {
        // provider.init receives the stored application, which is still null if setProvider runs
        // before initWithFactory.
        LogDispatcher2.provider = provider;
        LogDispatcher2.provider.init(application);
    }

    /**
     * 初始化，并设置工厂类
     *
     * @param application 上下文
     * @param factory     工厂类，为null时使用默认实现
     */
    public static void initWithFactory(Application application,
                                       PositionedViewFactory<?> factory) {
        LogDispatcher2.application = application;
        //初始化默认打印引擎
        if (provider == null) {
            setProvider(new DefaultLogProvider());
        }
        //初始化工厂
        setFactory(factory == null ? new DefaultViewFactory() : factory);
    }

    /**
     * 初始化Application
     *
     * @param application 上下文
     */
    public static void init(Application application) {
        // Passes the currently stored factory, so a factory set earlier is kept, and
        // DefaultViewFactory is used only when none was set.
        initWithFactory(application, factory);
    }

    /**
     * 设置工厂类，并交给日志打印引擎
     *
     * @param factory 工厂类
     */
    public static void setFactory(PositionedViewFactory<?> factory) {
        LogDispatcher2.factory = factory;
        provider.setFactory(LogDispatcher2.factory);
    }
}
