/*
 * Checks the home screen built from the logged-in account's menu: which grid entries two accounts
 * get, the alarm dot on 报警, the placeholder toast, switching between the home and mine tabs, and
 * logging out. open logs in, builds MainActivity and waits until the grid holds the expected
 * number of cells. It also sets main, which text and icon read from, so open must run before
 * either of them. setUp creates the server for each test; noAlarmDotWhenAlarmsAreDone edits its
 * alarms before calling open, so the screen sees them from the start.
 */
package com.ralvodex.saas.console;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.ui.activity.LoginActivity;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home grid and the tabs; mine and log out. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private Server server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestEnv.server();
        TestEnv.grantStorageAndCamera();
    }

    private RecyclerView open(String phone, int entries) {
        TestEnv.login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_home);
        TestEnv.waitUntil("the menu", () -> grid.getChildCount() == entries);
        return grid;
    }

    /**
     * Searches only the cells the grid has laid out; a missing name fails with the grid's texts in
     * the message.
     */
    private View entry(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())) return cell;
        }
        throw new AssertionError(name + " not in the grid: " + TestEnv.texts(grid));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id the ImageView's drawable was created from, so tab icons can
     * be compared with R.drawable values.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridFromMenuWithAlarmDotAndTabs() {
        RecyclerView grid = open("13800000001", 9);
        // The dot is waited for separately because it can appear after the menu cells are already
        // shown.
        TestEnv.waitUntil("the alarm dot", () -> entry(grid, "报警").findViewById(R.id.tv_red_circle).getVisibility() == View.VISIBLE);
        assertEquals("扫码兑换\n扫码巡检\n称重\n助老领袋\n交易查询\n报警\n扫码办卡\n用户查询\n积分商城\n", TestEnv.texts(grid));
        assertEquals(View.GONE, entry(grid, "称重").findViewById(R.id.tv_red_circle).getVisibility());

        entry(grid, "积分商城").performClick();
        TestEnv.waitUntil("a toast", () -> "敬请期待…".equals(TestEnv.lastToast()));

        main.findViewById(R.id.tab_mine).performClick();
        assertEquals("我的", text(R.id.toolbar_title));
        // The selected tab's text is 0xFF0779FF and the unselected one's is 0xFF9B9B9B; the icons
        // swap between their selected and unselected drawables on each switch.
        assertEquals(0xFF0779FF, ((TextView) main.findViewById(R.id.tab_mine_tv)).getCurrentTextColor());
        assertEquals(0xFF9B9B9B, ((TextView) main.findViewById(R.id.tab_home_tv)).getCurrentTextColor());
        assertEquals(R.drawable.icon_mine_selected, icon(R.id.tab_mine_iv));
        assertEquals(R.drawable.icon_home_unselected, icon(R.id.tab_home_iv));
        main.findViewById(R.id.tab_home).performClick();
        assertEquals("首页", text(R.id.toolbar_title));
        assertEquals(0xFF0779FF, ((TextView) main.findViewById(R.id.tab_home_tv)).getCurrentTextColor());
        assertEquals(R.drawable.icon_home_selected, icon(R.id.tab_home_iv));
        assertEquals(R.drawable.icon_mine_unselected, icon(R.id.tab_mine_iv));
    }

    @Test
    public void noAlarmDotWhenAlarmsAreDone() {
        // Sets clzt to 1 on every stored alarm before the screen loads, the state in which the
        // test expects no dot.
        for (JsonElement alarm : server.store().getAsJsonArray("alarms")) {
            alarm.getAsJsonObject().addProperty("clzt", 1);
        }
        RecyclerView grid = open("13800000002", 2);
        long settled = System.currentTimeMillis() + 1000;   // the alarm check answers too
        // An absent dot cannot be waited for, so the test lets one second of real time pass before
        // asserting GONE.
        TestEnv.waitUntil("the alarm check", () -> System.currentTimeMillis() > settled);
        // This second account's menu yields only two entries.
        assertEquals("称重\n报警\n", TestEnv.texts(grid));
        assertEquals(View.GONE, entry(grid, "报警").findViewById(R.id.tv_red_circle).getVisibility());
    }

    @Test
    public void mineShowsAccountAndExitLogsOut() {
        open("13800000001", 9);
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals("用户名：13800000001", text(R.id.mine_tv_name));
        // Exit finishes main and starts LoginActivity with ManuallyLogin true; the login screen
        // keeps the phone filled in and stays open, and the cached login is gone.
        main.findViewById(R.id.mine_btn_exit).performClick();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertTrue(next.getBooleanExtra("ManuallyLogin", false));
        LoginActivity login = TestEnv.next(main, LoginActivity.class);
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.et_phone_number)).getText().toString());
        assertTrue(!login.isFinishing());
        assertNull("logged out", LoginDataCacheHelper.getLoginDataCache());
    }
}
