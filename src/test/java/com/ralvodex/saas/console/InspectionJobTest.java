package com.ralvodex.saas.console;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ScanInspectionActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SimpleCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;


import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inspecting a household bin and scoring its sorting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class InspectionJobTest {
    /**
     * The instance returned by TestEnv.server(); its store() holds what the app uploaded and
     * posted during the test.
     */
    private Server server;

    @Before
    public void setUp() {
        server = TestEnv.server();
        TestEnv.login("13800000001");
        TestEnv.grantStorageAndCamera();
    }

    @After
    public void tearDown() {
        // The camera frame is a system property, so it would outlive the test; clearing it leaves
        // later scanners with no frame to decode.
        System.clearProperty("camera.frame");
    }

    @Test
    public void scanBinScoreWithPhotos() throws Exception {
        System.setProperty("camera.frame", TestEnv.qr("ZJLY02000000000001"));
        MainActivity main = TestEnv.tapHome("扫码巡检");
        SimpleCaptureActivity scanner = TestEnv.next(main, SimpleCaptureActivity.class);
        // The decode result reaches the scanner through the main looper, so waitUntil has to idle
        // it until the scanner starts the next screen.
        TestEnv.waitUntil("decode", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        ScanInspectionActivity screen = TestEnv.next(scanner, ScanInspectionActivity.class);
        TestEnv.waitUntil("household", () -> TestEnv.texts(screen).contains("张三"));
        String shown = TestEnv.texts(screen);
        // The seeded household for this code must show its room and the score rows, top and
        // bottom, before anything is tapped.
        assertTrue(shown, shown.contains("1-101") && shown.contains("5  分类准确") && shown.contains("-2  混投严重"));

        screen.findViewById(R.id.inspection_tv_type_kitchen).performClick();
        RecyclerView items = screen.findViewById(R.id.inspection_score_recyclerView);
        row(items, "2  基本准确").findViewById(R.id.item_inspection_score).performClick();
        RecyclerView photos = screen.findViewById(R.id.inspection_score_photo_layout);
        photos.getChildAt(0).findViewById(R.id.item_photo_iv_source).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // Three URIs in one ClipData form a multiple-pick result; receiveResult delivers it to the
        // screen against the intent it started.
        ClipData clip = ClipData.newRawUri("photos", photo("a"));
        clip.addItem(new ClipData.Item(photo("b")));
        clip.addItem(new ClipData.Item(photo("c")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
        // Three photos fill all three cells, so the third cell shows a delete icon.
        TestEnv.waitUntil("3 photos", () -> photos.getChildCount() == 3
                && photos.getChildAt(2).findViewById(R.id.item_photo_iv_delete).getVisibility() == View.VISIBLE);
        photos.getChildAt(1).findViewById(R.id.item_photo_iv_delete).performClick();
        // After one photo is deleted there are still three cells, but the third is the camera cell
        // again, with its delete icon gone.
        TestEnv.waitUntil("2 photos and the camera cell", () -> photos.getChildCount() == 3
                && photos.getChildAt(2).findViewById(R.id.item_photo_iv_delete).getVisibility() == View.GONE);

        screen.findViewById(R.id.inspection_btn_commit).performClick();
        TestEnv.waitUntil("打分成功", () -> "打分成功".equals(TestEnv.lastToast()));
        assertTrue(screen.isFinishing());
        JsonArray files = server.store().getAsJsonArray("files");
        JsonObject stored = last(server.store().getAsJsonArray("inspections"));
        // Only the two photos left are uploaded; the deleted one never reaches the server.
        assertEquals(2, files.size());
        // The inspection_tv_type_kitchen tap and the "2  基本准确" row must end up in the record as
        // ljlx 05 and xjjf 2, with that row's text as yyms.
        assertEquals("G001 2 05 基本准确，少量混投", stored.get("tenantgroupid").getAsString() + " "
                + stored.get("xjjf").getAsString() + " " + stored.get("ljlx").getAsString() + " " + stored.get("yyms").getAsString());
        // The record links uploads by fileid, so the first uploaded file must be the first image.
        assertEquals(files.get(0).getAsJsonObject().get("fileid"), stored.getAsJsonArray("imageList").get(0).getAsJsonObject().get("fileid"));
        assertEquals(2, stored.getAsJsonArray("imageList").size());
    }

    @Test
    public void noItemChosenSaysSoThenScoresWithoutPhotos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanInspectionActivity.class)
                .putExtra("qrCode", "K1000000000003");
        ScanInspectionActivity screen = Robolectric.buildActivity(ScanInspectionActivity.class, intent).setup().get();
        RecyclerView items = screen.findViewById(R.id.inspection_score_recyclerView);
        TestEnv.waitUntil("score items", () -> items.getChildCount() == 4);
        screen.findViewById(R.id.inspection_btn_commit).performClick();
        // Checked without waiting: the refusal toast appears during the click itself.
        assertEquals("请打分后提交！", TestEnv.lastToast());
        // A refused commit posts nothing.
        assertEquals(0, server.store().getAsJsonArray("inspections").size());

        screen.findViewById(R.id.inspection_tv_type_other).performClick();
        row(items, "5  分类准确").findViewById(R.id.item_inspection_score).performClick();
        screen.findViewById(R.id.inspection_btn_commit).performClick();
        TestEnv.waitUntil("打分成功", () -> "打分成功".equals(TestEnv.lastToast()));
        JsonObject stored = last(server.store().getAsJsonArray("inspections"));
        // Type inspection_tv_type_other maps to ljlx 06 and score 5; no photos gives an empty
        // imageList rather than a failure.
        assertEquals("G003 5 06 0", stored.get("tenantgroupid").getAsString() + " " + stored.get("xjjf").getAsString()
                + " " + stored.get("ljlx").getAsString() + " " + stored.getAsJsonArray("imageList").size());
    }

    /**
     * Searches only the rows the RecyclerView has laid out. A row that is off screen counts as
     * missing and fails with the texts that are shown.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestEnv.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + TestEnv.texts(list));
    }

    private static JsonObject last(JsonArray array) {
        // Fails with a message instead of an index error when nothing was stored.
        assertTrue("nothing stored", array.size() > 0);
        return array.get(array.size() - 1).getAsJsonObject();
    }

    private static Uri photo(String name) throws Exception {
        File file = File.createTempFile("photo-" + name, ".png");
        file.deleteOnExit();
        // The bytes are text, not a decodable image; each name gives a distinct temp file that is
        // deleted when the JVM exits.
        Files.write(file.toPath(), ("picture " + name).getBytes());
        return Uri.fromFile(file);
    }
}
