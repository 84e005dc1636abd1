/*
 * Checks a scanned code string against fixed length and prefix patterns. It returns true on the
 * first pattern that matches, and false for null, empty or unmatched input.
 */
package com.ralvodex.saas.console.mvp.helpers;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QrCodeHelper
{
    private QrCodeHelper() {}
    public static boolean QrCodeFormatCorrect(String code)
    {
        boolean result_format = false;
        if (TextUtils.isEmpty(code))
        {
            return result_format;
        }
        // An 18-character code matches when it starts with "ZJLY" and its fifth and sixth
        // characters are "01" or "02".
        if (code.length() == 18 && code.startsWith("ZJLY") && (code.substring(4, 6).equals("01") || code.substring(4, 6).equals("02")))
        {
            return true;
        }
        if (code.length() == 16 && code.startsWith("LYZH") && (code.endsWith("01") || code.endsWith("02")))
        {
            return true;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        // Only the second character is tested, so any 14-character code whose second character is
        // a digit passes.
        if (code.length() == 14 && pattern.matcher(code.substring(1, 2)).matches())
        {
            return true;
        }
        return result_format;
    }
    /**
     * Accepts only the 16-character "LYZH" form.
     */
    public static boolean UserQrCodeFormatCorrect(String code)
    {
        boolean result_format = false;
        if (TextUtils.isEmpty(code))
        {
            return result_format;
        }
        if (code.length() == 16 && code.startsWith("LYZH") && (code.endsWith("01") || code.endsWith("02")))
        {
            return true;
        }
        return result_format;
    }
}
