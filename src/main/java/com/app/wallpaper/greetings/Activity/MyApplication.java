/*
 * Reports how many bytes the app's cache folder holds, walking it recursively.
 */
package com.app.wallpaper.greetings.Activity;

import android.app.Application;

import java.io.File;

public class MyApplication extends Application {
    /**
     * The bytes of every file under the app's cache folder, such as the pictures Glide keeps.
     */
    public long getDataSize() {
        return size(getCacheDir());
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, which ends the recursion. An empty folder gives
        // an empty array and adds 0.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
