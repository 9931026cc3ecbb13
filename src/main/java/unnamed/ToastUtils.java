package unnamed;

/** The same short toasts as ToastUtils2. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        ToastUtils2.show(text);
    }

    public static void showShort(CharSequence text) {
        ToastUtils2.show(text);
    }
}
