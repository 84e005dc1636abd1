// Stand-in for the capture library's AnimeViewCallback: the viewfinder's scan animation, run
// while the camera is scanning.
package com.google.zxing.client.android;

public interface AnimeViewCallback {
    void startAnime();

    void stopAnime();
}
