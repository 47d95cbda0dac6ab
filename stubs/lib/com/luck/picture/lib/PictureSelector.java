/*
 * Stand-in for the PictureSelector image picker library (no registry here serves it), written
 * from AddOldCarActivity: opens the system image picker for a result and reads the picked file.
 * A content: item is copied to the app's cache dir; nothing is compressed.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    //读取 content: 结果时用来找缓存目录
    private static Context sContext;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Only images are offered, whatever the type. */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    /** No compression here: kept for the call chain. */
    public PictureSelector compress(boolean compress) {
        return this;
    }

    public PictureSelector minimumCompressSize(int size) {
        return this;
    }

    /** The system picker hands back one image, as SINGLE asks. */
    public PictureSelector selectionMode(int mode) {
        return this;
    }

    public void forResult(int requestCode) {
        mActivity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /**
     * Reads the pick from the intent's data Uri, so at most one item comes back. The library reads
     * its selection list from an intent extra.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return list;
        if (!"content".equals(uri.getScheme())) {
            list.add(new LocalMedia(uri.getPath()));
            return list;
        }
        File file = new File(sContext.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = sContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read picked image " + uri, e);
        }
        list.add(new LocalMedia(file.getPath()));
        return list;
    }
}
