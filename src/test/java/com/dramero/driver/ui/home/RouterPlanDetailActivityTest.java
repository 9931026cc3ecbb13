/*
 * Gets a bus result from the BackendServer through RouteSearch and starts RouterPlanDetailActivity
 * with that result, plan index 1 and a destination name. The test checks the pager position and
 * dot count, the step rows' texts, and the lines and markers on the map. It also checks expanding
 * and folding a ride's stations, and that switching to plan 0 replaces both the steps and the map
 * lines. waitFor and layOut step the main looper, texts collects the shown text depth-first, legs
 * counts the map lines a plan should draw, and indexOfRow finds a step row's adapter position.
 */
package com.dramero.driver.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dramero.driver.ui.home.activity.RouterPlanDetailActivity;
import com.dramero.server.BackendServer;
import com.safecarfy.guest.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The detail of a bus plan found by the route search: plan pager, route on the map, steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RouterPlanDetailActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Bus plans from near 公主坟 to near 国贸, as the route-search stand-in finds them. */
    static BusRouteResult searchPlans(int mode) {
        RouteSearch search = new RouteSearch(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous listener store the result the method returns,
        // since Java captures only effectively final locals.
        BusRouteResult[] found = new BusRouteResult[1];
        search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errorCode) {
                // A non-success code fails inside the callback, so found[0] is set only for a
                // successful search.
                assertEquals(AMapException.CODE_AMAP_SUCCESS, errorCode);
                found[0] = result;
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult result, int errorCode) {
            }
        });
        // LatLonPoint takes latitude then longitude. The mode chosen by the caller is passed
        // straight into the query.
        search.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(new RouteSearch.FromAndTo(
                new LatLonPoint(39.9070, 116.3105), new LatLonPoint(39.9095, 116.4610)), mode, "北京市", 0));
        // Polls until the listener has stored a result, or fails after the time limit.
        waitFor(() -> found[0] != null);
        return found[0];
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each round, so a condition that is never met fails
            // after 15 s of real time instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption is turned into an AssertionError, so the helper needs no checked
                // exception in its signature.
                throw new AssertionError(e);
            }
        }
    }

    static void layOut(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> texts(View view, List<String> into) {
        // A TextView is added only if it is shown, and isShown also checks its ancestors, so text
        // under a hidden group is skipped. Views that are neither TextViews nor groups add
        // nothing. The same list is filled and returned.
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void showsTheChosenPlanOnTheMapWithItsStepsAndSwitchesPlans() {
        BusRouteResult result = searchPlans(RouteSearch.BUS_DEFAULT);
        // More than one plan is required so that plan 1 and plan 0 are different plans.
        assertTrue(result.getPaths().size() > 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouterPlanDetailActivity.class)
                .putExtra(RouterPlanDetailActivity.ARGUMENT_BUS_LINE_POSITION, 1)
                .putExtra(RouterPlanDetailActivity.ARGUMENT_BUS_RESULT, result)
                .putExtra(RouterPlanDetailActivity.ARGUMENT_DESTINATION, "国贸");
        RouterPlanDetailActivity activity = Robolectric.buildActivity(RouterPlanDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        layOut(root);

        ViewPager2 pager = activity.findViewById(R.id.vp2);
        assertEquals(1, pager.getCurrentItem());
        // The dot row has one dot per plan.
        assertEquals(result.getPaths().size(), ((android.view.ViewGroup) activity.findViewById(R.id.layout_dot)).getChildCount());

        BusPath plan = result.getPaths().get(1);
        RecyclerView steps = activity.findViewById(R.id.recyclerView);
        List<String> shown = texts(steps, new ArrayList<>());
        assertEquals("起点", shown.get(0));
        // The step rows run from the 起点 label to the destination name passed in the intent.
        assertEquals("国贸", shown.get(shown.size() - 1));
        RouteBusLineItem firstRide = null;
        for (BusStep step : plan.getSteps()) {
            if (!step.getBusLines().isEmpty()) {
                firstRide = step.getBusLines().get(0);
                break;
            }
        }
        String board = firstRide.getDepartureBusStation().getBusStationName();
        int boardAt = shown.indexOf(board);
        assertTrue(shown.toString(), boardAt > 0);
        // the ride: line without its ends, the way it runs, stops ridden
        String name = firstRide.getBusLineName();
        // For a line named "X(A-B)", the next row is the name cut before '(' (X), and the row
        // after is the part after the last '-' without the closing bracket, plus 方向 (B方向).
        assertEquals(name.substring(0, name.indexOf('(')), shown.get(boardAt + 1));
        assertEquals(name.substring(name.lastIndexOf('-') + 1, name.length() - 1) + "方向", shown.get(boardAt + 2));
        // The count includes the stop where the rider gets off, so 5 stations passed would read
        // 乘坐6站（.
        assertTrue(shown.get(boardAt + 3).startsWith("乘坐" + (firstRide.getPassStationNum() + 1) + "站（"));

        // the route is on the map: start, end and the stations, the walks and rides as lines
        AMap map = ((MapView) activity.findViewById(R.id.map_view)).getMap();
        assertEquals(legs(plan), map.getPolylines().size());
        // At least the start, the end and the stations have markers, hence four or more.
        assertTrue(map.getMapScreenMarkers().size() >= 4);

        // tapping the ride's stop count lists the stops passed, tapping again folds them
        RecyclerView.ViewHolder ride = steps.findViewHolderForAdapterPosition(indexOfRow(steps, board));
        ride.itemView.findViewById(R.id.layout_stations).performClick();
        layOut(root);
        View stops = steps.findViewHolderForAdapterPosition(indexOfRow(steps, board)).itemView.findViewById(R.id.layout_container);
        List<String> passed = new ArrayList<>();
        for (var station : firstRide.getPassStations()) {
            passed.add(station.getBusStationName());
        }
        assertEquals(passed, texts(stops, new ArrayList<>()));
        steps.findViewHolderForAdapterPosition(indexOfRow(steps, board)).itemView.findViewById(R.id.layout_stations).performClick();
        layOut(root);
        stops = steps.findViewHolderForAdapterPosition(indexOfRow(steps, board)).itemView.findViewById(R.id.layout_container);
        assertEquals(0, ((android.view.ViewGroup) stops).getChildCount());
        // After folding, the whole list of shown texts is back to what it was before expanding.
        assertEquals(shown, texts(steps, new ArrayList<>()));

        // the first plan: its own steps, and the map shows only it
        pager.setCurrentItem(0, false);
        layOut(root);
        List<String> first = texts(steps, new ArrayList<>());
        assertEquals("国贸", first.get(first.size() - 1));
        assertFalse(first.equals(shown));
        String firstBoard = null;
        for (BusStep step : result.getPaths().get(0).getSteps()) {
            if (!step.getBusLines().isEmpty()) {
                firstBoard = step.getBusLines().get(0).getDepartureBusStation().getBusStationName();
                break;
            }
        }
        assertTrue(first.contains(firstBoard));
        assertEquals(legs(result.getPaths().get(0)), map.getPolylines().size());
    }

    /** The walks and rides of a plan, each a line on the map. */
    private static int legs(BusPath plan) {
        int legs = 0;
        for (BusStep step : plan.getSteps()) {
            // A step with a 120 m walk and a bus line counts 2. A walk-only step of 0 m counts 0,
            // so only walks of some length add a line.
            legs += (step.getWalk() != null && step.getWalk().getDistance() > 0 ? 1 : 0) + (step.getBusLines().isEmpty() ? 0 : 1);
        }
        return legs;
    }

    private static int indexOfRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                // Only attached rows are searched. The row's adapter position is returned for
                // findViewHolderForAdapterPosition, and no match throws an error naming the text.
                return list.getChildAdapterPosition(list.getChildAt(i));
            }
        }
        throw new AssertionError(text);
    }
}
