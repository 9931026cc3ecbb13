/*
 * Two interaction kinds; lowerName lower-cases the constant name using the default locale.
 */
package unnamed;

public enum InteractionType {
    CLICK,
    DRAW;

    /**
     * 获取小写名称
     * @return 小写的枚举名称
     */
    public String lowerName() {
        return name().toLowerCase();
    }
}
