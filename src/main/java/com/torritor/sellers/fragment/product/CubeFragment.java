/*
 * A dialog for entering a box's length, width and height and showing their product as the cubic
 * volume. showDialog packs the current values into the arguments, and initData fills the three
 * fields from them. Every edit recomputes tv_cube. confirm parses the three texts to floats and
 * hands them to ProductEditActivity before dismissing.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.ClearEditText;

public class CubeFragment extends BaseDialogFragment {

    @BindView(R.id.et_cube_long)
    ClearEditText et_cube_long;
    @BindView(R.id.et_cube_width)
    ClearEditText et_cube_width;
    @BindView(R.id.et_cube_height)
    ClearEditText et_cube_height;
    @BindView(R.id.tv_cube)
    TextView tv_cube;
    @BindView(R.id.btn_title_cancel)
    TextView btn_title_cancel;
    @BindView(R.id.btn_title_finish)
    TextView btn_title_finish;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_cube_long_tag)
    TextView tv_cube_long_tag;
    @BindView(R.id.tv_cube_wdith_tag)
    TextView tv_cube_wdith_tag;
    @BindView(R.id.tv_cube_height_tag)
    TextView tv_cube_height_tag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cube;
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        btn_title_cancel.setVisibility(View.VISIBLE);
        // A fixed default title; setLabelTexts replaces it, along with the button and field
        // labels, only when NameLookup.hasLangApps() is true.
        tv_title_name.setText("每箱立方");
        setLabelTexts();
    }

    private void setLabelTexts() {
        if (NameLookup.hasLangApps()) {
            tv_title_name.setText(NameLookup.getLangValue("Cubic per box"));
            btn_title_cancel.setText(NameLookup.getLangValue("Cancel"));
            btn_title_finish.setText(NameLookup.getLangValue("Confirm"));
            tv_cube_long_tag.setText(NameLookup.getLangValue("Length"));
            tv_cube_wdith_tag.setText(NameLookup.getLangValue("Width"));
            tv_cube_height_tag.setText(NameLookup.getLangValue("Height"));
        }
    }


    @Override
    protected void initData() {
        // A non-empty array is read at indices 0, 1 and 2 as length, width and height, and a zero
        // value leaves its field empty. Each float becomes text by plain concatenation, so 2f
        // reaches setQuantityText as "2.0".
        Bundle arguments = getArguments();
        float[] data = arguments.getFloatArray("data");

        if (data.length != 0) {
            if (data[0] != 0) {
                ViewUtils.setQuantityText(et_cube_long, data[0] + "");
                et_cube_long.showClearIconDelayed();
            }
            if (data[1] != 0) {
                ViewUtils.setQuantityText(et_cube_width, data[1] + "");
                et_cube_width.showClearIconDelayed();
            }
            if (data[2] != 0) {
                ViewUtils.setQuantityText(et_cube_height, data[2] + "");
                et_cube_height.showClearIconDelayed();
            }
        }
    }


    /**
     * Bound to all three fields, so tv_cube is refreshed whenever any one of them changes; the raw
     * trimmed strings, which may be empty, are passed to DecimalUtils.multiplyThree.
     */
    @OnTextChanged({R.id.et_cube_long, R.id.et_cube_width, R.id.et_cube_height})
    void change() {
        String length = et_cube_long.getText().toString().trim();
        String width = et_cube_width.getText().toString().trim();
        String height = et_cube_height.getText().toString().trim();
        tv_cube.setText(DecimalUtils.multiplyThree(length, width, height));
    }

    @OnClick(R.id.btn_title_finish)
    void confirm() {

        float length = ParseUtils.parseFloat(et_cube_long.getText().toString().trim());
        float width = ParseUtils.parseFloat(et_cube_width.getText().toString().trim());
        float height = ParseUtils.parseFloat(et_cube_height.getText().toString().trim());

        // The values are sent and the dialog closed only when the host is ProductEditActivity;
        // under any other activity the button does nothing.
        if (getActivity() instanceof ProductEditActivity) {
            ((ProductEditActivity) getActivity()).onCubeSelected(length, width, height);
            dismiss();
        }

    }

    /**
     * Entry point for callers: the array becomes the "data" argument that initData reads, and the
     * dialog is shown under the tag "CubeFragment".
     */
    public static void showDialog(float[] data, FragmentManager manager) {
        CubeFragment cubeFragment = new CubeFragment();
        Bundle bundle = new Bundle();
        bundle.putFloatArray("data", data);
        cubeFragment.setArguments(bundle);
        cubeFragment.show(manager, "CubeFragment");
    }

    /**
     * Cancel closes the dialog without reporting any values.
     */
    @OnClick(R.id.btn_title_cancel)
    void finish() {
        dismiss();
    }


}
