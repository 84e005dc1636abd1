/*
 * Covers three jobs from the home grid: looking up a resident by scanning their code, binding an
 * owner card, and handing out bags to a listed or scanned resident. The scanner is driven by hand:
 * scan takes the Intent the caller started for a result, builds SimpleCaptureActivity from it with
 * camera.frame set, and delivers the scanner's result back. opened waits until the caller has
 * started a given screen and then takes it. server is static but set again in each setUp, so each
 * test works against the server TestEnv returns at that moment.
 */
package com.ralvodex.saas.console;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ReceiveActivity;
import com.ralvodex.saas.console.mvp.ui.activity.RegionActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ResultActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ScanCardActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SimpleCaptureActivity;
import com.ralvodex.saas.console.mvp.ui.activity.TenantActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;



import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Resident lookup, owner-card binding and bag hand-out, from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class ResidentJobTest {
    private static Server server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        TestEnv.grantStorageAndCamera();
        TestEnv.login("13800000001");
    }

    @Test
    public void lookUpResidentByQr() {
        MainActivity main = TestEnv.tapHome("用户查询");
        scan(main, "LYZH100000000101");
        TenantActivity tenant = opened(main, TenantActivity.class);
        // The tenant screen shows the scanned code, the resident's other code, name, address,
        // phone and points, one per line.
        assertTrue(TestEnv.texts(tenant).contains("LYZH100000000101\n其他二维码：\nLYZH100000000102\n姓名：\n张三\n"
                + "地址：\n阳光小区1-101\n手机号：\n13900000001\n积分：\n5000\n"));
    }

    /** The refusals come first, each as the user meets it: no card, no name, a short phone, no community. */
    @Test
    public void bindOwnerCard() {
        ScanCardActivity card = TestEnv.next(TestEnv.tapHome("扫码办卡"), ScanCardActivity.class);
        commitRefused(card, "请扫描卡号");
        click(card, R.id.iv_scan);
        scan(card, "LYZH800000000101");
        TestEnv.waitUntil("card shown", () -> "8000000001".equals(text(card, R.id.tv_card)));
        commitRefused(card, "请输入姓名");
        type(card, R.id.et_name, "赵六");
        type(card, R.id.et_phone, "1390000009");
        // Ten digits are refused as a phone, as at login.
        commitRefused(card, "请输入正确手机号");
        type(card, R.id.et_phone, "13900000099");
        type(card, R.id.et_house, "3-303");
        commitRefused(card, "选择小区");
        click(card, R.id.ll_neighbourhood);
        RegionActivity region = TestEnv.next(card, RegionActivity.class);
        RecyclerView rv = region.findViewById(R.id.rv);
        // The community picker loads 20 rows, then 2 more; searching 花园 narrows it to 4 and the
        // first row is picked.
        TestEnv.waitUntil("first page", () -> rv.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) region.findViewById(R.id.rf)).autoLoadMore();
        TestEnv.waitUntil("second page", () -> rv.getAdapter().getItemCount() == 22);
        type(region, R.id.et_search, "花园");
        click(region, R.id.btn_search);
        TestEnv.waitUntil("search", () -> rv.getAdapter().getItemCount() == 4 && rv.getChildCount() == 4);
        rv.getChildAt(0).performClick();
        TestEnv.waitUntil("picked", region::isFinishing);
        // The picker's result is handed back by hand, using the Intent the card screen started it
        // with, so the card screen's result handling runs.
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent,
                shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        assertEquals("锦绣花园", text(card, R.id.tv_neighbourhood));
        click(card, R.id.btn_commit);
        assertTrue(TestEnv.texts(opened(card, ResultActivity.class)).contains("绑定业主卡成功"));
        assertTrue(card.isFinishing());
        // The store is expected to hold no binding before this one, so it is the first entry.
        JsonObject bound = server.store().getAsJsonArray("cardBindings").get(0).getAsJsonObject();
        assertEquals("8000000001", bound.get("card").getAsString());
    }

    @Test
    public void handOutBag() {
        ReceiveActivity receive = TestEnv.next(TestEnv.tapHome("助老领袋"), ReceiveActivity.class);
        RecyclerView rv = receive.findViewById(R.id.rv);
        TestEnv.waitUntil("first page", () -> rv.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) receive.findViewById(R.id.rf)).autoLoadMore();
        TestEnv.waitUntil("second page", () -> rv.getAdapter().getItemCount() == 22);
        type(receive, R.id.et_search, "孙秀英");
        click(receive, R.id.btn_search);
        // Waits for both the adapter and the laid-out children, because the row is clicked by
        // child index.
        TestEnv.waitUntil("search", () -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        confirmAndScanBag(receive, "地址：翠苑小区2-202\n姓名：孙秀英\n手机号：13700000001", "B0000000000001");
        assertTrue(TestEnv.texts(opened(receive, ResultActivity.class)).contains("绑定袋子成功"));
        // The store already holds one bag binding, as scannedResidentGetsNoBoundBag shows, so the
        // new binding is the second entry.
        JsonObject bound = server.store().getAsJsonArray("bagBindings").get(1).getAsJsonObject();
        assertEquals("B0000000000001 G101", bound.get("ewm").getAsString() + " " + bound.get("tenantgroupid").getAsString());
    }

    /** The resident's QR instead of a row; a bag already bound is refused. */
    @Test
    public void scannedResidentGetsNoBoundBag() {
        ReceiveActivity receive = TestEnv.next(TestEnv.tapHome("助老领袋"), ReceiveActivity.class);
        click(receive, R.id.toolbar_scan);
        scan(receive, "LYZH200000000201");
        confirmAndScanBag(receive, "地址：锦绣花园3-303\n姓名：周桂兰\n手机号：13700000002", "B0000000000009");
        TestEnv.waitUntil("refused", () -> "该袋子已绑定".equals(TestEnv.lastToast()));
        // The refused bag adds no binding; the store still holds its single one.
        assertEquals(1, server.store().getAsJsonArray("bagBindings").size());
    }

    private static void confirmAndScanBag(ReceiveActivity receive, String resident, String bag) {
        // The dialog is ready only once it is showing and its OK button has been found.
        TestEnv.waitUntil("confirm dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog lists region, resident and the instruction to scan the bag next, one view per
        // line.
        assertEquals("区域：滨江市东城区东湖街道\n" + resident + "\n确定后请扫描袋子二维码\n确定\n",
                TestEnv.texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.btn_ok).performClick();
        scan(receive, bag);
    }

    /** The activity the caller starts once its request has answered. */
    private static <T extends Activity> T opened(Activity caller, Class<T> type) {
        // Peeks rather than takes, so TestEnv.next can still take the Intent; the wait ends only
        // when the next queued start is of the requested type.
        TestEnv.waitUntil(type.getSimpleName(), () -> shadowOf(caller).peekNextStartedActivity() != null
                && type.getName().equals(shadowOf(caller).peekNextStartedActivity().getComponent().getClassName()));
        return TestEnv.next(caller, type);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Advances 10 ms of simulated time, far less than ExchangeJobTest's one-second click.
        TestEnv.advance(10);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void commitRefused(ScanCardActivity card, String message) {
        click(card, R.id.btn_commit);
        assertEquals(message, TestEnv.lastToast());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The caller has started the scanner for a result: the camera sees the code, the result goes back. */
    private static void scan(Activity caller, String code) {
        TestEnv.waitUntil("scanner started", () -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(SimpleCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // The property is set only while this scanner decodes and cleared straight after, since
        // this class has no tearDown to clear it.
        System.setProperty("camera.frame", TestEnv.qr(code));
        SimpleCaptureActivity scanner = Robolectric.buildActivity(SimpleCaptureActivity.class, started.intent).setup().get();
        TestEnv.waitUntil("scanned " + code, scanner::isFinishing);
        System.clearProperty("camera.frame");
        // The scanner's own result code and Intent go back to the caller under the Intent it was
        // started with, as a real return would.
        shadowOf(caller).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
}
