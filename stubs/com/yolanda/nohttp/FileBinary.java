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

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }

    /** Tells the listener, if any: started, then finished (or the error). */
    public void notifyUpload(boolean start, Exception error) {
        if (uploadListener == null) return;
        if (start) uploadListener.onStart(what);
        else if (error != null) uploadListener.onError(what, error);
        else {
            uploadListener.onProgress(what, 100);
            uploadListener.onFinish(what);
        }
    }
}
