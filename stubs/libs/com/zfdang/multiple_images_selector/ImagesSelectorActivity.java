/*
 * Stand-in for the unserved com.zfdang multiple_images_selector gallery picker (another program on
 * a phone): a plain screen listing the images under the shared Pictures and DCIM folders, each with
 * a check box. "Done" returns the checked paths in the "selector_results" extra. It honours the
 * selector_max_image_number, selector_min_image_size and selector_initial_selected_list extras.
 */
package com.zfdang.multiple_images_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesSelectorActivity extends Activity {

    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra("selector_max_image_number", 9);
        int minSize = getIntent().getIntExtra("selector_min_image_size", 0);
        ArrayList<String> initial = getIntent().getStringArrayListExtra("selector_initial_selected_list");
        if (initial != null) {
            selected.addAll(initial);
        }

        List<String> paths = new ArrayList<>(selected);
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), minSize, paths, 0);
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), minSize, paths, 0);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        if (paths.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No images");
            list.addView(empty);
        }
        // Each image is shown here only as a check box with its file name, and the list comes from
        // walking the Pictures and DCIM folders, at most four levels deep, with any initially
        // selected paths first; the library's picker instead shows the images as a grid of
        // thumbnails.
        for (final String path : paths) {
            CheckBox box = new CheckBox(this);
            box.setText(new File(path).getName());
            box.setChecked(selected.contains(path));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (!checked) {
                        selected.remove(path);
                    } else if (selected.size() < maxCount) {
                        selected.add(path);
                    } else {
                        button.setChecked(false);
                    }
                }
            });
            list.addView(box);
        }
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra("selector_results", selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        list.addView(done);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private static void findImages(File dir, int minSize, List<String> out, int depth) {
        File[] files = dir == null || depth > 3 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                findImages(file, minSize, out, depth + 1);
            } else if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp")) && file.length() >= minSize
                    && !out.contains(file.getAbsolutePath())) {
                out.add(file.getAbsolutePath());
            }
        }
    }
}
