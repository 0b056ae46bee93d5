// Stand-in for the gallery picker library (com.yanzhenjie.album): picks the device's newest pictures.
package com.yanzhenjie.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

public class Album {

    /**
     * Hands the action up to count of the newest pictures in MediaStore, newest first; with no
     * pictures the action is not called, as when a user leaves the picker.
     */
    public static void image(Context context, int count, Action<ArrayList<AlbumFile>> action) {
        ArrayList<AlbumFile> picked = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && picked.size() < count && cursor.moveToNext()) {
                picked.add(new AlbumFile(cursor.getString(0)));
            }
        }
        if (!picked.isEmpty()) action.onAction(picked);
    }
}
