package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 辅助类：用于获取 ArrayList<String> 的 Type
 * 使用子类保留泛型参数，避免类型擦除
 */
public final class StringListTypeToken extends TypeToken<java.util.ArrayList<String>> {
    StringListTypeToken() {}
}
