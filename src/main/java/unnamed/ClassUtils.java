package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ClassUtils {
    private ClassUtils() {
    }

    /**
     * The first type argument that the class of obj, or the nearest superclass declaring one, gives
     * its generic superclass: the ViewModel class of a screen, the Repository class of a ViewModel.
     * An argument that is itself generic (BaseViewModel<?>) gives its raw class.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getClazz(Object obj) {
        for (Class<?> type = obj.getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class) {
                    return (Class<T>) argument;
                }
            }
        }
        throw new IllegalArgumentException(obj.getClass().getName() + " names no class in its type arguments");
    }
}
