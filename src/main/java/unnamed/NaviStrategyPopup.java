/*
 * Builds a full-screen popup of navigation preferences and keeps each control in step with stored
 * settings: route strategy tabs, voice broadcast mode, map direction, day/night map style, scale
 * auto-change, road-condition view, and music and call voice options. The constructor inflates the
 * layout, wires each section through its init method, then calls refreshSettings so the load
 * methods copy stored values into those views. Each click handler updates the view selection,
 * writes the value through NaviErrorMessages or the AMapNavi instance, and, when a listener is
 * set, reports it through StrategyListener. The constructor flag extendedMode decides which
 * sections show, whether theme drawables load and whether night mode is passed on to child views.
 * A static countdown, shared by every instance, is reset on touch and on broadcast changes and can
 * be read and decremented through public static methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.enums.MapStyle;
import com.amap.api.navi.view.nightmode.NightMode;
import com.amap.api.navi.view.nightmode.NightModeCheckBox;
import com.amap.api.navi.view.nightmode.NightModeImageView;
import com.amap.api.navi.view.nightmode.NightModeLinearLayout;
import com.amap.api.navi.view.nightmode.NightModeRadioButton;
import com.amap.api.navi.view.nightmode.NightModeRadioImageView;
import com.amap.api.navi.view.nightmode.NightModeTextView;
import com.kwad.sdk.R;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements NightMode so a host can pass in a day or night flag. processNightMode passes that
 * flag on to the layout's NightMode views only in extended mode under the default theme.
 */
public final class NaviStrategyPopup extends PopupWindow implements NightMode {
    /**
     * Callbacks fired after a setting has been written. Until setListener is called the listener
     * is null, and changes are only stored. Broadcast modes arrive as 1, 2 or 3, and directions as
     * 1 or 2.
     */
    public interface StrategyListener {
        void onBroadcastModeChanged(int mode);

        void onDirectionChanged(int direction);

        void onMapStyleChanged(MapStyle style);

        void onScaleAutoChanged(boolean enabled);

        void onEagleModeChanged(boolean enabled);
    }

    // Reset to 10 on every touch of the popup and on every broadcast mode change.
    private static int dismissCountdown = 10;

    /**
     * Context kept from the constructor and used by click handlers to write settings and to look
     * up the AMapNavi instance.
     */
    private Context appContext;
    private StrategyListener listener;
    private NightModeLinearLayout contentLayout;
    private NightModeLinearLayout strategyLayout;
    private NightModeLinearLayout broadcastLayout;
    private NightModeLinearLayout modeLayout;
    private NightModeLinearLayout dayNightModeLayout;
    /**
     * Container for the TMC and eagle road-condition choices; updateEagleMode is the only code
     * that shows or hides it.
     */
    private ViewGroup wholeRoadConditionGroup;

    /**
     * setBroadcastMode checks the matching radio in this group by id, so the group shows exactly
     * one broadcast mode.
     */
    private RadioGroup broadcastModeGroup;

    /**
     * Each tab layout's selected state mirrors the matching tabNSelected flag; the load method and
     * both click handlers set the flag and the view together.
     */
    private NightModeLinearLayout tab1Layout;
    private NightModeLinearLayout tab2Layout;
    private NightModeLinearLayout tab3Layout;
    private NightModeLinearLayout tab4Layout;

    private NightModeImageView tab1Image;
    private NightModeImageView tab2Image;
    private NightModeImageView tab3Image;
    private NightModeImageView tab4Image;

    private NightModeTextView tab1Text;
    private NightModeTextView tab2Text;
    private NightModeTextView tab3Text;
    private NightModeTextView tab4Text;

    /**
     * Exclusive pair: updateEagleMode always selects one and deselects the other with setSelect.
     */
    private NightModeRadioImageView tmcRadioImage;
    private NightModeRadioImageView eagleRadioImage;

    private NightModeRadioButton up3dRadio;
    private NightModeRadioButton north2dRadio;
    private NightModeRadioButton leftBroadcastRadio;
    private NightModeRadioButton centerBroadcastRadio;
    private NightModeRadioButton rightBroadcastRadio;

    private Resources resources;

    /**
     * Strategy tab flags loaded by loadStrategyStates and flipped by the click handlers. They are
     * the source of truth, and the views are refreshed from them.
     */
    private boolean tab1Selected;
    private boolean tab2Selected;
    private boolean tab3Selected;
    private boolean tab4Selected;

    /**
     * These drawables and the two colours below are filled by one of the three theme methods, and
     * only when extendedMode is false; in extended mode they stay null or zero.
     */
    private Drawable routeTabBackground;
    private Drawable tabPressedBackground;

    private NightModeTextView autoStyleText;
    private NightModeTextView dayStyleText;
    private NightModeTextView nightStyleText;
    private NightModeCheckBox scaleAutoCheck;

    private NightModeCheckBox callChangeCheck;
    private NightModeRadioButton musicMode1Radio;
    private NightModeRadioButton musicMode2Radio;
    /**
     * Tab1 icons for motorcycle navigation; applyMotoDisplay shows the first when tab1 is selected
     * and the second otherwise.
     */
    private Drawable motoDayIconDrawable;
    private Drawable motoNightIcon;

    /**
     * When true, the broadcast, mode and day/night sections are shown, the road-condition group
     * may appear and night mode is passed on to the views. When false, theme drawables load and
     * the strategy tabs are forced to day rendering.
     */
    private boolean extendedMode;

    private Drawable avoidJamIcon;
    private Drawable avoidJamPressedIcon;
    private Drawable avoidFeeIcon;
    private Drawable avoidFeePressedIcon;
    private Drawable avoidHighwayIcon;
    private Drawable avoidHighwayPressedIcon;
    private Drawable highwayPreferredIcon;
    private Drawable highwayPreferredPressedIcon;
    private int tabTextColor;
    private int tabSelectedColor;

    /**
     * Order matters here. The init methods must run before refreshSettings, because the load
     * methods read the view fields they assign. applyMotoDisplay runs last because it reads
     * tab1Selected, which refreshSettings loads.
     */
    public NaviStrategyPopup(Context context, boolean z) {
        this.appContext = context;
        this.resources = ResourceHelper.getResources(context);
        this.extendedMode = z;
        initThemeDrawables();

        // Returning false lets every touch still reach the popup's views; the interceptor only
        // restarts the shared countdown.
        setTouchInterceptor(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                NaviStrategyPopup.resetCountdown();
                return false;
            }
        });

        // Inflated without a parent; setContentView later attaches it to the popup.
        contentLayout = (NightModeLinearLayout) ResourceHelper.inflateLayout(context, R.attr.actionMenuTextColor, null);

        strategyLayout = (NightModeLinearLayout) contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_layout_strategy);
        broadcastLayout = (NightModeLinearLayout) contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_rly_broadcast);
        modeLayout = (NightModeLinearLayout) contentLayout.findViewById(com.amap.api.navi.R.id.navigation_mode_view);
        dayNightModeLayout = (NightModeLinearLayout) contentLayout.findViewById(com.amap.api.navi.R.id.navigation_dayNight_mode);

        motoDayIconDrawable = resources.getDrawable(com.mobile.auth.R.animator.design_fab_hide_motion_spec);
        motoNightIcon = resources.getDrawable(com.mobile.auth.R.animator.design_appbar_state_list_animator);

        // The music mode section is made visible only when voice assist is enabled and the popup
        // is extended; otherwise it keeps the visibility the layout gives it.
        if (AmapNaviPage.getInstance().showVoiceAssistEnable() && this.extendedMode) {
            contentLayout.findViewById(com.amap.api.navi.R.id.navi_music_mode_view).setVisibility(View.VISIBLE);
        }

        // A non-extended popup shows only the strategy and remaining sections; these three are
        // removed from layout rather than just hidden.
        broadcastLayout.setVisibility(this.extendedMode ? View.VISIBLE : View.GONE);
        modeLayout.setVisibility(this.extendedMode ? View.VISIBLE : View.GONE);
        dayNightModeLayout.setVisibility(this.extendedMode ? View.VISIBLE : View.GONE);

        // The complete button only dismisses the popup. Settings have already been written on each
        // click, so nothing further is saved here.
        Button completeButton = (Button) contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_complete);
        completeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                try {
                    NaviStrategyPopup.this.dismiss();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        });

        initBroadcastButtons();
        initStrategyTabs();
        initNightStyleButtons();
        initDirectionButtons();
        initScaleAutoChange();
        initMusicModeButtons();
        // Loads stored values into the views. Because the listener is still null at this point,
        // the broadcast mode set here notifies no one.
        refreshSettings(this.appContext);
        setContentView(contentLayout);
        // Road-condition setup reads its own stored eagle flag, so it does not depend on
        // refreshSettings having run.
        initRoadConditionButtons();
        // -1 is MATCH_PARENT for both sizes, so the popup covers the whole window behind its
        // translucent background.
        setHeight(-1);
        setWidth(-1);
        setFocusable(true);
        // Focusable and outside-touchable so the popup takes key input and a touch outside it can
        // close it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        applyMotoDisplay(this.appContext);
    }

    /**
     * On click, the checkbox has already toggled, so isChecked gives the new value, which is
     * stored and then reported.
     */
    private void initScaleAutoChange() {
        scaleAutoCheck = (NightModeCheckBox) contentLayout.findViewById(com.amap.api.navi.R.id.chk_scale_auto_change);
        scaleAutoCheck.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NaviErrorMessages.setScaleAutoChange(view.getContext(), scaleAutoCheck.isChecked());
                if (listener != null) {
                    listener.onScaleAutoChanged(scaleAutoCheck.isChecked());
                }
            }
        });
    }

    /**
     * Motorcycle navigation uses its own keys, with tab1 defaulting to true and the others to
     * false. With nothing stored, that gives the same single-selection state onMotoTabClicked
     * keeps. Other navi types use separate keys through the two-argument getBoolean.
     */
    private void loadStrategyStates(Context context) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
            this.tab1Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB1_MOTO", true);
            this.tab1Layout.setSelected(this.tab1Selected);
            this.tab2Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB2_MOTO", false);
            this.tab2Layout.setSelected(this.tab2Selected);
            this.tab3Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB3_MOTO", false);
            this.tab3Layout.setSelected(this.tab3Selected);
            this.tab4Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB4_MOTO", false);
            this.tab4Layout.setSelected(this.tab4Selected);
        } else {
            this.tab1Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB1");
            this.tab1Layout.setSelected(this.tab1Selected);
            this.tab2Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB2");
            this.tab2Layout.setSelected(this.tab2Selected);
            this.tab3Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB3");
            this.tab3Layout.setSelected(this.tab3Selected);
            this.tab4Selected = NaviErrorMessages.getBoolean(context, "NAVI_STRATEGY_TAB4");
            this.tab4Layout.setSelected(this.tab4Selected);
        }
    }

    /**
     * All four tabs share one listener, which checks the navi type on every click, so motorcycle
     * and car rules never mix. Any throwable from a handler is caught and printed.
     */
    private void initStrategyTabs() {
        this.tab1Layout = (NightModeLinearLayout) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab1);
        this.tab2Layout = (NightModeLinearLayout) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab2);
        this.tab3Layout = (NightModeLinearLayout) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab3);
        this.tab4Layout = (NightModeLinearLayout) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab4);

        this.tab1Image = (NightModeImageView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab1_image);
        this.tab2Image = (NightModeImageView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab2_image);
        this.tab3Image = (NightModeImageView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab3_image);
        this.tab4Image = (NightModeImageView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab4_image);

        this.tab1Text = (NightModeTextView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab1_text);
        this.tab2Text = (NightModeTextView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab2_text);
        this.tab3Text = (NightModeTextView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab3_text);
        this.tab4Text = (NightModeTextView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_strategy_select_tab4_text);

        View.OnClickListener strategyClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                try {
                    if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
                        onMotoTabClicked(view.getId());
                    } else {
                        onStrategyTabClicked(view.getId());
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        };

        this.tab1Layout.setOnClickListener(strategyClickListener);
        this.tab2Layout.setOnClickListener(strategyClickListener);
        this.tab3Layout.setOnClickListener(strategyClickListener);
        this.tab4Layout.setOnClickListener(strategyClickListener);

        // When the strategy section is turned off, the broadcast section's top margin is zeroed so
        // no gap is left where the strategy section was.
        if (!AmapNaviPage.getInstance().isShowRouteStrategyPreferenceView()) {
            this.strategyLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.broadcastLayout.getLayoutParams();
            layoutParams.topMargin = 0;
            this.broadcastLayout.setLayoutParams(layoutParams);
        }

        // A non-extended popup renders every tab layout, image and text in day mode regardless of
        // later night-mode calls.
        if (!this.extendedMode) {
            this.tab1Layout.processNightMode(false);
            this.tab1Image.processNightMode(false);
            this.tab1Text.processNightMode(false);
            this.tab2Layout.processNightMode(false);
            this.tab2Image.processNightMode(false);
            this.tab2Text.processNightMode(false);
            this.tab3Layout.processNightMode(false);
            this.tab3Image.processNightMode(false);
            this.tab3Text.processNightMode(false);
            this.tab4Layout.processNightMode(false);
            this.tab4Image.processNightMode(false);
            this.tab4Text.processNightMode(false);
        }
    }

    /**
     * Depth-first walk that adds each NightMode child before its descendants. A view that is both
     * NightMode and ViewGroup is added and also searched. The root itself is not added here;
     * getNightModeTargets adds it.
     */
    private void collectNightModeViews(List<NightMode> list, ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof NightMode) {
                list.add((NightMode) childAt);
            }
            if (childAt instanceof ViewGroup) {
                collectNightModeViews(list, (ViewGroup) childAt);
            }
        }
    }

    private void initRoadConditionButtons() {
        // This result is passed as the support flag to updateEagleMode, both on each click and on
        // the initial load, so it can keep the road-condition group hidden.
        final boolean eagleSupported = com.amap.api.col._3nsl.JwfAnvH.aabnQGyNY();
        final View.OnClickListener roadConditionClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                // True only for the eagle view's id. The TMC id, or any other id, gives false,
                // which means TMC.
                boolean z2 = view.getId() != com.amap.api.navi.R.id.navi_whole_road_condition_tmc
                        && view.getId() == com.amap.api.navi.R.id.navi_whole_road_condition_eagle;
                // The view is updated first, then the choice is stored and reported.
                NaviStrategyPopup.this.updateEagleMode(z2, eagleSupported);
                NaviErrorMessages.setEagleMode(NaviStrategyPopup.this.appContext, z2);

                if (NaviStrategyPopup.this.listener != null) {
                    NaviStrategyPopup.this.listener.onEagleModeChanged(z2);
                }
            }
        };
        this.wholeRoadConditionGroup = (ViewGroup) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_whole_road_condition);
        this.tmcRadioImage = (NightModeRadioImageView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_whole_road_condition_tmc);
        this.tmcRadioImage.setOnClickListener(roadConditionClickListener);
        this.eagleRadioImage = (NightModeRadioImageView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_whole_road_condition_eagle);
        this.eagleRadioImage.setOnClickListener(roadConditionClickListener);
        // Starts with the 16 by 9 scale; the host can switch it later through applyRadioScale.
        applyRadioScale(false);
        // Restores the stored eagle choice; when the key is missing, the default false selects
        // TMC.
        updateEagleMode(NaviErrorMessages.getBoolean(this.appContext, "MUSIC_SHOW_EAGLE_MAP_MODE", false), eagleSupported);
    }

    // Motorcycle preferences are exclusive: tab1 is selected whenever no other tab is.
    private boolean onMotoTabClicked(int i) {
        // Clicking tab1 while it is already selected returns before anything is written, so tab1
        // cannot be switched off directly.
        if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab1) {
            if (this.tab1Selected) {
                return true;
            }
            this.tab1Selected = true;
            this.tab2Selected = false;
            this.tab3Selected = false;
            this.tab4Selected = false;
        } else if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab2) {
            // Tabs 2 to 4 toggle and set tab1 to the opposite state. For example, tab2 on leaves
            // tab1 off, and clicking tab2 again turns it off and brings tab1 back.
            this.tab2Selected = !this.tab2Selected;
            this.tab1Selected = !this.tab2Selected;
            this.tab3Selected = false;
            this.tab4Selected = false;
        } else if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab3) {
            this.tab3Selected = !this.tab3Selected;
            this.tab1Selected = !this.tab3Selected;
            this.tab2Selected = false;
            this.tab4Selected = false;
        } else if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab4) {
            this.tab4Selected = !this.tab4Selected;
            this.tab1Selected = !this.tab4Selected;
            this.tab2Selected = false;
            this.tab3Selected = false;
        }
        // All four flags are stored and all four views refreshed on every click, even for tabs
        // this click did not change.
        NaviErrorMessages.setMotoTab1(this.appContext, this.tab1Selected);
        NaviErrorMessages.setMotoTab2(this.appContext, this.tab2Selected);
        NaviErrorMessages.setMotoTab3(this.appContext, this.tab3Selected);
        NaviErrorMessages.setMotoTab4(this.appContext, this.tab4Selected);
        this.tab1Layout.setSelected(this.tab1Selected);
        this.tab2Layout.setSelected(this.tab2Selected);
        this.tab3Layout.setSelected(this.tab3Selected);
        this.tab4Layout.setSelected(this.tab4Selected);
        return true;
    }

    // Tab4 cannot be combined with tab2 or tab3; selecting one clicks the other off.
    private boolean onStrategyTabClicked(int i) {
        if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab1) {
            // Tab1 toggles on its own and is never cleared by the other tabs in car mode.
            this.tab1Selected = !this.tab1Selected;
            NaviErrorMessages.setStrategyTab1(this.appContext, this.tab1Selected);
            this.tab1Layout.setSelected(this.tab1Selected);
        } else if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab2) {
            this.tab2Selected = !this.tab2Selected;
            NaviErrorMessages.setStrategyTab2(this.appContext, this.tab2Selected);
            // The flag is flipped and stored before performClick. The re-entrant call turns tab4
            // off, and because tab4 is then false its own checks do not click tab2 back. Example:
            // tab4 on, tab2 clicked → tab2 true and stored, tab4 click runs → tab4 false and
            // stored.
            if (this.tab2Selected && this.tab4Selected) {
                this.tab4Layout.performClick();
            }
            this.tab2Layout.setSelected(this.tab2Selected);
        } else if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab3) {
            this.tab3Selected = !this.tab3Selected;
            NaviErrorMessages.setStrategyTab3(this.appContext, this.tab3Selected);
            if (this.tab3Selected && this.tab4Selected) {
                this.tab4Layout.performClick();
            }
            this.tab3Layout.setSelected(this.tab3Selected);
        } else if (i == com.amap.api.navi.R.id.navi_sdk_strategy_select_tab4) {
            this.tab4Selected = !this.tab4Selected;
            NaviErrorMessages.setStrategyTab4(this.appContext, this.tab4Selected);
            // performClick goes back through the shared listener, so it follows the same path as a
            // real tap on the other tab, including storing that tab's new state.
            if (this.tab4Selected && this.tab3Selected) {
                this.tab3Layout.performClick();
            }
            if (this.tab4Selected && this.tab2Selected) {
                this.tab2Layout.performClick();
            }
            this.tab4Layout.setSelected(this.tab4Selected);
        }
        // Return value is ignored by the only caller.
        return false;
    }

    private void initDirectionButtons() {
        this.up3dRadio = (NightModeRadioButton) this.contentLayout.findViewById(com.amap.api.navi.R.id.navigation_3d_up_radio_btn);
        this.north2dRadio = (NightModeRadioButton) this.contentLayout.findViewById(com.amap.api.navi.R.id.navigation_2d_north_radio_btn);
        View.OnClickListener directionClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                // Starts at 2 for heading-up 3D; the north-up 2D button changes it to 1. An
                // unknown id keeps 2 and stores it without changing either radio.
                int i = 2;
                if (view.getId() == com.amap.api.navi.R.id.navigation_3d_up_radio_btn) {
                    NaviStrategyPopup.this.up3dRadio.setSelected(true);
                    NaviStrategyPopup.this.north2dRadio.setSelected(false);
                } else if (view.getId() == com.amap.api.navi.R.id.navigation_2d_north_radio_btn) {
                    NaviStrategyPopup.this.up3dRadio.setSelected(false);
                    NaviStrategyPopup.this.north2dRadio.setSelected(true);
                    i = 1;
                }
                // Stored before the listener hears of it, so a listener reading the settings
                // already sees the new mode.
                NaviErrorMessages.setCarDirectionMode(view.getContext(), i);

                if (listener != null) {
                    listener.onDirectionChanged(i);
                }
            }
        };
        this.up3dRadio.setOnClickListener(directionClickListener);
        this.north2dRadio.setOnClickListener(directionClickListener);
    }

    /**
     * Loads the black-theme colours and drawables into the same fields that applyWhiteTheme and
     * applyDefaultTheme fill; only one of the three runs per popup.
     */
    private void applyBlackTheme() {
        this.routeTabBackground = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_route_select_tab_bg_black);
        this.tabPressedBackground = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_strategy_select_tab_bg_pressed_black);
        this.tabTextColor = Color.parseColor("#B4343437");
        this.tabSelectedColor = Color.parseColor("#FF343437");
        this.avoidJamIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_jam_black);
        this.avoidJamPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_jam_press_black);
        this.avoidFeeIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_fee_black);
        this.avoidFeePressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_fee_press_black);
        this.avoidHighwayIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_highway_black);
        this.avoidHighwayPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_highway_press_black);
        this.highwayPreferredIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_highway_preferred_black);
        this.highwayPreferredPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_highway_preferred_press_black);
    }

    private void applyWhiteTheme() {
        this.tabTextColor = Color.parseColor("#7F202022");
        this.tabSelectedColor = Color.parseColor("#CC202022");
        this.routeTabBackground = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_route_select_tab_bg_white);
        this.tabPressedBackground = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_strategy_select_tab_bg_pressed_white);
        this.avoidJamIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_jam_white);
        this.avoidJamPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_jam_press_white);
        this.avoidFeeIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_fee_white);
        this.avoidFeePressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_fee_press_white);
        this.avoidHighwayIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_highway_white);
        this.avoidHighwayPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_highway_press_white);
        this.highwayPreferredIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_highway_preferred_white);
        this.highwayPreferredPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_highway_preferred_press_white);
    }

    /**
     * No lower bound: the counter keeps going below zero until resetCountdown sets it back.
     */
    public static void decrementCountdown() {
        dismissCountdown--;
    }

    /**
     * A stored music volume mode of 1 selects the second radio; any other value, including the
     * default 0, selects the first. This matches the handler, which maps the second radio to 1.
     */
    private void loadVoiceSettings(Context context) {
        boolean z = false;
        boolean z2 = NaviErrorMessages.getBoolean(context, "LISTEN_TO_VOICE_DURING_CALL", false);
        if (NaviErrorMessages.getInt(context, "MUSIC_VOLUME_MODE", 0) == 1) {
            z = true;
        }
        this.callChangeCheck.setChecked(z2);
        this.musicMode2Radio.setSelected(z);
        this.musicMode1Radio.setSelected(!z);
    }

    // The road condition switch is only shown for driving in extended mode when supported.
    private void updateEagleMode(boolean z, boolean z2) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.DRIVER && this.extendedMode && z2) {
            this.wholeRoadConditionGroup.setVisibility(View.VISIBLE);
            if (z) {
                this.eagleRadioImage.setSelect(true);
                this.tmcRadioImage.setSelect(false);
                return;
            }
            this.eagleRadioImage.setSelect(false);
            this.tmcRadioImage.setSelect(true);
            return;
        }
        this.wholeRoadConditionGroup.setVisibility(View.GONE);
    }

    /**
     * Rebuilt on each call: the root layout first, then every NightMode view under it in
     * depth-first order.
     */
    private List<NightMode> getNightModeTargets() {
        List<NightMode> linkedList = new LinkedList<NightMode>();
        linkedList.add(this.contentLayout);
        collectNightModeViews(linkedList, this.contentLayout);
        return linkedList;
    }

    /**
     * Static, so it restarts the one countdown shared by all popups.
     */
    public static void resetCountdown() {
        dismissCountdown = 10;
    }

    /**
     * mapStyle starts as AUTO, so an unexpected id stores the AUTO value without changing any of
     * the three selections.
     */
    private void initNightStyleButtons() {
        View.OnClickListener nightStyleClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                MapStyle mapStyle = MapStyle.AUTO;
                if (view.getId() == com.amap.api.navi.R.id.navi_sdk_nightmode_select_auto) {
                    autoStyleText.setSelected(true);
                    dayStyleText.setSelected(false);
                    nightStyleText.setSelected(false);
                } else if (view.getId() == com.amap.api.navi.R.id.navi_sdk_nightmode_select_day) {
                    mapStyle = MapStyle.DAY;
                    autoStyleText.setSelected(false);
                    dayStyleText.setSelected(true);
                    nightStyleText.setSelected(false);
                } else if (view.getId() == com.amap.api.navi.R.id.navi_sdk_nightmode_select_night) {
                    mapStyle = MapStyle.NIGHT;
                    autoStyleText.setSelected(false);
                    dayStyleText.setSelected(false);
                    nightStyleText.setSelected(true);
                }
                // The enum's int value is stored, and loadNightStyle compares against the same
                // values when reading it back.
                NaviErrorMessages.setDayNightMode(view.getContext(), mapStyle.getValue());

                if (listener != null) {
                    listener.onMapStyleChanged(mapStyle);
                }
            }
        };
        this.autoStyleText = (NightModeTextView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_nightmode_select_auto);
        this.autoStyleText.setOnClickListener(nightStyleClickListener);
        this.dayStyleText = (NightModeTextView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_nightmode_select_day);
        this.dayStyleText.setOnClickListener(nightStyleClickListener);
        this.nightStyleText = (NightModeTextView) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_nightmode_select_night);
        this.nightStyleText.setOnClickListener(nightStyleClickListener);
    }

    /**
     * The route activity's static mute flag overrides the stored mode and forces mode 3. Otherwise
     * the stored mode is used, defaulting to 2.
     */
    private void loadBroadcastMode() {
        int i;
        if (AmapRouteActivity.isMuteMode) {
            i = 3;
        } else {
            i = NaviErrorMessages.getInt(this.appContext, "SCALE_BROADCAST_CHANGE", 2);
        }
        // Going through setBroadcastMode also rewrites the mute flag, restarts the countdown and
        // notifies any listener, so each refreshSettings call reports the broadcast mode again.
        setBroadcastMode(i);
    }

    public static int getCountdown() {
        return dismissCountdown;
    }

    /**
     * The radio ids map to modes as follows: left is 2, center is 1 and right is 3.
     */
    private void initBroadcastButtons() {
        this.broadcastModeGroup = (RadioGroup) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_rg_broadcast_model);
        this.leftBroadcastRadio = (NightModeRadioButton) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_rly_btn_left);
        this.centerBroadcastRadio = (NightModeRadioButton) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_rly_btn_center);
        this.rightBroadcastRadio = (NightModeRadioButton) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_rly_btn_right);
        View.OnClickListener broadcastClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                int i;
                if (view.getId() == com.amap.api.navi.R.id.navi_sdk_rly_btn_left) {
                    i = 2;
                } else if (view.getId() == com.amap.api.navi.R.id.navi_sdk_rly_btn_center) {
                    i = 1;
                } else {
                    i = view.getId() == com.amap.api.navi.R.id.navi_sdk_rly_btn_right ? 3 : -1;
                }

                NaviStrategyPopup.this.setBroadcastMode(i);
            }
        };
        this.leftBroadcastRadio.setOnClickListener(broadcastClickListener);
        this.centerBroadcastRadio.setOnClickListener(broadcastClickListener);
        this.rightBroadcastRadio.setOnClickListener(broadcastClickListener);
    }

    /**
     * With nothing stored, the scale auto-change checkbox starts checked.
     */
    private void loadScaleAutoChange(Context context) {
        this.scaleAutoCheck.setChecked(NaviErrorMessages.getBoolean(context, "SCALE_AUTO_CHANGE", true));
    }

    /**
     * Motorcycle navigation only: tab1 gets day and night selector images, then its current image
     * is swapped by tab1Selected. Forcing day mode and setting a fixed label finish the change.
     */
    private void applyMotoDisplay(Context context) {
        if (AmapNaviPage.getInstance().getNaviType() == AmapNaviType.MOTORCYCLE) {
            this.tab1Image.setDayModeImage(ResourceHelper.getResources(context).getDrawable(com.amap.api.navi.R.drawable.ns_preference_default_moto_selector_day));
            this.tab1Image.setNightModeImage(ResourceHelper.getResources(context).getDrawable(com.amap.api.navi.R.drawable.ns_preference_default_moto_selector_night));
            this.tab1Image.setImageDrawable(this.tab1Selected ? this.motoDayIconDrawable : this.motoNightIcon);
            this.tab1Image.processNightMode(false);
            this.tab1Text.setText("高德推荐");
        }
    }

    /**
     * With nothing stored the default is AUTO; a stored value matching none of the three styles
     * leaves all three unselected.
     */
    private void loadNightStyle(Context context) {
        int dayNightMode = NaviErrorMessages.getInt(context, "DAY_NIGHT_MODE", MapStyle.AUTO.getValue());
        this.autoStyleText.setSelected(dayNightMode == MapStyle.AUTO.getValue());
        this.dayStyleText.setSelected(dayNightMode == MapStyle.DAY.getValue());
        this.nightStyleText.setSelected(dayNightMode == MapStyle.NIGHT.getValue());
    }

    /**
     * Theme drawables are only loaded for non-extended popups; any theme other than black or white
     * falls back to the default set.
     */
    private void initThemeDrawables() {
        if (!this.extendedMode) {
            int i = ResourceHelper.currentTheme;
            if (i == com.amap.api.navi.R.style.AMapNavTheme_Black) {
                applyBlackTheme();
            } else if (i == com.amap.api.navi.R.style.AMapNavTheme_White) {
                applyWhiteTheme();
            } else {
                applyDefaultTheme();
            }
        }
    }

    /**
     * One listener serves the call checkbox and both music radios. The checkbox branch returns
     * early after passing its checked state to the navigator, and any exception is caught and
     * printed.
     */
    private void initMusicModeButtons() {
        this.callChangeCheck = (NightModeCheckBox) this.contentLayout.findViewById(com.amap.api.navi.R.id.call_change);
        this.musicMode1Radio = (NightModeRadioButton) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_music_mode_1);
        this.musicMode2Radio = (NightModeRadioButton) this.contentLayout.findViewById(com.amap.api.navi.R.id.navi_music_mode_2);
        View.OnClickListener musicModeClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                boolean z = true;
                try {
                    AMapNavi instance = AMapNavi.getInstance(view.getContext());
                    if (view.getId() == com.amap.api.navi.R.id.call_change) {
                        instance.setListenToVoiceDuringCall(callChangeCheck.isChecked());
                        if (listener != null) {
                            StrategyListener listener = NaviStrategyPopup.this.listener;
                        }
                        return;
                    }
                    int i;
                    // The second radio gives volume mode 1 and the first gives 0. The two radios
                    // are always set to opposite selections before the mode is applied.
                    boolean z2 = view.getId() == com.amap.api.navi.R.id.navi_music_mode_2;
                    if (z2) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    musicMode2Radio.setSelected(z2);
                    NightModeRadioButton mode1Radio = musicMode1Radio;
                    if (z2) {
                        z = false;
                    }
                    mode1Radio.setSelected(z);
                    instance.setControlMusicVolumeMode(i);
                    if (listener != null) {
                        StrategyListener listener2 = NaviStrategyPopup.this.listener;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        this.callChangeCheck.setOnClickListener(musicModeClickListener);
        this.musicMode2Radio.setOnClickListener(musicModeClickListener);
        this.musicMode1Radio.setOnClickListener(musicModeClickListener);
    }

    /**
     * Stored 2, the default, selects heading-up 3D and 1 selects north-up 2D; any other value
     * leaves both radios as they were.
     */
    private void loadDirectionMode(Context context) {
        int i = NaviErrorMessages.getInt(context, "CAR_DIRECTION_MODE", 2);
        if (i == 2) {
            this.up3dRadio.setSelected(true);
            this.north2dRadio.setSelected(false);
        } else if (i == 1) {
            this.up3dRadio.setSelected(false);
            this.north2dRadio.setSelected(true);
        }
    }

    /**
     * Default-theme colours and drawables, used for any theme other than black or white.
     */
    private void applyDefaultTheme() {
        this.tabTextColor = -16777216;
        this.tabSelectedColor = -1;
        this.routeTabBackground = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_route_select_tab_bg);
        this.tabPressedBackground = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_strategy_select_tab_bg_pressed);
        this.avoidJamIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_jam);
        this.avoidJamPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_jam_press);
        this.avoidFeeIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_fee);
        this.avoidFeePressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_fee_press);
        this.avoidHighwayIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_highway);
        this.avoidHighwayPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_avoid_highway_press);
        this.highwayPreferredIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_highway_preferred);
        this.highwayPreferredPressedIcon = this.resources.getDrawable(com.amap.api.navi.R.drawable.amap_navi_preference_highway_preferred_press);
    }

    /**
     * Copies every stored setting into the views; it needs the init methods to have run first. The
     * broadcast mode is loaded first, and because it goes through setBroadcastMode it also writes
     * and reports that mode.
     */
    public final void refreshSettings(Context context) {
        loadBroadcastMode();
        loadStrategyStates(context);
        loadNightStyle(context);
        loadDirectionMode(context);
        loadScaleAutoChange(context);
        loadVoiceSettings(context);
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks while settings are still stored.
     */
    public final void setListener(StrategyListener listener) {
        this.listener = listener;
    }

    /**
     * Both radio images get the same scale, 16 by 7 when z is true and 16 by 9 otherwise. Nothing
     * happens if the road-condition views have not been looked up yet.
     */
    public final void applyRadioScale(boolean z) {
        if (this.tmcRadioImage != null && this.eagleRadioImage != null) {
            if (z) {
                this.tmcRadioImage.setScale(16.0f, 7.0f);
                this.eagleRadioImage.setScale(16.0f, 7.0f);
                return;
            }
            this.tmcRadioImage.setScale(16.0f, 9.0f);
            this.eagleRadioImage.setScale(16.0f, 9.0f);
        }
    }

    // Mode 3 mutes the voice; other modes are stored and passed to the navigator.
    public final void setBroadcastMode(int i) {
        // The mute flag is stored on every call, so any mode other than 3 also clears mute.
        boolean z2 = i == 3;
        try {
            AMapNavi instance = AMapNavi.getInstance(this.appContext);
            resetCountdown();
            // Mode 3 only checks the right radio and does not store a broadcast mode or push one
            // to the navigator, so the last stored mode stays in place for when mute is lifted.
            // For example, stored 2 plus mute gives mode 3 in the views, while 2 stays stored.
            if (i == 3) {
                this.broadcastModeGroup.check(com.amap.api.navi.R.id.navi_sdk_rly_btn_right);
            } else {
                // Only 2 maps to the left radio; every other value reaches the center radio and is
                // stored and sent as given.
                this.broadcastModeGroup.check(i == 2 ? com.amap.api.navi.R.id.navi_sdk_rly_btn_left : com.amap.api.navi.R.id.navi_sdk_rly_btn_center);
                NaviErrorMessages.setBroadcastMode(this.appContext, i);
                instance.setBroadcastMode(i);
            }
            NaviErrorMessages.setMuteMode(this.appContext, z2);
            // Speech is only started or stopped when the navigator uses its own voice output;
            // otherwise only the settings change.
            if (instance.getIsUseInnerVoice()) {
                if (z2) {
                    instance.stopSpeak();
                } else {
                    instance.startSpeak();
                }
            }
            if (this.listener != null) {
                this.listener.onBroadcastModeChanged(i);
            }
            // A tagged log line with the mode is written after the listener call on every
            // successful path.
            FullLinkLog.logTagged("composite", "broadcast:" + String.valueOf(i));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void processNightMode(boolean z) {
        // Night mode is passed on only for extended popups under a theme other than black or
        // white; otherwise the call does nothing and the views keep their current rendering.
        if (this.extendedMode) {
            int i = ResourceHelper.currentTheme;
            if (i != com.amap.api.navi.R.style.AMapNavTheme_Black && i != com.amap.api.navi.R.style.AMapNavTheme_White) {
                // The list comes from getNightModeTargets, so the root layout is updated first,
                // then each nested NightMode view; null entries are skipped.
                for (NightMode nightMode : getNightModeTargets()) {
                    if (nightMode != null) {
                        nightMode.processNightMode(z);
                    }
                }
            }
        }
    }
}
