package com.ralvodex.saas.console.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers for labels.
 */
public final class StringUtil {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");

    private StringUtil() {
    }

    /**
     * The label of a chosen area: the names picked so far (place), ending with the chosen area's
     * name. The callers' place already ends with name, so it is not added twice.
     */
    public static String placeName(String place, String name) {
        String label = place == null ? "" : place.trim();
        if (name == null || name.isEmpty() || label.endsWith(name)) {
            return label;
        }
        return label + name;
    }

    /**
     * The first whole number in the text: "35分" gives 35; no number gives 0.
     */
    public static int getNum(String text) {
        if (text == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(text);
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }
}
