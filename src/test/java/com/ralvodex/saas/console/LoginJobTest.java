/*
 * Tests LoginActivity against the test server: requesting an SMS code, the button's 60-second
 * countdown, logging in with the code the server issued, the refusals for bad phones and codes,
 * and going straight to MainActivity when a login is cached. setUp builds a fresh LoginActivity
 * for each test. toastAfterClick resets the recorded toasts before clicking, so the toast it waits
 * for belongs to that click.
 */
package com.ralvodex.saas.console;

import android.widget.EditText;
import android.widget.TextView;

import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.ui.activity.LoginActivity;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Log in with phone + SMS code; the refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static final String PHONE = "13800000001";
    private Server server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = TestEnv.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Without the reset, a toast left over from an earlier click would end the wait at once.
     */
    private String toastAfterClick(int id) {
        ShadowToast.reset();
        login.findViewById(id).performClick();
        TestEnv.waitUntil("a toast", () -> TestEnv.lastToast() != null);
        return TestEnv.lastToast();
    }

    @Test
    public void logsInWithSmsCodeAndCachesIt() {
        type(R.id.et_phone_number, PHONE);
        assertEquals("验证码发送成功", toastAfterClick(R.id.btn_get_verification_code));
        TextView getCode = login.findViewById(R.id.btn_get_verification_code);
        // The countdown starts at 60 and the button is disabled; 30 s of simulated time later it
        // reads 30 秒, and after 61 s in all the label returns and the button is enabled.
        assertEquals("60 秒", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        TestEnv.advance(30_000);
        assertEquals("30 秒", getCode.getText().toString());
        TestEnv.advance(31_000);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The server keeps the last code it sent to each phone, so the test logs in with the real
        // one; once used, lastCode returns null.
        type(R.id.et_verification_code, server.lastCode(PHONE));
        assertEquals("登录成功", toastAfterClick(R.id.btn_doLogin));
        assertTrue(login.isFinishing());
        assertNull("the code is used up", server.lastCode(PHONE));
        assertEquals(PHONE, LoginDataCacheHelper.getLoginDataCache().getSjhm());
        MainActivity main = TestEnv.next(login, MainActivity.class);
        assertTrue(TestEnv.texts(main), TestEnv.texts(main).contains("首页"));
    }

    @Test
    public void refusedLoginsStayOnLogin() {
        // The last request seen before the refusals, so the test can show the first two refusals
        // sent nothing.
        Object before = server.lastRequest();
        type(R.id.et_phone_number, "1380000000");
        // Ten digits are refused as a phone before any request.
        assertEquals("手机号无效", toastAfterClick(R.id.btn_get_verification_code));
        type(R.id.et_phone_number, PHONE);
        // A five-digit code is refused without a request as well.
        type(R.id.et_verification_code, "12345");
        assertEquals("验证码错误", toastAfterClick(R.id.btn_doLogin));
        assertSame("nothing was sent", before, server.lastRequest());

        toastAfterClick(R.id.btn_get_verification_code);
        // Picks a six-digit code sure to differ from the one sent, so the server itself refuses it
        // and the login path is the last request seen.
        type(R.id.et_verification_code, server.lastCode(PHONE).equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", toastAfterClick(R.id.btn_doLogin));
        assertEquals("/api-ca/ywapplogin/m", server.lastRequest().get("path").getAsString());

        assertFalse(login.isFinishing());
        assertNull(LoginDataCacheHelper.getLoginDataCache());
    }

    @Test
    public void cachedLoginSkipsToMain() {
        // With a cached login, LoginActivity finishes at once and starts MainActivity.
        TestEnv.login(PHONE);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        TestEnv.next(login, MainActivity.class);
    }
}
