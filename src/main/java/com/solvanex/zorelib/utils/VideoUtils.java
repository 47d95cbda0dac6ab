/*
 * Reads a local video's duration from its metadata, returning 0 when the file cannot be read or
 * the value cannot be parsed.
 */
package com.solvanex.zorelib.utils;

import android.media.MediaMetadataRetriever;

public class VideoUtils {
    //获取指定文件视频的时长
    public static long getLocalVideoDuration(String videoPath) {
        long duration = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);// videoPath 本地视频的路径
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration is in milliseconds; a missing value makes parsing throw, leaving 0.
                duration = Long.parseLong(time);
            } finally {
                // Runs in finally so the retriever is released even when reading fails.
                retriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }


}
