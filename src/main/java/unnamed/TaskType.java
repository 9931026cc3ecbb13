package unnamed;

/**
 * The main screen's start-up tasks, run one after another by TaskQueue. The dialogs (touch guide,
 * agreement) go to the screen's TaskListener; the ad tasks (AD_BLOCK and the two EXTRA tasks) are
 * interstitials that TaskQueue shows itself before it moves on.
 */
public enum TaskType {
    AD_BLOCK,
    TOUCH_GUIDE,
    TOUCH_GUIDE_EXTRA,
    AGREEMENT,
    AGREEMENT_EXTRA
}
