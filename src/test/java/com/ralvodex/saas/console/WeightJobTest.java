/*
 * Drives the weighing screen end to end under Robolectric against a local test server: each test
 * opens WeightActivity, picks a household, enters recyclables through the category list and its
 * dialogs, then checks the rows, the score total and what the server stores. The private helpers
 * wrap every tap and lookup in TestEnv.waitUntil or TestEnv.advance, so background answers and
 * posted UI work have landed before the next step reads the screen. setUp gives every test a fresh
 * server and a logged-in user with storage and camera permission. Because commit expects the
 * server to hold exactly one weighing, each test commits at most once.
 */
package com.ralvodex.saas.console;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SelectCommunityActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SimpleCaptureActivity;
import com.ralvodex.saas.console.mvp.ui.activity.WeightActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;



import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weighing recyclables, a green account's community, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WeightJobTest {
    /**
     * Replaced in setUp before each test; commit reads the weighings stored in it.
     */
    private Server server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        TestEnv.login("13800000001");
        TestEnv.grantStorageAndCamera();
    }

    @Test
    public void weighFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(row(main.findViewById(R.id.rv_home), "称重"));
        WeightActivity w = TestEnv.next(main, WeightActivity.class);
        RecyclerView users = w.findViewById(R.id.rv_user_info);
        // The first page holds 15 households. Scrolling to the last one binds that row, which asks
        // the adapter for the next page, and 13 more arrive for 28.
        waitCount(users, 15);
        users.scrollToPosition(14);                                     // more pages
        waitCount(users, 28);
        // Robolectric plays no swipe gesture, so the refresh listener is read from the layout's
        // mListener field and called directly.
        users.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(
                w.findViewById(R.id.refresh_user_info), "mListener")).onRefresh();   // pull to refresh
        // The refresh replaces the loaded pages with the first 15 rows again.
        waitCount(users, 15);
        click(w.findViewById(R.id.ll_area));
        // A district alone, confirmed, filters the list to that area, and paging then continues
        // within it up to 26 rows.
        pick(popup(), true, "东城区");
        users.scrollToPosition(14);                                     // more pages of that area alone
        waitCount(users, 26);
        ((EditText) w.findViewById(R.id.et_search)).setText("张三");
        click(w.findViewById(R.id.btn_search));
        waitCount(users, 2);
        click(w.findViewById(R.id.ll_area));
        // District and street, then a community from a popup without a confirm button, leave one
        // household, whose texts must show street, community and house number in that order.
        pick(popup(), true, "东城区", "东湖街道");
        click(w.findViewById(R.id.ll_community));
        pick(popup(), false, "翠苑小区");
        TestEnv.waitUntil("filtered", () -> users.getAdapter().getItemCount() == 1);
        assertTrue(TestEnv.texts(w), TestEnv.texts(w).matches("(?s).*东湖街道.*翠苑小区.*2-202.*"));
        click(row(users, "2-202"));
        // 2.5 kg of the paper sub-category scores 75, and the plastic entry brings the total to
        // 95, so it is worth 20; deleting its row returns the total to 75.
        enter(w, "纸类", "报纸", "2.5", null);
        enter(w, "塑料", "塑料瓶", "1", null);
        assertEquals("95分", total(w));
        click(row(w.findViewById(R.id.rv_recycle_detail), "塑料瓶").findViewById(R.id.iv_delete));
        // Each detail row reads name, weight with two decimals, score and the delete label.
        assertEquals("报纸\n2.50\n75\n删除\n", TestEnv.texts(w.findViewById(R.id.rv_recycle_detail)));
        assertEquals("75分", total(w));
        JsonObject weighing = commit(w);
        // A successful commit empties the household list, the category list and the total.
        assertEquals(0, users.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) w.findViewById(R.id.rv_recycle_type)).getAdapter().getItemCount());
        assertEquals("", total(w));
        // The stored weighing carries the household's group, the 75 points, and the 2.5 entered as
        // 2500, a factor of 1000.
        assertEquals("G002", weighing.get("tenantgroupid").getAsString());
        assertEquals(75, weighing.get("total").getAsInt());
        assertEquals("2500", weighing.getAsJsonArray("recyclable").get(0).getAsJsonObject().get("weight").getAsString());
    }

    @Test
    public void greenAccountCommunity() throws Exception {
        WeightActivity w = weighFor("1-101");
        enter(w, "金属", null, "1", null);                                   // dropped with that user
        // The system property names the picture that the capture screen's camera reads; its value
        // comes from TestEnv.qr.
        System.setProperty("camera.frame", TestEnv.qr("LYZH900000000101"));
        click(w.findViewById(R.id.toolbar_scan));
        // The scan button starts the capture screen for a result. The test builds that screen from
        // the same intent and waits for it to finish. It then hands the result code and intent
        // back by hand, because Robolectric does not route results between activities.
        Intent scan = shadowOf(w).getNextStartedActivityForResult().intent;
        ActivityController<SimpleCaptureActivity> capture = Robolectric.buildActivity(SimpleCaptureActivity.class, scan).setup();
        TestEnv.waitUntil("scanned", () -> capture.get().isFinishing());
        shadowOf(w).receiveResult(scan, shadowOf(capture.get()).getResultCode(), shadowOf(capture.get()).getResultIntent());
        capture.pause().stop().destroy();
        RecyclerView users = w.findViewById(R.id.rv_user_info);
        TestEnv.waitUntil("green user", () -> users.getAdapter().getItemCount() == 1);
        // Picking the scanned household leaves the total empty, without the metal entered earlier,
        // and opens SelectCommunityActivity.
        click(row(users, "回收站"));
        assertEquals("", total(w));
        SelectCommunityActivity select = TestEnv.next(w, SelectCommunityActivity.class);
        click(select.findViewById(R.id.rl_region));
        pick(popup(), true, "东城区", "东山街道");
        click(select.findViewById(R.id.rl_community));
        pick(popup(), false, "绿城花园");
        assertTrue(TestEnv.texts(select).contains("绿城花园"));
        click(select.findViewById(R.id.btn_confirm));
        assertTrue(select.isFinishing());
        row(w.findViewById(R.id.rv_recycle_type), "旧衣物");             // RO-02, that community's rules
        // 3 kg of glass scores 30 here, and the weighing is stored under the green account's group
        // rather than G002.
        enter(w, "玻璃", null, "3", null);
        JsonObject weighing = commit(w);
        assertEquals("G900", weighing.get("tenantgroupid").getAsString());
        assertEquals(30, weighing.get("total").getAsInt());

        WeightActivity later = Robolectric.buildActivity(WeightActivity.class).setup().get();   // no user picked yet
        waitCount(later.findViewById(R.id.rv_user_info), 15);
        // The category count is read only after the latest dialog has closed, so an empty list
        // means the answer came back empty, not that it is still loading.
        TestEnv.waitUntil("answers", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) later.findViewById(R.id.rv_recycle_type)).getAdapter().getItemCount());
    }

    /** WeightPresenter: two-character codes are the categories, longer ones sub-categories under their prefix. */
    @Test
    public void categoriesAndSubCategories() {
        WeightActivity w = weighFor("1-101");
        RecyclerView types = w.findViewById(R.id.rv_recycle_type);
        assertEquals("纸类\n塑料\n金属\n大件家具\n家电\n", TestEnv.texts(types));
        click(row(types, "家电"));
        // A category with sub-categories opens RecycleRuleChildrenDialog; iv_delete closes it
        // before the next tap.
        View children = dialog(w, "RecycleRuleChildrenDialog").getView();
        assertEquals("电视机\n冰箱\n", TestEnv.texts(children.findViewById(R.id.rv_recycle_rule_children)));
        click(children.findViewById(R.id.iv_delete));
        click(row(types, "金属"));                                        // none: straight to the input
        assertEquals("金属", ((TextView) dialog(w, "RecycleInputDialog").getView().findViewById(R.id.tv_title)).getText().toString());
    }

    /** RecycleInputDialog refuses an empty entry and a per-item score outside the rule's limits (10-50). */
    @Test
    public void inputLimits() {
        WeightActivity w = weighFor("1-101");
        click(row(w.findViewById(R.id.rv_recycle_type), "大件家具"));
        View input = dialog(w, "RecycleInputDialog").getView();
        // The count field's hint shows the rule's per-item range.
        assertEquals("10-50", ((EditText) input.findViewById(R.id.et_input_count)).getHint().toString());
        refused(input, "", "", "请输入重量");
        refused(input, "2", "", "请输入单价积分");
        // 9 and 51 lie just outside 10-50. Each refusal shows its toast and leaves the dialog
        // attached.
        refused(input, "2", "9", "单价积分超出可回收范围");
        refused(input, "2", "51", "单价积分超出可回收范围");
        assertEquals("", total(w));
        // The weight 2 from the last refusal is still in its field, so 2 × 50 gives 100.
        type(input, R.id.et_input_count, "50");
        click(input.findViewById(R.id.tv_confirm));
        assertEquals("100分", total(w));
    }

    /** The score: kg × the rule's score × 10, truncated, or count × per-item score; the total adds them up. */
    @Test
    public void scoreTotal() {
        WeightActivity w = weighFor("1-101");
        enter(w, "金属", null, "0.33", null);
        enter(w, "家电", "冰箱", "2", "45");
        // 2 fridges at 45 each score 90, and with the 13 for 0.33 kg of metal the total is 103.
        assertEquals("金属\n0.33\n13\n删除\n冰箱\n2\n90\n删除\n", TestEnv.texts(w.findViewById(R.id.rv_recycle_detail)));
        assertEquals("103分", total(w));
    }

    /**
     * Picks the household whose row holds house, then waits for the paper category row as the sign
     * that its rules have loaded.
     */
    private WeightActivity weighFor(String house) {
        WeightActivity w = Robolectric.buildActivity(WeightActivity.class).setup().get();
        click(row(w.findViewById(R.id.rv_user_info), house));
        row(w.findViewById(R.id.rv_recycle_type), "纸类");
        return w;
    }

    /** Taps a category (and a sub-category), types the weight or count (and per-item score), confirms. */
    private static void enter(WeightActivity w, String type, String child, String amount, String price) {
        // The detail rows are counted first, and the wait at the end needs one more, so each call
        // returns only once its entry is listed.
        RecyclerView.Adapter<?> detail = ((RecyclerView) w.findViewById(R.id.rv_recycle_detail)).getAdapter();
        int rows = detail.getItemCount();
        click(row(w.findViewById(R.id.rv_recycle_type), type));
        if (child != null) click(row(dialog(w, "RecycleRuleChildrenDialog").getView().findViewById(R.id.rv_recycle_rule_children), child));
        View input = dialog(w, "RecycleInputDialog").getView();
        // The amount goes to the weight field and price, when given, to the per-item score field.
        type(input, R.id.et_input_weight, amount);
        if (price != null) type(input, R.id.et_input_count, price);
        click(input.findViewById(R.id.tv_confirm));
        TestEnv.waitUntil("entry", () -> detail.getItemCount() == rows + 1);
    }

    private static void refused(View input, String amount, String price, String message) {
        type(input, R.id.et_input_weight, amount);
        type(input, R.id.et_input_count, price);
        // Clearing earlier toasts makes lastToast report only what this confirm showed.
        ShadowToast.reset();
        click(input.findViewById(R.id.tv_confirm));
        assertEquals(message, TestEnv.lastToast());
        // Still attached means the dialog stayed open after the refusal.
        assertTrue(input.isAttachedToWindow());
    }

    /** 提交: the toast, and the weighing the server now holds. */
    private JsonObject commit(WeightActivity w) {
        click(w.findViewById(R.id.btn_commit_weigh));
        TestEnv.waitUntil("committed", () -> "提交成功".equals(TestEnv.lastToast()));
        // Exactly one weighing is expected, so a test may commit only once.
        assertEquals(1, server.store().getAsJsonArray("weighings").size());
        return server.store().getAsJsonArray("weighings").get(0).getAsJsonObject();
    }

    private static String total(WeightActivity w) {
        // Advancing the clock first lets posted updates to the total run before it is read. An
        // empty text means there are no entries.
        TestEnv.advance(10);
        return ((TextView) w.findViewById(R.id.tv_total_source)).getText().toString();
    }

    private static DialogFragment dialog(WeightActivity w, String tag) {
        // Waits until the fragment with that tag exists, has its view and is resumed, then looks
        // it up again, because the lambda cannot hand it out.
        TestEnv.waitUntil(tag, () -> {
            DialogFragment d = (DialogFragment) w.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getView() != null && d.isResumed();
        });
        return (DialogFragment) w.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static PopupWindow popup() {
        // Takes the latest popup of the application and waits until it is showing, so an older,
        // closed popup does not pass.
        TestEnv.waitUntil("pop window", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the named rows of a pop window, then its 确定 when it has one. */
    private static void pick(PopupWindow pop, boolean confirm, String... names) {
        for (String name : names) click(row(pop.getContentView().findViewById(R.id.rv_list), name));
        if (confirm) click(pop.getContentView().findViewById(R.id.tv_commit));
        // Every pick must close the popup, with or without a confirm.
        assertTrue(!pop.isShowing());
        // Then waits until no progress dialog is showing, so the list reloaded by the choice is
        // ready.
        TestEnv.waitUntil("the list's answer", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void waitCount(RecyclerView rv, int count) {
        TestEnv.waitUntil(count + " rows", () -> rv.getAdapter().getItemCount() == count);
    }

    /** The shown row of the list whose texts hold the text. */
    private static View row(RecyclerView rv, String text) {
        // A one-element array carries the match out of the lambda.
        View[] found = new View[1];
        TestEnv.waitUntil("row " + text, () -> {
            // Only laid-out children are searched, so the row must be on screen. The first child
            // whose texts contain the text wins, so a substring also matches.
            for (int i = 0; i < rv.getChildCount() && found[0] == null; i++) {
                found[0] = TestEnv.texts(rv.getChildAt(i)).contains(text) ? rv.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    private static void click(View view) {
        // performClick returns true only when a click listener handled the tap, so tapping a view
        // without one fails the test.
        assertTrue(view.performClick());
        TestEnv.advance(10);
    }
}
