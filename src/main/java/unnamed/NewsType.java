package unnamed;

/**
 * Topics of the car-care articles (HomeNewsActivity); the intent extra ARGUMENT_TYPE carries the
 * ordinal.
 */
public enum NewsType {
    NewEnergy,
    CarMaintenance,
    AutoInsurance,
    AutomobileInsurance,
    SafetyAwareness
}
