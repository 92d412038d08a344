// Stand-in for MXImagePicker (com.gitee.zhangmengxiong:MXImagePicker), not served by Maven Central.
// Lists the image (or video) files in the device's Pictures and DCIM folders and the app's own pictures
// folder, newest first; the user ticks up to the maximum and confirms, and the chosen paths are returned.
package com.mx.imgpicker.app.picker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mx.imgpicker.MXImagePicker;
import com.mx.imgpicker.builder.MXPickerBuilder;
import com.mx.imgpicker.models.MXItem;
import com.mx.imgpicker.models.MXPickerType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MXPickerActivity extends AppCompatActivity {
    private static final String[] IMAGE_EXT = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static final String[] VIDEO_EXT = {".mp4", ".3gp", ".mkv", ".webm"};

    private final List<MXItem> items = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxSize;
    private TextView confirmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSize = getIntent().getIntExtra(MXPickerBuilder.EXTRA_MAX_SIZE, 1);
        String typeName = getIntent().getStringExtra(MXPickerBuilder.EXTRA_TYPE);
        MXPickerType type = typeName == null ? MXPickerType.Image : MXPickerType.valueOf(typeName);
        List<File> dirs = new ArrayList<>();
        dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        dirs.add(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        for (File dir : dirs) {
            collect(dir, type, 3);
        }
        items.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = text("返回");
        back.setOnClickListener(v -> finish());
        TextView title = text(type == MXPickerType.Video ? "选择视频" : "选择图片");
        title.setGravity(Gravity.CENTER);
        confirmView = text("");
        confirmView.setOnClickListener(v -> confirm());
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirmView);
        root.addView(bar);
        ListView list = new ListView(this);
        list.setAdapter(new ItemAdapter());
        list.setOnItemClickListener((parent, view, position, id) -> toggle(items.get(position), (BaseAdapter) parent.getAdapter()));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (items.isEmpty()) {
            TextView empty = text("没有找到文件");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
        updateConfirm();
        MXImagePicker.onActivityCreated(this);
    }

    private TextView text(String s) {
        TextView view = new TextView(this);
        view.setText(s);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        return view;
    }

    private void collect(File dir, MXPickerType type, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                if (depth > 0) {
                    collect(f, type, depth - 1);
                }
                continue;
            }
            String name = f.getName().toLowerCase(Locale.ROOT);
            boolean image = endsWith(name, IMAGE_EXT);
            boolean video = endsWith(name, VIDEO_EXT);
            if ((image && type != MXPickerType.Video) || (video && type != MXPickerType.Image)) {
                items.add(new MXItem(f.getAbsolutePath(), f.lastModified(), image ? MXPickerType.Image : MXPickerType.Video));
            }
        }
    }

    private static boolean endsWith(String name, String[] extensions) {
        for (String ext : extensions) {
            if (name.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    private void toggle(MXItem item, BaseAdapter adapter) {
        if (selected.remove(item.getPath())) {
            adapter.notifyDataSetChanged();
        } else if (maxSize == 1) {
            selected.clear();
            selected.add(item.getPath());
            adapter.notifyDataSetChanged();
        } else if (selected.size() < maxSize) {
            selected.add(item.getPath());
            adapter.notifyDataSetChanged();
        }
        updateConfirm();
    }

    private void updateConfirm() {
        confirmView.setText("确定(" + selected.size() + "/" + maxSize + ")");
        confirmView.setEnabled(!selected.isEmpty());
    }

    private void confirm() {
        if (selected.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(MXPickerBuilder.EXTRA_RESULT, new ArrayList<>(selected)));
        finish();
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MXItem item = items.get(position);
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(MXPickerActivity.this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView image = new ImageView(MXPickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            TextView name = text(new File(item.getPath()).getName());
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            int index = selected.indexOf(item.getPath());
            row.addView(text(index < 0 ? "○" : String.valueOf(index + 1)));
            MXImagePicker.loadImage(item, image);
            return row;
        }
    }
}
