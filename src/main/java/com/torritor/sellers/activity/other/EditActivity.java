/*
 * Lets the user edit one block of text and returns it to the caller. The intent's type extra picks
 * an EditConfig hint strategy, which supplies the title and hint, and the data extra prefills the
 * field. back puts the trimmed text, plus properties_id when one was given, into the result with
 * RESULT_OK and then closes.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.strategy.hint.CustomHint;
import com.torritor.sellers.strategy.hint.EditConfig;
import com.torritor.sellers.strategy.hint.NoteHint;
import com.torritor.sellers.strategy.hint.ShippingAddressHint;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

public class EditActivity extends BaseActivity {


    @BindView(R.id.et_edit)
    EditText  edit_et;
    @BindView(R.id.tv_title_name)
    TextView  title_tv;
    @BindView(R.id.tv_title_left)
    TextView  OK_tv;
    @BindView(R.id.tv_title_right)
    TextView  clear_tv;

    /**
     * Chosen in initEvents from the type extra. Only "address", "comments" and "moreline" set it.
     */
    private EditConfig  config;

    /**
     * Stays 0 unless type is "moreline" and the caller passed properties_id. A value of 0 is not
     * sent back.
     */
    private long propertiesId=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvents() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String data = intent.getStringExtra("data");

        if (type.equals("address")) {
            config = new EditConfig(new ShippingAddressHint());
        } else if (type.equals("comments")) {
            config =new EditConfig(new NoteHint());
        } else if (type.equals("moreline")) {
            // Only the custom case reads a title from the intent; the other two hints supply their
            // own.
            String title = getIntent().getStringExtra("title");
            propertiesId=getIntent().getLongExtra("properties_id",0);
            config = new EditConfig(new CustomHint(title));
        }

        title_tv.setText(config.getTitle());
        edit_et.setHint(config.getHint());

        String text = StringUtils.nullToEmpty(data);
        edit_et.setText(text);
        // Places the cursor after the prefilled text; for example, "abc" puts it at index 3.
        edit_et.setSelection(text.length());

        // The keyboard request is queued on the field's view with a 200 ms delay instead of being
        // made immediately.
        edit_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showSoftInput(context, edit_et);
            }
        }, 200);

    }

    @Override
    protected void initViews() {
        // The left title text is hidden, which leaves the back button as the visible way out; both
        // of them lead to back.
        OK_tv.setVisibility(View.GONE);
        clear_tv.setText(NameLookup.getLangValue("Clear"));
    }

    @OnClick
    void back() {
        Intent intent = new Intent();
        // Every exit through back counts as OK, so even unchanged text is returned. The text is
        // trimmed first, so "  note " becomes "note".
        intent.putExtra("data", edit_et.getText().toString().trim());
        if(propertiesId!=0)
            intent.putExtra("properties_id",propertiesId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick
    void clear() {
        // Only empties the field. Nothing is returned until back is called.
        edit_et.setText("");
    }

}
