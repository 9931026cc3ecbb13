/*
 * Named choices for hiding or showing the system bars, with no values attached.
 */
package unnamed;

/**
 * 系统栏显示/隐藏标志位
 */
public enum SystemUiFlag {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR,
}
