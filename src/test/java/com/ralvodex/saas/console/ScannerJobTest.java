/*
 * Drives SimpleCaptureActivity under Robolectric: it is built with a "ScanType" extra and shown a
 * QR image whose path is placed in the "camera.frame" property. TestEnv.qr writes that PNG. The
 * property is set before the scanner starts or resumes and is cleared after each test. Each
 * outcome is read from the shadow activity: a result intent carrying "qrCode" while the scanner
 * finishes, a started activity carrying "qrCode", or an error toast with nothing started. Codes
 * also arrive from an album pick and from text typed into InputPhoneNumberActivity, whose result
 * the test passes back by hand.
 */
package com.ralvodex.saas.console;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.client.android.CameraManager;
import com.ralvodex.saas.console.mvp.ui.activity.InputPhoneNumberActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ScanInspectionActivity;
import com.ralvodex.saas.console.mvp.ui.activity.ScoreExchangeActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SimpleCaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The QR scanner, and how each scan type hands a code on or refuses it. */
@RunWith(RobolectricTestRunner.class)
public class ScannerJobTest {
    /**
     * Per RulesTest, BIN passes the bin-code check and USER passes the user-code check.
     */
    private static final String BIN = "ZJLY01000000000001";
    private static final String USER = "LYZH100000000101";

    @Before
    public void setUp() {
        // Resets the server seed, the event bus, the update mode and the cached login, so tests
        // cannot see each other's state.
        TestEnv.server();
    }

    @After
    public void tearDown() {
        // Without this, a scanner in the next test could decode the frame left over from this one.
        System.clearProperty("camera.frame");
    }

    @Test
    public void cameraDecodesAndFlashToggles() throws Exception {
        // Declaring a flash feature for the device is what the test pairs with expecting a visible
        // flash button.
        FeatureInfo flashFeature = new FeatureInfo();
        flashFeature.name = PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(flashFeature);
        ActivityController<SimpleCaptureActivity> controller = scanner("zlld_user");
        SimpleCaptureActivity scanner = controller.get();
        View flash = scanner.findViewById(R.id.simple_capture_rl_flashLight);
        assertEquals(View.VISIBLE, flash.getVisibility());
        flash.performClick();
        // The torch state is read from the library's CameraManager through camera(), not from the
        // view.
        assertTrue(camera(scanner).isTorchOn());
        flash.performClick();
        assertFalse(camera(scanner).isTorchOn());

        // The frame is set only after setup, so pause and resume are what make the scanner read
        // the new image.
        System.setProperty("camera.frame", TestEnv.qr(USER));
        controller.pause().resume();
        // waitUntil keeps idling the main looper for up to 15 s and fails the test if the scanner
        // never finishes.
        TestEnv.waitUntil("decode", scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(USER, shadowOf(scanner).getResultIntent().getStringExtra("qrCode"));
    }

    @Test
    public void eachScanTypeHandsOnOrRefuses() throws Exception {
        // scan type, a code it takes, where that code goes (null: back to the caller), a code it refuses
        Object[][] cases = {
                {"url_smxj", BIN, ScanInspectionActivity.class, "HELLO"},
                {"url_smdh", USER, ScoreExchangeActivity.class, BIN},
                {"url_yhcx", USER, null, BIN},
                {"zlld_user", USER, null, BIN},
                {"smbk_user", USER, null, BIN},
                {"zlld_bag", BIN, null, "HELLO"},
                {"weight", BIN, null, "HELLO"},
        };
        // Each case builds two new scanners: one shown the code the type takes, and one shown the
        // code it refuses.
        for (Object[] c : cases) {
            String type = (String) c[0];
            System.setProperty("camera.frame", TestEnv.qr((String) c[1]));
            SimpleCaptureActivity scanner = scanner(type).get();
            // Some types finish and others start a screen, so the wait accepts either outcome.
            TestEnv.waitUntil(type + " takes", () -> scanner.isFinishing() || shadowOf(scanner).peekNextStartedActivity() != null);
            Intent next = shadowOf(scanner).getNextStartedActivity();
            // A null destination means the code goes back to the caller, so it is read from the
            // result intent rather than from a started one.
            Intent handed = c[2] == null ? shadowOf(scanner).getResultIntent() : next;
            // For return-to-caller types the expected class is null, so any started activity fails
            // the test.
            assertEquals(type, c[2] == null ? null : ((Class<?>) c[2]).getName(), next == null ? null : next.getComponent().getClassName());
            assertEquals(type, c[1], handed.getStringExtra("qrCode"));
            // In the table, url_smxj alone keeps the scanner open after handing the code on; every
            // other type finishes.
            assertEquals(type, !"url_smxj".equals(type), scanner.isFinishing());

            // Clears earlier toasts so the refusal wait cannot be satisfied by an old one.
            ShadowToast.reset();
            System.setProperty("camera.frame", TestEnv.qr((String) c[3]));
            SimpleCaptureActivity refusing = scanner(type).get();
            TestEnv.waitUntil(type + " refuses", () -> TestEnv.lastToast() != null);
            assertEquals(type, "二维码错误", TestEnv.lastToast());
            assertFalse(type, refusing.isFinishing());
            assertNull(type, shadowOf(refusing).getNextStartedActivity());
        }
    }

    @Test
    public void albumPictureIsDecoded() throws Exception {
        // url_smxj is used because its album button is expected to be visible and its decoded
        // codes go to inspection.
        SimpleCaptureActivity scanner = scanner("url_smxj").get();
        View album = scanner.findViewById(R.id.toolbar_album);
        assertEquals(View.VISIBLE, album.getVisibility());
        album.performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Stands in for the gallery: the pick is answered with a file URI to a PNG of BIN, which
        // the scanner must decode.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(TestEnv.qr(BIN)))));
        TestEnv.waitUntil("decode", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        assertInspects(scanner, BIN);
    }

    @Test
    public void typedCodeIsCheckedThenHandedOn() throws Exception {
        SimpleCaptureActivity scanner = scanner("url_smxj").get();
        // peek leaves the intent queued for TestEnv.next, and asked is kept as the request to
        // answer later with receiveResult.
        scanner.findViewById(R.id.simple_capture_ll_input).performClick();
        Intent asked = shadowOf(scanner).peekNextStartedActivity();
        InputPhoneNumberActivity input = TestEnv.next(scanner, InputPhoneNumberActivity.class);
        assertTrue(TestEnv.texts(input), TestEnv.texts(input).contains("输入二维码"));
        EditText field = input.findViewById(R.id.input_et_content);
        // "1" fails the format check, so an error toast appears and the input screen stays open.
        field.setText("1");
        input.findViewById(R.id.input_btn_commit).performClick();
        assertEquals("二维码错误", TestEnv.lastToast());
        assertFalse(input.isFinishing());

        Thread.sleep(2100); // the button drops a second tap within 2 s
        // A 14-character K code, the same layout RulesTest accepts.
        field.setText("K1000000000003");
        input.findViewById(R.id.input_btn_commit).performClick();
        assertTrue(input.isFinishing());
        // Robolectric does not return results between activities by itself, so the input's result
        // is passed to the scanner by hand.
        shadowOf(scanner).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertInspects(scanner, "K1000000000003");
    }

    /**
     * Consumes the next started intent and expects inspection with the code, while the scanner
     * stays open for another scan.
     */
    private static void assertInspects(SimpleCaptureActivity scanner, String code) {
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanInspectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("qrCode"));
        assertFalse(scanner.isFinishing());
    }

    private static ActivityController<SimpleCaptureActivity> scanner(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleCaptureActivity.class).putExtra("ScanType", type);
        // setup() runs the lifecycle through create, start, resume and becoming visible, so the
        // scanner is showing when this returns.
        return Robolectric.buildActivity(SimpleCaptureActivity.class, intent).setup();
    }

    private static CameraManager camera(SimpleCaptureActivity scanner) throws Exception {
        // The field is declared on BaseCaptureActivity, so it must be looked up on that class,
        // because getDeclaredField does not search superclasses.
        java.lang.reflect.Field field = com.google.zxing.client.android.BaseCaptureActivity.class.getDeclaredField("cameraManager");
        field.setAccessible(true);
        return (CameraManager) field.get(scanner);
    }
}
