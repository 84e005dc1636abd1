package com.ralvodex.saas.console.mvp.helpers;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public final class PhoneHelper {
    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneHelper() {
    }

    public static boolean isPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
