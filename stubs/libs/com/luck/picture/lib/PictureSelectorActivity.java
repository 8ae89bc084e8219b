/*
 * Stand-in for PictureSelector's picker screen (com.luck.picture.lib, a gallery/camera picker; not
 * served by any registry here; the device has no gallery or camera here). It answers at once with
 * the image files of a folder, in name order, as many as may be picked: the folder is the system
 * property wincar.media.dir, by default the app's external files "Pictures" folder. Fewer files than
 * must be picked answer RESULT_CANCELED.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MAX = "maxSelectNum";
    static final String EXTRA_MIN = "minSelectNum";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = System.getProperty("wincar.media.dir");
        File folder = dir != null ? new File(dir) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            for (File file : files) {
                if (picked.size() < max && file.isFile()
                        && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                    picked.add(new LocalMedia(file.getAbsolutePath()));
                }
            }
        }
        if (picked.isEmpty() || picked.size() < getIntent().getIntExtra(EXTRA_MIN, 0)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }
}
