/*
 * Robolectric tests of the alarm screens against TestEnv's replacement server. Before each test,
 * setUp starts the server, logs an account in and grants storage and camera permission. One test
 * opens the alarm list from the home grid, pages it, pulls to refresh and opens an alarm's
 * details. The other drives the area, community and alarm-type filters and checks the request
 * bodies they send. The helpers tap or click views, run the main looper, find the showing popup
 * and count adapter rows.
 */
package com.ralvodex.saas.console;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmActivity;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmDetailsActivity;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import server.Server;

import static com.ralvodex.saas.console.TestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bin alarms, their filters, and an alarm's details. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest {
    private Server server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        TestEnv.login("13800000001");
        TestEnv.grantStorageAndCamera();
    }

    @Test
    public void listPagesRefreshesAndOpensDetails() {
        // setup() takes the activity through create, start and resume, so its home grid request
        // goes out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("home grid", () -> TestEnv.texts(main).contains("报警"));
        click(main.getWindow().getDecorView(), "报警");
        AlarmActivity alarm = TestEnv.next(main, AlarmActivity.class);
        RecyclerView rv = alarm.findViewById(R.id.rv_alarm);
        // The first page holds 15 rows; scrolling to the last row loads page 2, bringing the total
        // to 18.
        waitUntil("page 1", () -> rows(rv) == 15);
        rv.scrollToPosition(14);
        waitUntil("page 2", () -> rows(rv) == 18);
        // Counts the server's alarms whose clzt is 0. The list must show exactly those, so 18 rows
        // means the store holds 18 such alarms.
        long open = 0;
        for (JsonElement a : server.store().getAsJsonArray("alarms")) {
            open += a.getAsJsonObject().get("clzt").getAsInt() == 0 ? 1 : 0;
        }
        assertEquals(open, rows(rv));

        rv.scrollToPosition(0);
        TestEnv.advance(100);
        SwipeRefreshLayout swipe = alarm.findViewById(R.id.swipe_alarm);
        swipe.setRefreshing(true);
        // After setRefreshing(true) shows the spinner, this calls the layout's private listener
        // directly, as a swipe would. The refresh must reload page 1 alone and clear the spinner.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitUntil("refreshed", () -> rows(rv) == 15 && !swipe.isRefreshing());

        // first holds the first row's texts, one per line, and its third line is the place that
        // the details screen must repeat.
        String first = TestEnv.texts(rv.getChildAt(0));
        rv.getChildAt(0).performClick();
        AlarmDetailsActivity details = TestEnv.next(alarm, AlarmDetailsActivity.class);
        RecyclerView history = details.findViewById(R.id.rv_alarm_details);
        waitUntil("history", () -> history.getAdapter() != null && rows(history) > 0);
        String shown = TestEnv.texts(details);
        assertTrue(shown, shown.contains(first.split("\n")[2]));               // its place
        assertTrue(shown, shown.contains("BX-0001") && shown.contains("其他垃圾箱"));
        // The history of this bin holds three alarms, and a time in the form yyyy-MM-dd HH:mm:ss
        // must appear.
        assertEquals(shown, 3, rows(history));                                 // E01: three alarms
        assertTrue(shown, shown.contains("烟雾报警") && shown.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
    }

    @Test
    public void filtersByAreaCommunityAndType() {
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class).setup();
        AlarmActivity alarm = controller.get();
        RecyclerView rv = alarm.findViewById(R.id.rv_alarm);
        waitUntil("page 1", () -> rows(rv) == 15);
        // Before any area is chosen, the community picker refuses with a toast.
        tap(alarm.findViewById(R.id.ll_community));
        assertEquals("请选择省市区！", TestEnv.lastToast());

        pickArea(alarm, "西城区", "西山街道");                                   // no community there
        tap(alarm.findViewById(R.id.ll_community));
        waitUntil("no community", () -> "该地区暂时不支持该功能".equals(TestEnv.lastToast()));
        // A query on that area still goes out and comes back with no rows.
        tap(alarm.findViewById(R.id.btn_query));
        waitUntil("nothing there", () -> rows(rv) == 0);

        tap(alarm.findViewById(R.id.ll_area));
        waitUntil("areas", () -> popup() != null && TestEnv.texts(popup().getContentView()).contains("东城区"));
        View areas = popup().getContentView();
        // Tapping a parent opens its children, and tapping a second leaf moves the choice. The
        // first leaf must stay enabled so it can be picked again.
        click(areas, "东城区");
        click(areas, "东湖街道");
        click(areas, "东山街道");                                                 // a leaf, then another one
        assertTrue(find(areas, "东湖街道").isEnabled());
        click(areas, "东湖街道");
        tap(areas.findViewById(R.id.tv_commit));
        // The area label is the chosen names joined with no separator.
        assertEquals("东城区东湖街道", ((TextView) alarm.findViewById(R.id.tv_area)).getText().toString());
        tap(alarm.findViewById(R.id.btn_query));
        waitUntil("东湖街道", () -> rows(rv) == 8);
        tap(alarm.findViewById(R.id.ll_community));
        waitUntil("communities", () -> popup() != null && TestEnv.texts(popup().getContentView()).contains("阳光小区"));
        click(popup().getContentView(), "阳光小区");
        waitUntil("阳光小区", () -> rows(rv) == 3);
        assertTrue(TestEnv.texts(alarm).contains("阳光小区"));

        tap(alarm.findViewById(R.id.tv_alarm_type));
        android.support.v4.app.FragmentManager fm = alarm.getSupportFragmentManager();
        waitUntil("types", () -> fm.findFragmentByTag("AlarmTypeDialog") != null
                && TestEnv.texts(fm.findFragmentByTag("AlarmTypeDialog").getView()).contains("烟雾报警"));
        click(fm.findFragmentByTag("AlarmTypeDialog").getView(), "烟雾报警");
        waitUntil("烟雾报警", () -> rows(rv) == 1);
        assertEquals("烟雾报警", ((TextView) alarm.findViewById(R.id.tv_alarm_type)).getText().toString());
        // The body carries page 1 of 15 with the chosen region, community and type codes; the
        // exact string also fixes the key order.
        assertEquals("{\"pageNum\":1,\"pageSize\":15,\"regionid\":\"A11\",\"communityid\":\"C01\",\"bjlx\":\"02\"}",
                server.lastRequest().get("body").getAsString());

        // Choosing another street clears the community, so the next body drops communityid but
        // keeps bjlx.
        pickArea(alarm, "东城区", "东山街道");                                   // the community was 东湖街道's
        assertEquals("选择小区", ((TextView) alarm.findViewById(R.id.tv_community)).getText().toString());
        tap(alarm.findViewById(R.id.btn_query));
        waitUntil("东山街道", () -> server.lastRequest().get("body").getAsString().contains("A12"));
        assertEquals("{\"pageNum\":1,\"pageSize\":15,\"regionid\":\"A12\",\"bjlx\":\"02\"}",
                server.lastRequest().get("body").getAsString());

        tap(alarm.findViewById(R.id.tv_alarm_type));
        waitUntil("types again", () -> fm.findFragmentByTag("AlarmTypeDialog") != null);
        // recreate() rebuilds the activity as a rotation would. The type dialog must not come
        // back, and the new activity is reached through controller.get().
        controller.recreate();                                                  // rotated while it shows
        TestEnv.advance(100);
        assertEquals(null, controller.get().getSupportFragmentManager().findFragmentByTag("AlarmTypeDialog"));

        // With the first area's code changed, the picker must still open, showing zero rows.
        server.store().getAsJsonArray("areas").get(0).getAsJsonObject().addProperty("areaCode", "009");
        tap(controller.get().findViewById(R.id.ll_area));                        // no root area in the list
        waitUntil("an empty picker", () -> popup() != null && popup().getContentView().findViewById(R.id.rv_list) != null);
        assertEquals(0, rows(popup().getContentView().findViewById(R.id.rv_list)));
    }

    /**
     * Opens the area picker, waits for and clicks each name of path in turn, commits, then checks
     * that the label is the names joined.
     */
    private void pickArea(AlarmActivity alarm, String... path) {
        tap(alarm.findViewById(R.id.ll_area));
        waitUntil("areas", () -> popup() != null && TestEnv.texts(popup().getContentView()).contains(path[0]));
        View pop = popup().getContentView();
        for (String name : path) {
            waitUntil(name, () -> TestEnv.texts(pop).contains(name));
            click(pop, name);
        }
        tap(pop.findViewById(R.id.tv_commit));
        assertEquals(String.join("", path), ((TextView) alarm.findViewById(R.id.tv_area)).getText().toString());
    }

    private static void tap(View v) {
        v.performClick();
        TestEnv.advance(100);   // ButterKnife's click debounce lets the next click through
    }

    private static PopupWindow popup() {
        // Robolectric's latest PopupWindow may already be dismissed, so only a showing one counts.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    private static int rows(RecyclerView rv) {
        // Runs the main looper first so pending results reach the adapter. -1 means no adapter
        // yet, unlike 0, which means an empty list.
        TestEnv.advance(10);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Clicks the view showing the text, or the nearest clickable one holding it. */
    private static void click(View root, String text) {
        View v = find(root, text);
        // Climbs from the text view to the nearest ancestor with a click listener, since the
        // listener may sit on the row's container.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue("no clickable " + text + " in " + TestEnv.texts(root), v != null);
        v.performClick();
        TestEnv.advance(100);
    }

    private static View find(View v, String text) {
        // A depth-first search that returns the first TextView whose text equals text exactly;
        // contentEquals compares any CharSequence by its characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
