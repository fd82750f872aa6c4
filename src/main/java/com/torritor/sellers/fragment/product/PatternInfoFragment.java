/*
 * Shows a read-only detail page for one pattern: its photos, cloth and accessory lists with
 * totals, other-cost entries, process classes, cost and quotation figures and a comment. initViews
 * picks a display mode from the arguments, hides every add, edit and import control, and attaches
 * an adapter to each list. initData gives the fragment to a PatternInfoPresenter, asks it for the
 * detail of the "product_id" argument and, if asked, for printing. The public set methods write
 * strings and lists into the bound views and adapters, and the money figures appear only in
 * "patternQuote" mode. The click handlers collapse and expand the four sections.
 */
package com.torritor.sellers.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.config.PatternFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.PatternInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternClothAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternClothChildAdapter;
import com.torritor.sellers.recyclerview.adapter.pattern.PatternProcessAdapter;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

public class PatternInfoFragment extends BaseFragment {

    @BindView(R.id.recycler_cloth)
    RecyclerView recycler_cloth;
    @BindView(R.id.rl_pattern_edit_cloth_total)
    RelativeLayout rl_cloth_total;
    @BindView(R.id.tv_pattern_edit_cloth_total_tag)
    TextView tv_cloth_total_tag;
    @BindView(R.id.tv_pattern_edit_cloth_total_num)
    TextView tv_cloth_total_num;
    @BindView(R.id.tv_pattern_edit_cloth_total_money)
    TextView tv_cloth_total_money;
    @BindView(R.id.recycler_excipient)
    RecyclerView recycler_excipient;
    @BindView(R.id.rl_pattern_edit_accessory_total)
    RelativeLayout rl_accessory_total;
    @BindView(R.id.tv_pattern_edit_accessory_total_tag)
    TextView tv_accessory_total_tag;
    @BindView(R.id.tv_pattern_edit_accessory_total_num)
    TextView tv_accessory_total_num;
    @BindView(R.id.tv_pattern_edit_accessory_total_money)
    TextView tv_accessory_total_money;
    @BindView(R.id.recycler_other_cost)
    RecyclerView recycler_other_cost;
    @BindView(R.id.recycler_process)
    RecyclerView recycler_process;
    @BindView(R.id.rl_other_cost)
    RelativeLayout rl_other_cost;
    @BindView(R.id.ll_other_cost_price)
    LinearLayout ll_other_cost_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_dosage)
    TextView tv_dosage;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rv_pattern_edit_photo)
    RecyclerView photo_list_rv;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.rl_edit_photo)
    RelativeLayout rl_edit_photo;
    @BindView(R.id.iv_edit_photo)
    ImageView iv_edit_photo;
    @BindView(R.id.iv_add_cloth)
    ImageView iv_add_cloth;
    @BindView(R.id.iv_add_accessory)
    ImageView iv_add_accessory;
    @BindView(R.id.iv_add_other_cost)
    ImageView iv_add_other_cost;
    @BindView(R.id.iv_add_process)
    ImageView iv_add_process;
    @BindView(R.id.layout_pattern_edit_import_model)
    RelativeLayout rl_import_model;
    @BindView(R.id.layout_pattern_edit_import)
    RelativeLayout rl_import;
    @BindView(R.id.tv_total_cost)
    TextView tv_total_cost;
    @BindView(R.id.tv_profit_rate)
    TextView tv_profit_rate;
    @BindView(R.id.tv_consult_offer_money)
    TextView tv_consult_offer_money;
    @BindView(R.id.tv_actual_quotation)
    TextView tv_actual_quotation;
    @BindView(R.id.tv_pattern_comment)
    TextView tv_pattern_comment;
    @BindView(R.id.tv_pattern_edit_product)
    TextView tv_product;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Created in initData; openPrint, sharePattern and onActivityResult all go through it, so they
     * need initData to have run.
     */
    private PatternInfoPresenter presenter;
    private PhotoAdapter photoAdapter;
    /**
     * The adapters are created in initViews, and the matching set methods call into them, so those
     * setters must not run before initViews.
     */
    private PatternClothAdapter clothAdapter;
    private PatternClothAdapter accessoryAdapter;
    private PatternProcessAdapter processAdapter;
    private PatternClothChildAdapter otherCostAdapter;

    /**
     * Collapse state for the cloth and accessory sections; only their click handlers change these
     * flags.
     */
    private boolean clothCollapsed = false;
    private boolean accessoryCollapsed = false;
    /**
     * Set in initViews to "patternQuote" or "pattern". setClothTotal, setAccessoryTotal and
     * setOtherCostList read it to decide whether money figures are shown.
     */
    private String patternType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pattern;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // A missing key gives null, which TextUtils.isEmpty treats as empty; getArguments() itself
        // must not be null.
        String patternOrQuote = getArguments().getString("patternOrQuote");

        // For example, "new_quote" gives quote mode with the bottom bar shown, while any other
        // non-empty value, such as "pattern", gives plain mode with the bar hidden.
        if (!TextUtils.isEmpty(patternOrQuote)) {
            if ("new_quote".equals(patternOrQuote)) {
                patternType = "patternQuote";
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                patternType = "pattern";
                ll_bottom.setVisibility(View.GONE);
            }
        } else {
            // With no argument, the global feature check chooses the mode instead.
            if (PatternFeatures.canIndexPatternOffer()) {
                patternType = "patternQuote";
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                patternType = "pattern";
                ll_bottom.setVisibility(View.GONE);
            }
        }

        // The page only displays data, so every add, edit and import entry point is hidden
        // regardless of mode.
        iv_add.setVisibility(View.GONE);
        iv_edit_photo.setVisibility(View.GONE);
        iv_add_cloth.setVisibility(View.GONE);
        iv_add_accessory.setVisibility(View.GONE);
        iv_add_other_cost.setVisibility(View.GONE);
        iv_add_process.setVisibility(View.GONE);
        rl_import_model.setVisibility(View.GONE);
        rl_import.setVisibility(View.GONE);

        photo_list_rv.setLayoutManager(LayoutManagerFactory.createHorizontalLayoutManager(activity));
        recycler_cloth.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_excipient.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_other_cost.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Process classes are laid out three per row.
        recycler_process.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 3));

        // The same adapter class serves cloth and accessories, told apart by the type string; it
        // is filled through setClothList here and setAccessoryList below.
        clothAdapter = new PatternClothAdapter(getActivity(), "cloth", patternType, false);
        recycler_cloth.setAdapter(clothAdapter);
        // Only picture taps do anything here; the delete callbacks are empty, so no row can be
        // removed from this page.
        clothAdapter.setListener(new PatternClothAdapter.OnItemActionListener() {
            @Override
            public void onPicClick(String pic) {
                showPicture(pic);
            }

            @Override
            public void onDelete(int position) {
            }

            @Override
            public void onChildDelete(int position, int childPosition) {
            }
        });

        accessoryAdapter = new PatternClothAdapter(getActivity(), "accessory", patternType, false);
        recycler_excipient.setAdapter(accessoryAdapter);
        accessoryAdapter.setListener(new PatternClothAdapter.OnItemActionListener() {
            @Override
            public void onPicClick(String pic) {
                showPicture(pic);
            }

            @Override
            public void onDelete(int position) {

            }

            @Override
            public void onChildDelete(int position, int childPosition) {

            }
        });

        otherCostAdapter = new PatternClothChildAdapter(getActivity(), "otherCost", patternType, false);
        recycler_other_cost.setAdapter(otherCostAdapter);
        processAdapter = new PatternProcessAdapter(getActivity());
        recycler_process.setAdapter(processAdapter);
        photoAdapter = new PhotoAdapter(activity, "view");
        photo_list_rv.setAdapter(photoAdapter);
    }

    @Override
    protected void initData() {
        // patternType must already be set by initViews, because setSource passes it on.
        presenter = new PatternInfoPresenter(this);
        String id = getArguments().getString("product_id");
        presenter.fetchPatternDetail(id);
        presenter.setSource(patternType);
        // When "isPrint" is true, printing is requested right after the fetch; without the
        // argument it defaults to false.
        boolean isPrint = getArguments().getBoolean("isPrint", false);
        if (isPrint) {
            presenter.openPrint();
        }
    }

    private void showPicture(String pic) {
        ViewUtils.showProductPicDialog(getActivity(), pic);
    }

    public void setProductName(String name) {
        tv_product.setText(name);
    }

    public void setTotalCost(String totalCost) {
        tv_total_cost.setText(totalCost);
    }

    public void setProfitRate(String profitRate) {
        tv_profit_rate.setText(profitRate);
    }

    public void setConsultOfferMoney(String consult) {
        tv_consult_offer_money.setText(consult);
    }

    public void setActualQuotation(String actual) {
        tv_actual_quotation.setText(actual);
    }

    public void setClothList(List<PatternClothList> clothList) {
        clothAdapter.setClothList(clothList);
    }

    public void setAccessoryList(List<PatternAccessoryList> accessoryList) {
        accessoryAdapter.setAccessoryList(accessoryList);
    }

    public void setProcessList(List<PatternCostClassList> costClassList) {
        processAdapter.setCostClasses(costClassList);
    }

    /**
     * The total row is forced visible even when the list was collapsed. The amount is shown only
     * in quote mode: in "pattern" mode totalAmount is ignored and the money view hidden. Any other
     * mode leaves the money view as it was.
     */
    public void setClothTotal(String total, String totalAmount) {
        setClothTotalVisible(true);
        tv_cloth_total_num.setText(total);
        if (patternType.equals("pattern")) {
            tv_cloth_total_money.setVisibility(View.GONE);
        } else if (patternType.equals("patternQuote")) {
            tv_cloth_total_money.setVisibility(View.VISIBLE);
            tv_cloth_total_money.setText(totalAmount);
        }
    }


    public void setClothTotalVisible(boolean isVisible) {
        ViewUtils.setVisibleOrGone(rl_cloth_total, isVisible);
    }

    /**
     * Mirrors setClothTotal for the accessory total row.
     */
    public void setAccessoryTotal(String total, String totalAmount) {
        setAccessoryTotalVisible(true);
        tv_accessory_total_num.setText(total);
        if (patternType.equals("pattern")) {
            tv_accessory_total_money.setVisibility(View.GONE);
        } else if (patternType.equals("patternQuote")) {
            tv_accessory_total_money.setVisibility(View.VISIBLE);
            tv_accessory_total_money.setText(totalAmount);
        }
    }

    public void setAccessoryTotalVisible(boolean isVisible) {
        ViewUtils.setVisibleOrGone(rl_accessory_total, isVisible);
    }

    public void setPatternComment(String comment) {
        tv_pattern_comment.setText(comment);
    }

    //计算用量总计
    private String sumDosage(List<PatternCostSettingList> list) {
        // Starting from "0" makes an empty list sum to "0".
        String total = "0";
        for (PatternCostSettingList entity : list) {
            total = DecimalUtils.add2(entity.getDml_pattern_quantity(), total);
        }
        return total;
    }

    /**
     * Each entry's quantity and price are combined with DecimalUtils.multiply2, and the products
     * are added up with add2 starting from "0", so an empty list gives "0".
     */
    private String sumPrice(List<PatternCostSettingList> list) {
        String total = "0";
        for (PatternCostSettingList entity : list) {
            String price = DecimalUtils.multiply2(entity.getDml_pattern_quantity(), entity.getDml_price());
            total = DecimalUtils.add2(total, price);
        }
        return total;
    }

    /**
     * The adapter gets the list before the check, even when it is null or empty; the summary row
     * is then hidden.
     */
    public void setOtherCostList(List<PatternCostSettingList> costSettingList) {
        otherCostAdapter.setCostSettings(costSettingList);
        if (costSettingList == null || costSettingList.isEmpty()) {
            rl_other_cost.setVisibility(View.GONE);
        } else {
            rl_other_cost.setVisibility(View.VISIBLE);
            // Both totals are recomputed from the full list on every call, so they always match
            // what the adapter holds.
            tv_dosage.setText(StringUtils.formatDosage(sumDosage(costSettingList)));
            tv_price.setText(StringUtils.formatPrice(sumPrice(costSettingList)));
            // Plain mode shows the dosage total but hides the price block.
            if (patternType.equals("patternQuote")) {
                ll_other_cost_price.setVisibility(View.VISIBLE);
            } else {
                ll_other_cost_price.setVisibility(View.GONE);
            }

        }
    }

    /**
     * photoList must not be null. An empty list hides the whole photo area, but it is still passed
     * to the adapter.
     */
    public void setPhotoList(List<String> photoList) {
        if (photoList.isEmpty()) {
            rl_edit_photo.setVisibility(View.GONE);
        } else {
            rl_edit_photo.setVisibility(View.VISIBLE);
        }
        photoAdapter.setItems(photoList);
    }

    /**
     * Does nothing while the cloth list is empty. Otherwise it flips clothCollapsed and shows or
     * hides the list and its total row together.
     */
    @OnClick(R.id.ll_cloth)
    void showOrHideCloth() {
        if (!clothAdapter.getClothList().isEmpty()) {
            if (clothCollapsed) {
                clothCollapsed = false;
                recycler_cloth.setVisibility(View.VISIBLE);
                rl_cloth_total.setVisibility(View.VISIBLE);
            } else {
                clothCollapsed = true;
                recycler_cloth.setVisibility(View.GONE);
                rl_cloth_total.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same toggle for accessories, keyed on accessoryCollapsed.
     */
    @OnClick(R.id.ll_accessories)
    void showOrHideAccessories() {
        if (!accessoryAdapter.getAccessoryList().isEmpty()) {
            if (accessoryCollapsed) {
                accessoryCollapsed = false;
                recycler_excipient.setVisibility(View.VISIBLE);
                rl_accessory_total.setVisibility(View.VISIBLE);
            } else {
                accessoryCollapsed = true;
                recycler_excipient.setVisibility(View.GONE);
                rl_accessory_total.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.ll_other_cost)
    void showOrHideOtherCost() {
        // Unlike cloth, the state is read from the view's visibility. With an empty list, a click
        // never hides: it only makes the recycler visible. For example, visible with two entries
        // gives hidden, and visible with none stays visible.
        if (recycler_other_cost.getVisibility() == View.VISIBLE && !otherCostAdapter.getCostSettings().isEmpty()) {
            recycler_other_cost.setVisibility(View.GONE);
            rl_other_cost.setVisibility(View.GONE);
        } else {
            recycler_other_cost.setVisibility(View.VISIBLE);
            // The summary row comes back only when there are entries, matching setOtherCostList.
            if (!otherCostAdapter.getCostSettings().isEmpty()) {
                rl_other_cost.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.ll_process)
    void showOrHideProcess() {
        // The process grid hides only when it is visible and holds at least one class; otherwise
        // any click shows it.
        if (recycler_process.getVisibility() == View.VISIBLE && !processAdapter.getCostClasses().isEmpty()) {
            recycler_process.setVisibility(View.GONE);
        } else {
            recycler_process.setVisibility(View.VISIBLE);
        }
    }

    public void showNoData(boolean show) {
        if (show) {
            tv_no_data.setVisibility(View.VISIBLE);
            // The message text is looked up by the "no_data" key on every call.
            tv_no_data.setText(NameLookup.getLangValue("no_data"));
        } else tv_no_data.setVisibility(View.GONE);
    }

    public void openPrint() {
        presenter.openPrint();
    }

    public void sharePattern() {
        presenter.sharePattern();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 42 is the only request code handled; a successful result asks the presenter to print
            // again.
            case 42:
                presenter.openPrint();
                break;
        }
    }
}
