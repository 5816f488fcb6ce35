// Small replacement for the PhotoPicker library (com.lidong.photopicker), written from this app's calls;
// not the original. Lists the images that MediaStore knows and those under DCIM and Pictures; the user
// ticks up to the maximum (or takes a photo) and "完成" returns the paths as EXTRA_RESULT.
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_MAX_TOTAL = "max_total";
    public static final String EXTRA_SELECTED = "selected_paths";
    private static final int REQUEST_CAMERA = 1;

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxTotal;
    private File cameraFile;
    private TextView done;
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxTotal = getIntent().getIntExtra(EXTRA_MAX_TOTAL, 9);
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (given != null) {
            for (String path : given) {
                if (new File(path).isFile()) {
                    selected.add(path);
                    images.add(path);
                }
            }
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                add(new File(cursor.getString(0)));
            }
            cursor.close();
        }
        add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#4B4B4B"));
        TextView title = text("选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            TextView camera = text("拍照");
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                }
            });
            bar.addView(camera);
        }
        done = text("");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        bar.addView(done);
        showCount();

        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(PhotoPickerActivity.this);
                int size = parent.getWidth() / 3;
                image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
                boolean on = selected.contains(images.get(position));
                int pad = on ? 12 : 2;
                image.setPadding(pad, pad, pad, pad);
                image.setBackgroundColor(on ? Color.parseColor("#F7BF1A") : Color.TRANSPARENT);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(PhotoPickerActivity.this).load(new File(images.get(position))).centerCrop().into(image);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= maxTotal) {
                    Toast.makeText(PhotoPickerActivity.this, "最多选择" + maxTotal + "张", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
                showCount();
                ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** Adds an image file, or the image files under a folder (hidden ones, like .thumbnails, left out). */
    private void add(File file) {
        File[] children = file.getName().startsWith(".") ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                add(child);
            }
        } else if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png)")
                && !images.contains(file.getPath())) {
            images.add(file.getPath());
        }
    }

    private TextView text(String s) {
        TextView t = new TextView(this);
        t.setPadding(30, 30, 30, 30);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(16);
        t.setTextColor(Color.WHITE);
        t.setText(s);
        return t;
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + maxTotal + ")");
    }

    private void takePhoto() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
            if (selected.size() < maxTotal) {
                selected.add(cameraFile.getPath());
            }
            finishWith(selected);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }
}
