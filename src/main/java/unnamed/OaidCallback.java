package unnamed;

/**
 * 设备 OAID 的获取结果：成功时给出 OAID 及结果码（1：已读到），失败时给出异常（见 {@link TaskCallback}）
 */
public interface OaidCallback {

    void onSuccess(String oaid, int code);

    void onError(Exception error);
}
