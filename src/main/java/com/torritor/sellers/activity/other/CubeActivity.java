/*
 * Computes a box's volume in cubic metres from the length, width and height the user types. The
 * starting sides arrive as a float array extra named data; they are stored in the fields and shown
 * in the edit fields when non-zero. Each edit parses its field again, stores the number and
 * recalculates the volume label. On back, the three sides, without the volume, are returned as a
 * float array under the same extra name with RESULT_OK.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

public class CubeActivity extends BaseActivity {
    @BindView(R.id.tv_title_left)
    TextView OK_tv;
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_cube_clear)
    TextView clear_tv;
    @BindView(R.id.tv_cube_long_tag)
    TextView tv_cube_long_tag;
    @BindView(R.id.et_cube_long)
    EditText long_et;
    @BindView(R.id.tv_cube_width_tag)
    TextView tv_cube_width_tag;
    @BindView(R.id.et_cube_width)
    EditText width_et;
    @BindView(R.id.tv_cube_height_tag)
    TextView tv_cube_height_tag;
    @BindView(R.id.et_cube_height)
    EditText height_et;
    @BindView(R.id.tv_cube_value_tag)
    TextView tv_cube_value_tag;
    @BindView(R.id.tv_cube_value)
    TextView cube_tv;
    /**
     * The current sides in metres. Only updateVolume writes volume, and back() does not return it.
     */
    private float length,width,height,volume;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cube;
    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Cubic per box"));
        OK_tv.setVisibility(View.GONE);
        clear_tv.setText(NameLookup.getLangValue("Clear"));
        tv_cube_long_tag.setText(NameLookup.getLangValue("Length")+"(m)");
        tv_cube_width_tag.setText(NameLookup.getLangValue("Width")+"(m)");
        tv_cube_height_tag.setText(NameLookup.getLangValue("Height")+"(m)");
        tv_cube_value_tag.setText(NameLookup.getLangValue("Cube")+"(m³)");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        clear_tv.setVisibility(View.VISIBLE);
        // The array is read as length, width, height. An empty array returns early and leaves all
        // three sides at zero.
        float[] data = getIntent().getFloatArrayExtra("data");
        if(data.length == 0){
            return;
        }
        length = data[0];
        // A zero side is left blank rather than shown as "0.0"; float + "" gives text such as
        // "1.5".
        if(length != 0){
            ViewUtils.setQuantityText(long_et,length+"");
        }
        width = data[1];
        if(width != 0){
            ViewUtils.setQuantityText(width_et,width+"");
        }
        height = data[2];
        if(height != 0){
            ViewUtils.setQuantityText(height_et,height+"");
        }
    }


    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tv_cube_clear})
    void clearClick(){
            // Clearing the fields fires their text watchers, so the stored sides become whatever
            // ParseUtils.parseFloat returns for empty text.
            long_et.setText("");
            width_et.setText("");
            height_et.setText("");
            cube_tv.setText("");
    }

    @OnTextChanged(value = {R.id.et_cube_long}
            , callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void longTextChanged(Editable text) {
        // The whole field text is parsed again after every change, so the stored side follows what
        // the field shows.
        setLength(ParseUtils.parseFloat(text.toString()));
    }

    @OnTextChanged(value = {R.id.et_cube_width}
            , callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void widthTextChanged(Editable text) {
        setWidth(ParseUtils.parseFloat(text.toString()));
    }

    @OnTextChanged(value = {R.id.et_cube_height}
            , callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void heightTextChanged(Editable text) {
        setHeight(ParseUtils.parseFloat(text.toString()));
    }

    private void setLength(float length) {
        this.length = length;
        updateVolume();
    }

    private void setWidth(float width) {
        this.width = width;
        updateVolume();
    }

    private void setHeight(float height) {
        this.height = height;
        updateVolume();
    }

    // Shows the volume only once all three sides are non-zero
    private void updateVolume(){
        if(length == 0 || width == 0 || height == 0){
            cube_tv.setText("");
            return;
        }
        // Example: sides of 1.2, 0.5 and 0.4 give about 0.24, which StringUtils.formatFloat turns
        // into the label text.
        volume = length * width * height;
        cube_tv.setText(StringUtils.formatFloat(volume));
    }

    @OnClick({R.id.btn_title_left})
    void back() {
        Intent intent = new Intent();
        // Returns the sides in the order initData reads them, so reopening the screen with this
        // array restores the form, with zero sides shown blank.
        float[] data = new float[3];
        data[0] = length;
        data[1] = width;
        data[2] = height;
        intent.putExtra("data",data);
        setResult(RESULT_OK,intent);
        finish();
    }
}
