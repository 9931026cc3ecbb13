/*
 * Holds fixed pretty-log settings built through ConfigBuilder. builder() returns defaults of two
 * stack lines, offset 0, thread info shown and tag PRETTY_LOGGER. build() supplies a
 * DefaultLogStrategy when none was set and passes the builder to the private constructor, which
 * copies each value once into final fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日志格式配置
 */
public class PrettyLogConfig implements Logger {
    private final int methodCount;
    private final boolean showThreadInfo;
    private final int methodOffset;
    @NonNull
    private final LogStrategy formatStrategy;
    @Nullable
    private final String tag;


    /**
     * 根据配置构造者初始化配置变量值
     * @param builder  配置构造者
     */
    private PrettyLogConfig(@NonNull ConfigBuilder builder) {
        // Throws on a null builder before any value is read.
        Intrinsics.checkNotNull(builder);
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        showThreadInfo = builder.showThreadInfo;
        formatStrategy = builder.formatStrategy;
        tag = builder.tag;
    }

    /**
     * 返回配置构造者
     * @return 配置构造者
     */
    @NonNull
    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    /**
     * 配置构造者
     */
    public static class ConfigBuilder {

        /**
         * 每条日志调用链条数，堆栈深度；默认为2调用链
         */
        int methodCount = 2;
        /**
         * 调用方法的偏移值
         */
        int methodOffset = 0;
        /**
         * 是否显示日志所在线程信息
         */
        boolean showThreadInfo = true;
        /**
         * 首选日志打印策略
         */
        @Nullable
        LogStrategy formatStrategy;
        /**
         * 默认日志的tag标签
         */
        @Nullable
        String tag = "PRETTY_LOGGER";

        /**
         * 构造私有构造者
         */
        private ConfigBuilder() {
        }

        /**
         * 构造相应的PrettyLogConfig
         * @return 返回构造好的配置
         */
        @NonNull
        public PrettyLogConfig build() {
            // Filling the strategy here lets the constructor copy a non-null value into the
            // @NonNull formatStrategy field. A builder reused after build keeps this default.
            if (formatStrategy == null) {
                formatStrategy = new DefaultLogStrategy();
            }
            return new PrettyLogConfig(this);
        }
    }

}
