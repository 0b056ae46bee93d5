// Stand-in for the gallery picker library (com.yanzhenjie.album): one picked picture.
package com.yanzhenjie.album;

public class AlbumFile {

    private final String mPath;

    public AlbumFile(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
