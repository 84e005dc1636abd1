// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): openGallery(..)
// .forResult(code) hands the pick to the system's image picker; obtainMultipleResult reads the
// picker's answer (data Uri or ClipData) into LocalMedia, after the media that were preselected.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.yzq.zxinglibrary.decode.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    /** The last selection sent to the picker: the app context, preselected media and the cap. */
    private static Context sContext;
    private static List<LocalMedia> sPreselected = new ArrayList<>();
    private static int sMaxSelectNum = Integer.MAX_VALUE;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    static synchronized void remember(Context context, List<LocalMedia> preselected, int maxSelectNum) {
        sContext = context.getApplicationContext();
        sPreselected = new ArrayList<>(preselected);
        sMaxSelectNum = maxSelectNum;
    }

    /**
     * The selection after the picker answered: the preselected media, then each picked Uri (data,
     * or every item of ClipData) as a LocalMedia whose path and compressPath are the file the Uri
     * names (file://, a content:// row's _data column, or else a copy in the cache dir), without
     * duplicates and at most maxSelectNum.
     */
    public static synchronized List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(sPreselected);
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= sMaxSelectNum) {
                break;
            }
            String path = ImageUtil.getImageAbsolutePath(sContext, uri);
            if (path == null) {
                continue;
            }
            LocalMedia media = new LocalMedia(path);
            if (!result.contains(media)) {
                result.add(media);
            }
        }
        return result;
    }
}
