/*
 * Stand-in for PictureSelector's LocalMedia (no registry here serves it): a picked file. Nothing
 * is compressed, so there is no compressed path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }
}
