/*
 * A dialog where the user picks a customer company and enters a custom number for it. Typing in
 * the client field, or focusing it, queries up to 20 matching companies from the local database
 * and shows them in a popup list anchored to the field. Picking one fills the field and records
 * the company id. A global-layout listener on the window's decor view keeps an estimate of the
 * keyboard height, so the popup is sized to fit above it. Confirm passes the id and the number to
 * a hosting ProductEditActivity.
 */
package com.torritor.sellers.fragment.product;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CustomNoFragment extends BaseDialogFragment {

    @BindView(R.id.btn_title_cancel)
    TextView btn_title_cancel;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.et_custom_no)
    EditText et_custom_no;
    @BindView(R.id.tv_client_tag)
    TextView tv_client_tag;
    @BindView(R.id.tv_custom_no_tag)
    TextView tv_custom_no_tag;
    @BindView(R.id.btn_title_finish)
    TextView btn_title_finish;
    @BindView(R.id.et_client)
    EditText et_client;

    /**
     * Created once in initViews and reused; each showPopup call replaces its adapter, click
     * listener and anchor.
     */
    private ListPopupWindow popupWindow;
    /**
     * suggestions and companyItems are filled in the same loop, so index i in each refers to the
     * same company; the item click handler relies on this.
     */
    private List<String> suggestions;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Root view height minus the visible window frame height, recomputed on every layout pass;
     * positionPopup subtracts it from the space below the field.
     */
    private int keyboardHeight;
    private View layoutDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Set just before the field's text is changed from code, so that the next text callback is
     * swallowed instead of being treated as typing.
     */
    private boolean skipTextChange = false;

    private List<KeyValueItem> companyItems;
    /**
     * Stays 0 until a suggestion is picked. A pick sets it; typing resets it to 0.
     */
    private long selectedCompanyId = 0;//当前选中用户id

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_no;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Every label and title is fetched from NameLookup by key rather than set from a fixed
        // string.
        btn_title_cancel.setVisibility(View.VISIBLE);
        btn_title_cancel.setText(NameLookup.getLangValue("Cancel"));
        btn_title_finish.setText(NameLookup.getLangValue("Confirm"));
        tv_title_name.setText(NameLookup.getLangValue("guest_number_setting"));

        tv_client_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_custom_no_tag.setText(NameLookup.getLangValue("guest_number"));

        popupWindow = new ListPopupWindow(activity);
        // The decor view and the listener are kept in fields so that onDestroyView can remove the
        // same listener from the same observer.
        final View decorView = getActivity().getWindow().getDecorView();
        layoutDecorView = decorView;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                // Example: with a 1920-pixel root view and a visible frame from 80 to 1200, the
                // difference is 1920 - 1120 = 800.
                int screenHeight = decorView.getRootView().getHeight();
                int heightDifference = screenHeight - (rect.bottom - rect.top);
                keyboardHeight = heightDifference;

                // Only an open popup is repositioned, so its height follows the keyboard as the
                // keyboard opens or closes.
                if (popupWindow.isShowing()) {
                    positionPopup();
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView, so it stops touching the popup once
        // the views are gone.
        if (layoutDecorView != null && layoutListener != null) {
            layoutDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_title_cancel)
    void cancel() {

        dismiss();
    }

    @OnTextChanged(R.id.et_client)
    void afterTextChanged() {
        // Swallows the single callback caused by setText in the item click handler, and resets the
        // flag so that later typing is handled normally.
        if (skipTextChange) {
            skipTextChange = false;
            return;
        }
        // Any edit invalidates the previous pick, so confirm refuses to proceed until a suggestion
        // is chosen again.
        selectedCompanyId = 0;

        // Suggestions open only while the field is focusable; otherwise typing leaves the popup as
        // it is.
        if (et_client.isFocusable()) {
            showSuggestions(et_client);
        }
    }

    private void showSuggestions(final EditText editText) {
        searchCompanies();
        showPopup(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without this flag, setText would run afterTextChanged. That would search again
                // for the picked name and refill companyItems before position is read below, so
                // the id could come from a different row.
                skipTextChange = true;

                editText.setText(suggestions.get(position));
                selectedCompanyId = companyItems.get(position).getSerial();
                dismissPopup();
            }
        });
    }

    @OnFocusChange(R.id.et_client)
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Losing focus, or gaining it on a non-focusable field, closes the popup.
        if (hasFocus && et_client.isFocusable()) {
            showSuggestions(editText);
        } else {
            dismissPopup();
        }
    }

    private void searchCompanies() {
        ArrayList companies;
        // Keywords are trimmed. An empty result adds no name condition, so focusing an empty field
        // lists the first 20 companies that meet the fixed conditions.
        String keywords = et_client.getText().toString().trim();
        if (suggestions == null) {
            suggestions = new ArrayList<>();
        } else {
            suggestions.clear();
        }
        if (companyItems == null) {
            companyItems = new ArrayList<>();
        }
        companies = new ArrayList();
        QueryBuilder qb = DaoUtils.getCompanyManager().getQueryBuilder();
        // Successive where calls on a greenDAO QueryBuilder are joined with AND, so a row needs
        // To_hide and Comp_type both equal to 1, plus a matching name when keywords are given.
        qb.where(CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1));
        if (!TextUtils.isEmpty(keywords)) {
            // The user text passes through escapeLike before being wrapped in % wildcards, so it
            // matches anywhere in the name.
            qb.where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(keywords) + "%"));
        }
        List<Company> _companies = qb.limit(20).list();

        if (_companies != null) {
            for (final Company company : _companies) {
                // The stored name is decoded before display, and the same decoded text goes into
                // both lists.
                String label = StringUtils.decodeName(company.getComp_name());

                suggestions.add(label);
                KeyValueItem keyValueItem = new KeyValueItem();
                keyValueItem.setText(StringUtils.decodeName(company.getComp_name()));
                keyValueItem.setSerial(company.getId());
                companies.add(keyValueItem);
            }
        }

        // companyItems is replaced only after the new rows are built; a null query result leaves
        // both lists empty.
        companyItems.clear();
        companyItems.addAll(companies);
    }


    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void positionPopup() {
        // Does nothing until showPopup has set an anchor, which covers calls from the layout
        // listener made before any suggestions were shown.
        if (popupWindow.getAnchorView() != null) {
            View view = popupWindow.getAnchorView();
            int height;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int listViewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), suggestionAdapter);
            // The space from the anchor's top to the screen bottom, minus the keyboard and a
            // further 50, floored at 0. Example: screen 1920, anchor at y 900 and keyboard 700
            // give 320. A 480-pixel list is then cut to 320, while a 200-pixel list keeps 200.
            int maxHeight = Math.max(0, ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50);

            if (listViewHeight >= maxHeight) {
                height = maxHeight;
            } else {
                height = listViewHeight;
            }
            popupWindow.setHeight(height);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                // An empty result hides the popup instead of showing an empty list.
                if (!suggestions.isEmpty()) {
                    popupWindow.show();
                    if (suggestionAdapter != null)
                        suggestionAdapter.notifyDataSetChanged();
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showPopup(View view, AdapterView.OnItemClickListener listener) {
        // A new adapter over the current suggestions is built on each call, and it must exist
        // before positionPopup measures the list height.
        suggestionAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(listener);
        // The anchor must be set before positionPopup, which returns immediately without one.
        popupWindow.setAnchorView(view);
        positionPopup();
    }

    /**
     * Both fields must be non-empty and a company picked, or nothing happens and the dialog stays open. entryInfo ends
     * up holding the custom number. The dialog dismisses only when hosted by ProductEditActivity.
     */
    @OnClick(R.id.btn_title_finish)
    void confirm() {
        String entryInfo = et_client.getText().toString().trim();
        if (TextUtils.isEmpty(entryInfo) || selectedCompanyId == 0) {
            return;
        }
        entryInfo = et_custom_no.getText().toString().trim();
        if (TextUtils.isEmpty(entryInfo)) {
            return;
        }

        if (getActivity() instanceof ProductEditActivity) {
            ((ProductEditActivity) getActivity()).onCustomValueInput(selectedCompanyId, entryInfo);

            dismiss();
        }
    }
}
