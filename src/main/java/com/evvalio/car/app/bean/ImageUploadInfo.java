/*
 * Reply to an image upload: the numeric id the server gave the file.
 */
package com.evvalio.car.app.bean;

/**
 * 图片上传返回
 */
public class ImageUploadInfo {
    private int file_id;

    public int getFile_id() {
        return file_id;
    }
}
