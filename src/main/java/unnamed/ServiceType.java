package unnamed;

/**
 * Kind of nearby service. The Services tab passes the ordinal as the ARGUMENT_SERVICE extra of
 * LifeServiceActivity, which picks the place category, keyword and title from it.
 */
public enum ServiceType {
    PowerOn,
    TireMaintenance,
    SprayPainting,
    CarWrap,
    AnnualInspection,
    MoveHouse,
    Laundry,
    Housekeeping,
    Water,
    DeliciousFood,
    Formaldehyde,
    Maintenance,
    Service,
    ComputerRepair,
    PhoneRepair,
    EletronicRepair
}
