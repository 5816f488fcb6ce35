// Small replacement for the PhotoPicker library (com.lidong.photopicker), written from this app's calls;
// not the original. Opens PhotoPreviewActivity, which returns the remaining paths as "preview_result".
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    public void setCurrentItem(int position) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, position);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    public void setshowdelete(boolean show) {
        putExtra(PhotoPreviewActivity.EXTRA_SHOW_DELETE, show);
    }
}
