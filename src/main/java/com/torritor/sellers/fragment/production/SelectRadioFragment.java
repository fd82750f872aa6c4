/*
 * A dialog that lets the user pick one entry from a searchable list. A SaleOrderSelectPresenter
 * holds the items and the current selection, and setList and refresh feed and redraw the adapter.
 * initData reads the fragment arguments, creates the presenter and loads an initial empty search.
 * Typing re-runs the search, and tapping a row records the selection. The add button either
 * selects an item whose title matches the typed text or asks the presenter to add a new one.
 * Confirm packs type, value and id into an Intent and hands it to whichever hosting activity type
 * matches.
 */
package com.torritor.sellers.fragment.production;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity2;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.production.info.SaleOrderSelectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.production.SelectRadioAdapter;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

public class SelectRadioFragment extends BaseDialogFragment {

    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.list_select_multiple)
    RecyclerView recyclerview;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle_line)
    TextView tv_cancle_line;
    @BindView(R.id.tv_sure_line)
    TextView tv_sure_line;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.et_title_search)
    EditText et_multiple_search;


    private SelectRadioAdapter adapter;
    private String from;

    private SaleOrderSelectPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_multiple;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        adapter = new SelectRadioAdapter(activity);
        recyclerview.setAdapter(adapter);
        // Hides the keyboard, then stores the tapped row's text and id in the presenter; onSure
        // reads them back later.
        adapter.setListener(new SelectRadioAdapter.RadioSelectionListener() {
            @Override
            public void onItemSelected(String text, long id) {
                toggleKeyboard(false);
                presenter.setSelection(text, id);
            }
        });

        // Focuses the search field and opens the keyboard as soon as the dialog's views exist, so
        // the user can type at once.
        toggleKeyboard(true);

        initTexts();

        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and
        // delivers item taps after the keyboard is hidden.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                toggleKeyboard(false);
                return false;
            }
        });
    }

    protected void initTexts() {
        // The same "brand" label key fills both the search hint and the title.
        setHint(NameLookup.getLangValue("brand"));
        setTitleTag(NameLookup.getLangValue("brand"));

        tv_cancle.setText( NameLookup.getLangValue("Cancel"));
        tv_sure.setText( NameLookup.getLangValue("Confirm"));
    }

    @Override
    protected void initData() {
        // Requires arguments to have been set; with a null bundle the next line throws.
        Bundle arg = getArguments();
        from = arg.getString("from");

        // Any non-empty "hide_add" value hides the add button; a missing or empty value keeps it.
        if (!TextUtils.isEmpty(arg.getString("hide_add"))) {
            btn_title_add.setVisibility(View.GONE);
        }

        // The presenter is only assigned here, yet the row listener and the text watcher
        // dereference it, so they rely on initData having run before any tap or keystroke.
        presenter = new SaleOrderSelectPresenter(this);
        presenter.readArguments(arg);
        // The initial load passes an empty query with true; later typed queries pass false.
        presenter.search("", true);
    }

    public void setList(List<ViewState> list) {
        adapter.setData(list);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setHint(String s) {
        et_multiple_search.setHint(s);
    }

    public void setTitleTag(String s) {
        tv_title_tag.setText(s);
    }

    //点击取消
    @OnClick({R.id.tv_cancle})
    void onCancle() {
        toggleKeyboard(false);
        dismiss();
    }

    //点击确定
    @OnClick(R.id.tv_sure)
    void onSure() {
        toggleKeyboard(false);
        Intent intent = new Intent();
        intent.putExtra("type", getArguments().getString("type"));
        intent.putExtra("data", presenter.getSelectedValue());
        // Concatenation turns the id into a string, so an id of 42 is sent as "42".
        intent.putExtra("selectId", presenter.getSelectedId() + "");

        // The exact runtime class of the host picks the handler. When none matches, nothing is
        // delivered, and onSure never dismisses the dialog itself.
        if (getActivity() instanceof ProductionEditActivity2) {
            ((ProductionEditActivity2) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof OrderEditActivity) {
            ((OrderEditActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) getActivity()).onPaymentResult(intent);
        } else if (getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) getActivity()).handlePaymentResult(intent);
        }
    }

    //监听edittext改变
    @OnTextChanged(R.id.et_title_search)
    void searchData() {
        // Each edit re-queries with the whole current text, not just the changed characters.
        presenter.search(et_multiple_search.getText().toString(), false);
    }

    //点击添加按钮
    @OnClick(R.id.btn_title_add)
    void add() {
        toggleKeyboard(false);
        // Empty input is rejected with a toast and the presenter is left untouched.
        if (et_multiple_search.getText().toString().isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("brand name cannot be empty"));
            return;
        } else {
            // Every item is disabled first, so at most the matched one is enabled afterwards; if
            // nothing matches, all stay disabled.
            for (int i = 0; i < presenter.getItems().size(); i++) {
                presenter.getItems().get(i).setEnabled(false);
            }
            for (int j = 0; j < presenter.getItems().size(); j++) {
                // The match is exact and case-sensitive, and the first hit wins. Typing "Acme"
                // when an item "Acme" exists selects it with id 0 and returns before createNew.
                // Typing "acme" finds no match and adds a new item.
                if (presenter.getItems().get(j).getTitle().equals(et_multiple_search.getText().toString())) {
                    presenter.getItems().get(j).setEnabled(true);
                    presenter.setSelection(presenter.getItems().get(j).getTitle(), 0L);
                    refresh();
                    return;
                }
            }
        }

        createNew();
    }

    private void createNew() {
        presenter.addNewItem(et_multiple_search.getText().toString());
    }

    /**
     * Showing requests focus before opening the soft input; hiding closes the input, then clears
     * focus.
     */
    void toggleKeyboard(boolean show) {
        if (show) {
            ViewUtils.requestEditFocus(et_multiple_search);
            ViewUtils.showSoftInput2(activity, et_multiple_search);
        } else {
            ViewUtils.hideSoftInput(activity, et_multiple_search);
            et_multiple_search.clearFocus();
        }
    }
}
