/*
 * Displays one image full-screen in portrait, loading the URL string from the data extra, and
 * closes when the surrounding layout is tapped.
 */
package com.torritor.sellers.activity.other;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.util.ImageUtils;

public class ShowImageActivity extends AppCompatActivity {

    @BindView(R.id.iv_show_image)
    ImageView image_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_show_image);
        // Binding must follow setContentView so the ids exist in the view tree.
        ButterKnife.bind(this);

        String data = getIntent().getStringExtra("data");
        // Every occurrence of small becomes big, e.g. a path ending /small/a.jpg loads /big/a.jpg.
        // A missing data extra makes this throw NullPointerException.
        data = data.replace("small", "big");

        ImageUtils.loadImage(this, data, image_iv);
    }

    @OnClick(R.id.layout_show_image)
    void onClick() {
        finish();
    }
}
