package unnamed;

/** Base of DashedLineStyle; its callers read only DashedLineStyle's own getters. */
public class BaseStyle {
}
