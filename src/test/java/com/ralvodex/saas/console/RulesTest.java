/*
 * Checks three rules with no screen involved: StringHelper's money and score conversions,
 * QrCodeHelper's code format checks, and NetSubscriber's rule for what counts as a successful
 * answer. The answer test parses JSON into BaseBean with answer() and passes it to onNext. It
 * tells success from failure by which answers reach onRequestSuccess and which leave a toast
 * behind.
 */
package com.ralvodex.saas.console;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.http.NetSubscriber;
import com.ralvodex.saas.console.mvp.helpers.QrCodeHelper;
import com.ralvodex.saas.console.mvp.helpers.StringHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: money/score conversion (exchange), code checks (scanner), the answer rule (NetSubscriber). */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void moneyAndScoreConvertAtAHundredTruncating() {
        // A score is the money times 100, truncated rather than rounded: 12.345 becomes 1234.5 and
        // then 1234. ".5" shows a missing integer part is accepted, and non-numeric text gives an
        // empty string.
        assertEquals("1234", StringHelper.Adjust_Score_By_Money("12.345"));
        assertEquals("50", StringHelper.Adjust_Score_By_Money(".5"));
        // The integer part is cut to 8 digits before scaling, so 123456789 becomes 12345678 and
        // then 1234567800, not 12345678900.
        assertEquals("1234567800", StringHelper.Adjust_Score_By_Money("123456789"));
        assertEquals("", StringHelper.Adjust_Score_By_Money("abc"));
        // The reverse divides by 100 and keeps two decimals, padded with zeros: 5 becomes 0.05.
        assertEquals("12.34", StringHelper.Adjust_Money_By_Score("1234"));
        assertEquals("0.05", StringHelper.Adjust_Money_By_Score("5"));
        // The money is cut to 8 integer digits and 2 decimals, with no rounding. NeedAdjustMoney
        // is true only when such a cut would change the value.
        assertEquals("12345678.45", StringHelper.Adjust_Money_By_Money("123456789.456"));
        assertTrue(StringHelper.NeedAdjustMoney("1.234"));
        assertFalse(StringHelper.NeedAdjustMoney("12345678.12"));
    }

    @Test
    public void userCodesAreLyzhOnlyAndBinCodesTakeThreeLayouts() {
        // A user code must start with LYZH, and the digits after the prefix also matter: 101 is
        // accepted and 103 refused.
        assertTrue(QrCodeHelper.UserQrCodeFormatCorrect("LYZH100000000101"));
        assertFalse(QrCodeHelper.UserQrCodeFormatCorrect("LYZH100000000103"));
        assertFalse(QrCodeHelper.UserQrCodeFormatCorrect("ZJLY010000000001"));
        // The bin check takes three layouts: 18 characters starting with ZJLY (01 accepted, 03
        // refused), 16 characters starting with LYZH, and 14 characters of one K followed by
        // digits.
        assertTrue(QrCodeHelper.QrCodeFormatCorrect("ZJLY01000000000001"));
        assertFalse(QrCodeHelper.QrCodeFormatCorrect("ZJLY03000000000001"));
        assertTrue(QrCodeHelper.QrCodeFormatCorrect("LYZH100000000102"));
        assertTrue(QrCodeHelper.QrCodeFormatCorrect("K1000000000003"));
        assertFalse(QrCodeHelper.QrCodeFormatCorrect("KK000000000003"));
        assertFalse(QrCodeHelper.QrCodeFormatCorrect(""));
    }

    @Test
    public void answerSucceedsOnlyOnCodeAndMessageTogether() {
        List<String> got = new ArrayList<>();
        // Only onRequestSuccess is overridden, so the list records exactly which answers counted
        // as success.
        NetSubscriber<String> subscriber = new NetSubscriber<String>(null) {
            @Override
            public void onRequestSuccess(String data) {
                got.add(data);
            }
        };
        subscriber.onNext(answer("{\"code\":\"000000\",\"message\":\"success\",\"data\":\"menu\"}"));
        assertEquals(List.of("menu"), got);
        assertNull(TestEnv.lastToast());

        // The success code alone is not enough: with a different message, nothing is collected and
        // the message is shown as a toast instead.
        subscriber.onNext(answer("{\"code\":\"000000\",\"message\":\"已处理\"}"));
        assertEquals("已处理", shownAndReset());
        subscriber.onNext(answer("{\"code\":\"100003\",\"message\":\"验证码错误\"}"));
        assertEquals("验证码错误", shownAndReset());
        // A null answer neither succeeds nor shows a toast, so got still holds only the first
        // data.
        subscriber.onNext(null);
        assertNull(TestEnv.lastToast());
        assertEquals(1, got.size());
    }

    private static BaseBean<String> answer(String json) {
        // The anonymous TypeToken keeps the generic argument, so Gson builds data as a String.
        return new Gson().fromJson(json, new TypeToken<BaseBean<String>>() { }.getType());
    }

    private static String shownAndReset() {
        // The 100 ms advance lets a toast posted to the main looper appear. The reset lets the
        // null check after the next case see no toast.
        TestEnv.advance(100);
        String text = TestEnv.lastToast();
        ShadowToast.reset();
        return text;
    }
}
