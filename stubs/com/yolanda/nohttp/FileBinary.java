/*
 * Replacement for the NoHttp 1.x library: a file to upload, with the listener told of it.
 */
package com.yolanda.nohttp;

import java.io.File;

public class FileBinary {
    private final File file;
    private int what;
    private OnUploadListener uploadListener;

    public FileBinary(File file) {
        this.file = file;
    }

    public void setUploadListener(int what, OnUploadListener uploadListener) {
        this.what = what;
        this.uploadListener = uploadListener;
    }
}
