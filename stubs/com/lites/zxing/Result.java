// Stand-in for the capture library's com.lites.zxing.Result: the text of a decoded code.
package com.lites.zxing;

public final class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
