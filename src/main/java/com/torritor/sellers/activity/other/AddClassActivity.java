/*
 * Shows a form for adding an entry, which in "class" mode is a new category, with a name, an
 * optional number and a selectable list. The screen takes the "type" extra and passes it to an
 * AddClassPresenter. The presenter drives the list through showList and reads the typed values
 * through the public getters. A tap on a row updates the presenter and the ShrinkAdapter with the
 * same position. initEvents uses the adapter that initData creates, so initData has to run first.
 */
package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.FilterState;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter2.AddClassPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ShrinkAdapter;

import java.util.List;

public class AddClassActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView title_tv;

    @BindView(R.id.tv_title_right)
    TextView OK_tv;

    @BindView(R.id.layout_add_param_no)
    RelativeLayout no_layout;

    @BindView(R.id.tv_add_param_no_tag)
    TextView no_tag_tv;

    @BindView(R.id.tv_add_param_name_tag)
    TextView name_tag_tv;

    @BindView(R.id.et_add_param_no)
    EditText no_et;

    @BindView(R.id.et_add_param_name)
    EditText name_et;

    @BindView(R.id.list_add_param)
    RecyclerView recyclerview;

    @BindView(R.id.layout_add_param_list)
    LinearLayout list_layout;

    /**
     * Created in initEvents. The click handlers and the title setup call it, so it must exist
     * before either of them runs.
     */
    private AddClassPresenter presenter;
    /**
     * Created in initData. Until then it is null, which getSelectedPosition guards against.
     */
    private ShrinkAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new ShrinkAdapter(context);
        // Add mode is switched on before the adapter is attached to the list.
        adapter.setAddMode();
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected void initEvents() {
        presenter = new AddClassPresenter(this);

        // The type is stored in the presenter before setupTitles, because setupTitles reads it
        // back through presenter.getType().
        String type = getIntent().getStringExtra("type");
        presenter.setType(type);

        setupTitles();

        adapter.setListener(new ShrinkAdapter.ShrinkListener() {
            @Override
            public void onItemClick(int position) {
                // The presenter and the adapter receive the same position, so the presenter's
                // expanded state and the adapter's selection stay in step.
                presenter.toggleExpand(position);
                adapter.toggleSelected(position);
            }
        });
    }

    // ---- View methods ----

    public void showList(List<FilterState> itemList) {
        // A null or empty list hides the whole list container. The adapter is still given the
        // list, so any rows it showed before are replaced.
        if (itemList != null && !itemList.isEmpty()) {
            list_layout.setVisibility(View.VISIBLE);
        } else {
            list_layout.setVisibility(View.GONE);
        }
        adapter.setItems(itemList);
    }

    /**
     * Returns -1 when the adapter has not been created yet. Otherwise it returns whatever the
     * adapter reports.
     */
    public int getSelectedPosition() {
        if (adapter != null) {
            return adapter.getSelectedPosition();
        }
        return -1;
    }

    // ---- Private methods ----

    private void setupTitles() {
        OK_tv.setVisibility(View.VISIBLE);
        OK_tv.setText(NameLookup.getLangValue("Preservation"));

        // Only the "class" type fills in the class labels. Any other type keeps the layout's
        // default title and tags.
        if (presenter.getType().equals("class")) {
            setupClassFields();
        }
    }

    private void setupClassFields() {
        title_tv.setText(NameLookup.getLangValue("The new category"));
        name_tag_tv.setText(NameLookup.getLangValue("Class name") + ":");
        // the number field is shown only when class numbers are not generated automatically
        if (!AppConfigHolder.getConfig().getSetauto_productclass_no().equals("1")) {
            // isNoLayoutVisible later reports the visibility chosen here.
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(NameLookup.getLangValue("Category number") + ":");
        }
    }

    /**
     * Returns the saved id under the "data" key with RESULT_OK, then closes the screen.
     */
    public void finishWithResult(long savedId) {
        Intent intent = new Intent();
        intent.putExtra("data", savedId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // ---- Click handlers ----

    @OnClick
    void submit() {
        presenter.save();
    }

    @OnClick
    void back() {
        finish();
    }

    /**
     * Lets callers know whether the number field is on screen for the current configuration.
     */
    public boolean isNoLayoutVisible() {
        return no_layout.getVisibility() == View.VISIBLE;
    }

    public String getNoText() {
        // The text is trimmed, so "  A1 " comes back as "A1" and input made only of spaces comes
        // back as an empty string.
        return no_et.getText().toString().trim();
    }

    public String getNameText() {
        return name_et.getText().toString().trim();
    }
}
