/*
 * Cuts typed money strings to at most 8 integer digits and 2 decimals, and converts between money
 * and an integer score equal to money times 100. BigDecimal is used so no binary rounding enters.
 * NeedAdjustMoney flags input that exceeds those limits. Adjust_Score_By_Money runs input through
 * Adjust_Money_By_Money before multiplying.
 */
package com.ralvodex.saas.console.mvp.helpers;

import android.text.TextUtils;

import java.math.BigDecimal;

public class StringHelper
{
    public static final String EmptyString = "";

    /**
     * Null becomes the four-character text "null", not an empty string.
     */
    public static String nullProtect(String s)
    {
        if (s == null) return "null";
        return s;
    }

    /**
     * True for more than 8 digits before the point, more than 2 after it, or a leading point.
     * Split drops trailing empty parts, so "12." gives one part and returns false. "." gives no
     * parts and "1.2.3" gives three, and both fall through to false.
     */
    public static boolean NeedAdjustMoney(String input_value)
    {
        if (TextUtils.isEmpty(input_value))
        {
            return false;
        }
        if (input_value.contains("."))
        {
            String[] strings = input_value.split("\\.");
            switch (strings.length)
            {
                case 1:
                    return strings[0].length() > 8;
                case 2:
                    if (strings[0].length() == 0)
                    {
                        // .xx
                        return true;
                    }
                    else
                    {
                        // xxxxxxxx.xx
                        return strings[0].length() > 8 || strings[1].length() > 2;
                    }
            }
        }
        else
        {
            return input_value.length() > 8;
        }
        return false;
    }

    /**
     * Truncates, never rounds: "123456789.456" becomes "12345678.45" and ".5" becomes "0.5".
     * "123456789." loses its point and gives "12345678". Input with two or more points is returned
     * unchanged, and input without a point is not trimmed.
     */
    public static String Adjust_Money_By_Money(String input_value)
    {
        if (TextUtils.isEmpty(input_value))
        {
            return "";
        }
        if (input_value.contains("."))
        {
            String[] strings = input_value.split("\\.");
            switch (strings.length)
            {
                case 1:
                    if (strings[0].trim().length() <= 8)
                    {
                        return input_value.trim();
                    }
                    else
                    {
                        return input_value.trim().substring(0, 8);
                    }
                case 2:
                    StringBuffer stringBuffer = new StringBuffer();
                    int length_before_dat = strings[0].trim().length() > 8 ? 8 : strings[0].trim().length();
                    int length_after_dat = strings[1].trim().length() > 2 ? 2 : strings[1].trim().length();
                    if (length_before_dat > 0)
                    {
                        char[] chars = strings[0].trim().toCharArray();
                        for (int i = 0; i < length_before_dat; i++)
                        {
                            stringBuffer.append(chars[i]);
                        }
                    }
                    else
                    {
                        stringBuffer.append('0');
                    }
                    // With nothing after the point the point is dropped as well, so "12. " gives
                    // "12".
                    if (length_after_dat > 0)
                    {
                        stringBuffer.append('.');

                        char[] chars = strings[1].trim().toCharArray();
                        for (int i = 0; i < length_after_dat; i++)
                        {
                            stringBuffer.append(chars[i]);
                        }
                    }
                    return stringBuffer.toString();
                default:
                    return input_value;
            }
        }
        else
        {
            if (input_value.length() <= 8)
            {
                return input_value;
            }
            else
            {
                return input_value.substring(0, 8);
            }
        }
    }

    /**
     * "12.345" is cut to "12.34", multiplied to "1234.00", and its fraction is cut off to give
     * "1234". Unparsable input such as "1.2.3" or "abc" throws inside the try and yields an empty
     * string.
     */
    public static String Adjust_Score_By_Money(String money)
    {
        if (TextUtils.isEmpty(money))
        {
            return "";
        }
        try
        {
            String adjust_money = Adjust_Money_By_Money(money);
            BigDecimal bigDecimal_money = new BigDecimal(adjust_money);
            // The double constructor gives exactly 100 with scale 0, so the product keeps the
            // money's scale.
            BigDecimal bigDecimal_100 = new BigDecimal(100.0D);
            String resultString = bigDecimal_money.multiply(bigDecimal_100).toString();
            if (resultString.contains("."))
            {
                return resultString.substring(0, resultString.indexOf("."));
            }
            return resultString;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Division by 100 always terminates, so no rounding mode is needed: "1234" gives "12.34", "5"
     * gives "0.05" and "100" gives "1". Non-numeric input yields an empty string.
     */
    public static String Adjust_Money_By_Score(String score)
    {
        if (TextUtils.isEmpty(score))
        {
            return "";
        }
        try
        {
            BigDecimal bigDecimal_score = new BigDecimal(score);
            BigDecimal bigDecimal_100 = new BigDecimal(100.0D);
            return bigDecimal_score.divide(bigDecimal_100).toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
}
