/*
 * Keeps one static holder of an Android Context; each call to init replaces the held instance with
 * a new one.
 */
package unnamed;

import android.content.Context;

/** 维护app context的类 */
public final class ContextHolder
{
    private ContextHolder(Context appContext)
    {
        this.appContext = appContext;
    }

    /** 初始化 */
    public static void init(Context context)
    {
        instance = new ContextHolder(context);
    }

    // 上下文
    Context appContext;
    
    // 单例
    static ContextHolder instance;
}
