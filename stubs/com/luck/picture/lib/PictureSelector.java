// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): openGallery(..)
// .forResult(code) hands the pick to the system's image picker; obtainMultipleResult reads the
// picker's answer (data Uri or ClipData) into LocalMedia, after the media that were preselected.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
            String path = pathOf(uri);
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

    private static String pathOf(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (sContext == null || !ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = sContext.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && cursor.getString(column) != null && new File(cursor.getString(column)).exists()) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException ignored) {
            // no such provider or column: fall back to copying the stream
        }
        File dir = new File(sContext.getCacheDir(), "picture_selector");
        String name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File out = new File(dir, Math.abs(uri.toString().hashCode()) + "_" + name);
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            dir.mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
