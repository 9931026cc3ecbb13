package unnamed;

/**
 * Kind of a car-cost bill. The ledger passes the ordinal to the add screen, which sends the type
 * code 1 to 4 in this order.
 */
public enum BillType {
    Oil,
    Baoyang,
    Maintance,
    Other
}
