/*
 * Tests the exchange records list and a record's detail screen: paging, reprinting, and
 * cancelling, which returns the points. RecordActivity starts RecordDetailActivity for a result
 * with a bean extra. open captures that Intent, the test builds the detail from it, and
 * receiveResult later hands the detail's result back so the list refreshes. setUp clears
 * PrinterService.PRINTED for the slip checks; click, points and confirm come from ExchangeJobTest.
 */
package com.ralvodex.saas.console;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;
import com.ralvodex.saas.console.mvp.ui.activity.RecordActivity;
import com.ralvodex.saas.console.mvp.ui.activity.RecordDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RobolectricTestRunner;

import server.Server;
import zkc.PrinterService;

import static com.ralvodex.saas.console.ExchangeJobTest.click;
import static com.ralvodex.saas.console.ExchangeJobTest.points;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exchange records, a record's detail, its reprint and its cancel within 3 days. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {
    private Server server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        TestEnv.login("13800000001");
        PrinterService.PRINTED.clear();
        TestEnv.grantStorageAndCamera();
    }

    /**
     * Waits on the adapter's item count rather than on laid-out children, because a long list lays
     * out only the rows that fit.
     */
    private static RecyclerView list(Activity records, int rows) {
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        TestEnv.waitUntil(rows + " records", () -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /**
     * Scrolls first, because a view holder exists only for a laid-out position, then waits until
     * it has been bound.
     */
    private static View rowView(RecordActivity records, int row) {
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        TestEnv.waitUntil("records", () -> rv.getAdapter().getItemCount() > row);
        rv.scrollToPosition(row);
        TestEnv.waitUntil("row " + row, () -> rv.findViewHolderForAdapterPosition(row) != null);
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps a row and opens the detail it asks for; returns the Intent it was started with. */
    private static Intent open(RecordActivity records, int row) {
        rowView(records, row).performClick();
        // A one-element array lets the lambda keep the Intent; each started Intent without a bean
        // extra is consumed and skipped.
        Intent[] detail = new Intent[1];
        TestEnv.waitUntil("detail", () -> {
            ShadowActivity.IntentForResult next = shadowOf(records).getNextStartedActivityForResult();
            if (next != null && next.intent.hasExtra("bean")) {
                detail[0] = next.intent;
            }
            return detail[0] != null;
        });
        return detail[0];
    }

    private static String row(RecordActivity records, int row) {
        return TestEnv.texts(rowView(records, row));
    }

    private JsonObject record(String id) {
        for (var r : server.store().getAsJsonArray("records")) {
            if (id.equals(r.getAsJsonObject().get("exchangerecordid").getAsString())) return r.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    @Test
    public void listReprintAndCancel() {
        TestEnv.registerPrinter();
        MainActivity main = TestEnv.tapHome("交易查询");
        RecordActivity records = TestEnv.next(main, RecordActivity.class);
        // The first page holds 20 records; loading more adds the last 2.
        list(records, 20);
        ((SmartRefreshLayout) records.findViewById(R.id.refreshLayout)).autoLoadMore();
        list(records, 22);

        Intent shown = open(records, 0);
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, shown).setup().get();
        String texts = TestEnv.texts(detail);
        assertTrue(texts, texts.contains("张三") && texts.contains("1-101") && texts.contains("已完成")
                && texts.contains("收银员姓名\n李站长"));
        click(detail, R.id.btn_print);
        String slip = String.join("", PrinterService.PRINTED);
        // This record exchanged 100 points, and the reprint shows that figure.
        assertTrue(slip, slip.contains("兑换确认单") && slip.contains("本次消费积分:    100"));

        // The cancel button shows because the record is within the 3-day window.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancel).getVisibility());
        click(detail, R.id.btn_cancel);
        ExchangeJobTest.confirm();
        TestEnv.waitUntil("cancel", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Cancelling sets ddzt to 2 and returns the 100 points: 5000 + 100 = 5100 for G001.
        assertEquals("2", record("R0001").get("ddzt").getAsString());
        assertEquals(5100, points(server, "G001"));

        // The list shows the cancelled state only after the detail's RESULT_OK is delivered back
        // to it.
        shadowOf(records).receiveResult(shown, Activity.RESULT_OK, null);
        TestEnv.waitUntil("cancelled in the list", () -> row(records, 0).contains("已撤单"));
    }

    @Test
    public void olderRecordOffersNoCancel() {
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertTrue(row(records, 4), row(records, 4).contains("兑换积分 250"));  // R0004, 80 hours old
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, open(records, 4)).setup().get();
        // At 80 hours the record is past the 3-day window, so no cancel button.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());

        click(detail, R.id.btn_print);  // this device has no printer service
        // Without registerPrinter, printing only shows a toast and nothing reaches PRINTED.
        assertEquals("您的设备不支持！", TestEnv.lastToast());
        assertTrue(PrinterService.PRINTED.isEmpty());
    }
}
