package unnamed;

/**
 * Discount area of the discount tab; its ordinal is the ARGUMENT_AREA extra of DiscountAreaActivity.
 */
public enum AreaType {
    Video,
    Music,
    Reader,
    Tools
}
