/*
 * Stand-in for PictureSelector's PictureMimeType (no registry here serves it): images only.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
