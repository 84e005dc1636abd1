/*
 * Drives the points-exchange screens end to end against the test server, checking both the
 * server's stored balances and what the printer service received. setUp gives each test a
 * logged-in operator, an empty PrinterService.PRINTED buffer and storage and camera permissions.
 * tearDown removes the camera.frame property that scanExchangeAndPrint sets, so a later test does
 * not decode the same frame. The static helpers click, text, confirm, points and type are shared:
 * RecordJobTest imports click and points and calls confirm. One test follows scan, exchange,
 * result and print; the other follows phone lookup, the form's refusals and its money-to-points
 * conversion.
 */
package com.ralvodex.saas.console;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ScoreExchangeActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ScoreResultActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SimpleCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



import server.Server;
import zkc.PrinterService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The points exchange with the printing on its result screen, and the exchange form's rules. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeJobTest {
    private Server server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        TestEnv.login("13800000001");
        // PRINTED is a static buffer that outlives a test, so it is emptied first; otherwise the
        // slip assertions could match text printed by an earlier test.
        PrinterService.PRINTED.clear();
        TestEnv.grantStorageAndCamera();
    }

    @After
    public void tearDown() {
        System.clearProperty("camera.frame");
    }

    /**
     * Every click through this helper also moves simulated time on by one second, so two clicks in
     * a row each count; the tests that need no delay call performClick directly.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestEnv.advance(1000);  // past the double-click guard
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses OK on the most recently shown dialog; if no dialog or no R.id.btn_ok button exists,
     * this fails with a NullPointerException rather than an assertion.
     */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    /**
     * Reads the resident's zhjf straight from the server store, so assertions check the persisted
     * balance rather than the screen; the first resident whose tenantgroupid matches wins, and an
     * unknown group fails with the group as message.
     */
    static int points(Server server, String group) {
        for (var r : server.store().getAsJsonArray("residents")) {
            JsonObject o = r.getAsJsonObject();
            if (group.equals(o.get("tenantgroupid").getAsString())) return o.get("zhjf").getAsInt();
        }
        throw new AssertionError(group);
    }

    /** Clears the field, then types the text one key at a time. */
    static void type(TextView field, String text) {
        field.setText("");
        // Appending to the Editable one character at a time fires the text watchers after each
        // key, unlike a single setText, so the form's trimming runs as it would for a user.
        for (char c : text.toCharArray()) field.getEditableText().append(c);
    }

    @Test
    public void scanExchangeAndPrint() throws Exception {
        TestEnv.registerPrinter();
        // The scanner reads its frame from this system property; tearDown clears it.
        System.setProperty("camera.frame", TestEnv.qr("LYZH100000000101"));
        MainActivity main = TestEnv.tapHome("扫码兑换");
        SimpleCaptureActivity scanner = TestEnv.next(main, SimpleCaptureActivity.class);
        TestEnv.waitUntil("scan", scanner::isFinishing);
        ScoreExchangeActivity form = TestEnv.next(scanner, ScoreExchangeActivity.class);
        TestEnv.waitUntil("resident", () -> TestEnv.texts(form).contains("张三"));
        // The scanned household shows as 1-101 with 5000 points.
        assertEquals("1-101 5000", text(form, R.id.score_tv_number) + " " + text(form, R.id.score_tv_remain));

        ((TextView) form.findViewById(R.id.score_et_money)).setText("12.5");
        // Money converts to points at 100 per unit: typing 12.5 fills 1250.
        assertEquals("1250", ((TextView) form.findViewById(R.id.score_et_score)).getText().toString());
        click(form, R.id.score_btn_exchangeNow);
        confirm();
        TestEnv.waitUntil("exchange", form::isFinishing);
        ScoreResultActivity result = TestEnv.next(form, ScoreResultActivity.class);
        assertTrue(TestEnv.texts(result), TestEnv.texts(result).contains("兑换成功"));
        // 5000 − 1250 leaves 3750, which must appear on the result screen and in the store for
        // G001.
        assertTrue(TestEnv.texts(result), TestEnv.texts(result).contains("本次消费积分：1250\n消费后剩余积分：3750"));
        assertEquals(3750, points(server, "G001"));

        click(result, R.id.btn_print);
        // The slip reaches the printer in pieces, so they are joined before searching; the padded
        // labels match the slip's fixed-width columns.
        String slip = String.join("", PrinterService.PRINTED);
        assertTrue(slip, slip.contains("兑换确认单") && slip.contains("张三") && slip.contains("本次消费积分:    1250")
                && slip.contains("消费后剩余积分:  3750") && slip.contains("滨江积分兑换站"));
    }

    @Test
    public void phoneLookupAndFormRules() {
        // Started with ScanType url_smdh, the scanner is expected to offer the phone-lookup entry
        // tapped below.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), SimpleCaptureActivity.class).putExtra("ScanType", "url_smdh");
        SimpleCaptureActivity scanner = Robolectric.buildActivity(SimpleCaptureActivity.class, scan).setup().get();
        assertTrue(TestEnv.texts(scanner).contains("手机号查找"));
        click(scanner, R.id.simple_capture_ll_input);
        ScoreExchangeActivity form = TestEnv.next(scanner, ScoreExchangeActivity.class);
        TextView phone = form.findViewById(R.id.score_et_phone);
        TextView money = form.findViewById(R.id.score_et_money);
        TextView score = form.findViewById(R.id.score_et_score);
        // Record count before any attempt, used at the end to show that the refused exchange
        // stored nothing.
        int records = server.store().getAsJsonArray("records").size();

        phone.setText("1390000");
        click(form, R.id.score_btn_query);
        // A seven-digit phone is refused before any households are listed.
        assertEquals("请输入正确手机号", TestEnv.lastToast());

        phone.setText("13900000001");
        money.setText("1");
        click(form, R.id.score_btn_exchangeNow);
        confirm();
        // Exchanging before a household has been looked up fails, even with a valid phone and
        // amount.
        assertEquals("信息获取失败", TestEnv.lastToast());

        click(form, R.id.score_btn_query);
        // A valid phone lists its households in a dialog; the test waits until 2-202 appears, then
        // picks the second row.
        TestEnv.waitUntil("households", () -> ShadowDialog.getLatestDialog() != null
                && TestEnv.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("2-202"));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_user);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertEquals("张三 2-202 1200", text(form, R.id.score_tv_name) + " " + text(form, R.id.score_tv_number)
                + " " + text(form, R.id.score_tv_remain));

        type(money, "0.555");
        // 0.555 is cut to two decimals, 0.55, which gives 55 points.
        assertEquals("0.55 55", money.getText() + " " + score.getText());
        type(money, "0.5");                                     // after a trimmed amount, the watchers still pair up
        assertEquals("0.5 50", money.getText() + " " + score.getText());

        // Editing points drives money the other way: 1300 points gives 13.
        score.setText("1300");
        assertEquals("13", money.getText().toString());
        click(form, R.id.score_btn_exchangeNow);
        confirm();
        // 1300 exceeds G002's 1200 points, so the exchange is refused and neither the balance nor
        // the record count changes.
        TestEnv.waitUntil("refusal", () -> String.valueOf(TestEnv.lastToast()).contains("积分不足"));
        assertEquals(1200, points(server, "G002"));
        assertEquals(records, server.store().getAsJsonArray("records").size());

        // All-in spends the whole balance: 1200 points, shown as money 12.00 with two decimals.
        click(form, R.id.score_btn_allIn);
        assertEquals("12.00", money.getText().toString());
        assertEquals("1200", score.getText().toString());
    }
}
