// Stand-in for MVPArms' ImageLoader (com.jess.arms): injected but never called by the app.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
