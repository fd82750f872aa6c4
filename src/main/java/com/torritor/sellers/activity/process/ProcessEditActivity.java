/*
 * Drives a screen for creating, editing or recording the retrieval of a process order (cutting,
 * machining, dyeing, printing or ironing), with a header form, a product list and bottom totals.
 * The screen's setup depends on call order: initViews reads the intent extras, initData hands them
 * to a new ProcessEditPresenter and builds the list, and initEvents sets each field's visibility
 * for the page mode before the presenter loads data. Public setters and show/dismiss methods let
 * outside code fill the form and open the picker dialogs, and picker results come back through
 * handleSelectResult. A scroll listener keeps a pinned header in step with the product row at the
 * top edge. The EventBus registration made in initData and the shared caches are released in
 * onDestroy.
 */
package com.torritor.sellers.activity.process;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.config.ProductionFeatures;
import com.torritor.sellers.cache.AddProductCache;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.process.ProcessAddProductFragment;
import com.torritor.sellers.fragment.process.ProcessCommentFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.process.ProcessEditPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.process.ProcessProductAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the intent values, the bound views, the open dialog fragments and the scroll state of the
 * pinned product header.
 */
public class ProcessEditActivity extends BaseActivity {

    // Process Type Parameters (Cut, Machining, Dyed, Stamp, Hot)
    private String processMode = "";

    //isPageCut flag passed in the intent
    private boolean pageCut;

    //Page mode passed in the intent
    private String mode = "";

    /**
     * Passed Mode Type:
     * "stay" - only select the company name, without opening the product form afterwards
     */
    private String modeType = "";

    //Retrieve info passed in the intent
    private String retrieveInfo = "";

    //top bar
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_save)
    ImageButton btn_save;

    //data details
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_edit_id)
    RelativeLayout layout_edit_id;
    @BindView(R.id.layout_edit_factory_name)
    RelativeLayout layout_edit_factory_name;
    @BindView(R.id.layout_edit_date)
    RelativeLayout layout_edit_date;
    @BindView(R.id.layout_edit_retrieve_date)
    RelativeLayout layout_edit_retrieve_date;
    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.tv_edit_id_tag)
    TextView tv_edit_id_tag;
    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.tv_edit_factory_name_tag)
    TextView tv_edit_factory_name_tag;
    @BindView(R.id.tv_edit_factory_name)
    TextView tv_edit_factory_name;
    @BindView(R.id.tv_edit_date_tag)
    TextView tv_edit_date_tag;
    @BindView(R.id.tv_edit_date_retrieve_tag)
    TextView tv_edit_date_retrieve_tag;
    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;
    @BindView(R.id.tv_edit_retrieve_date)
    TextView tv_edit_retrieve_date;

    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;

    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;

    //fixed header
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;
    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;

    //product list
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    /**
     * Created in initProductList during initData, so setProductList and setProductListener only
     * work after that point.
     */
    private ProcessProductAdapter productAdapter;

    //bottom totals
    @BindView(R.id.ll_process_info_bottom)
    LinearLayout ll_process_info_bottom;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;
    @BindView(R.id.tv_bottom_total_money_tag)
    TextView tv_bottom_total_money_tag;
    @BindView(R.id.tv_bottom_total_money)
    TextView tv_bottom_total_money;
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;

    //fragment dialog
    ProcessAddColorSizeFragment colorSizeFragment;
    /**
     * Kept so the company picker can be closed from handleSelectResult; stays null until
     * selectCompany first runs in add mode.
     */
    SelectSingleFragment companyFragment;
    /**
     * Replaced by each showAddProductFragment call; forwardProductInput, handleSelectResult and
     * onEvent act on the latest one.
     */
    ProcessAddProductFragment productFragment;
    ProcessCommentFragment commentFragment;

    /**
     * True while the pinned row shows the item under the top edge; cleared when the scroll
     * listener previews the next item instead.
     */
    private boolean stickyPinned;//fixed header
    /**
     * List position of the row under the top edge, as found by the last scroll event that reached
     * the list; 0 until then.
     */
    private int currentPosition;//The current location
    /**
     * The product index that the pinned row's edit, process, delete and add handlers act on, read
     * when they are clicked.
     */
    private int stickyIndex = 0;//The sticky header index in the list
    /**
     * Measured row heights by list position; it only grows, and unseen positions are filled with
     * the height of the row being measured.
     */
    private List<Integer> itemHeights = new ArrayList<>();//item heights by list position
    /**
     * Built in initData; every page-mode check in this class goes through it, so no such check may
     * run before initData.
     */
    private ProcessEditPresenter presenter;

    //Set when jumping to the process info page, so the cached data is kept in onDestroy
    boolean navigatingToInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_edit;
    }

    /**
     * getStringExtra returns null for a missing extra, so the "" defaults above are replaced by
     * null when the caller leaves one out; isPageCut defaults to true.
     */
    @Override
    protected void initViews() {
        // The save button is shown in every page mode and sends the order through submit.
        ViewUtils.setVisibleOrGone(btn_save, true);
        ViewUtils.setBackgroundDrawableById(btn_save, R.mipmap.ic_save);
        processMode = getIntent().getStringExtra("processMode");
        pageCut = getIntent().getBooleanExtra("isPageCut", true);
        mode = getIntent().getStringExtra("mode");
        modeType = getIntent().getStringExtra("modeType");
        retrieveInfo = getIntent().getStringExtra("RetrieveInfo");

        // Every label is looked up by its key through NameLookup, so the text follows the user's
        // language.
        tv_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_sticky_add_product.setText(NameLookup.getLangValue("Add product"));
        tv_comments_tag.setText(NameLookup.getLangValue("Note"));
        tv_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        tv_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));
        tv_bottom_total_box_tag.setText(NameLookup.getLangValue("Product number"));
        tv_bottom_total_quantity_tag.setText(NameLookup.getLangValue("total quantity"));
        tv_bottom_total_money_tag.setText(NameLookup.getLangValue("Total cost"));
        tv_item_product_num_tag.setText(NameLookup.getLangValue("QTY"));
        tv_item_product_price_tag.setText(NameLookup.getLangValue("cost"));
        tv_item_product_delete.setText(NameLookup.getLangValue("delete"));
    }

    /**
     * Sets the title, the field labels and the retrieve-date row from the process type and page
     * mode; the process-type branch runs after the retrieve titles and only overwrites the title
     * for add or edit.
     */
    void updateTitle() {
        // Retrieve titles come first; they do not depend on the process type and stay in place
        // because the later branches only set the title for "add" or "edit".
        if (presenter.getPageMode().equals("RetrieveEdit")) {
            tv_title.setText(NameLookup.getLangValue("Edit retrieve"));
        } else if (presenter.getPageMode().equals("RetrieveAdd")) {
            tv_title.setText(NameLookup.getLangValue("Add new retrieve"));
        }
        // The retrieve-date label is the same for every process type, so it is set once before the
        // branches.
        tv_edit_date_retrieve_tag.setText(NameLookup.getLangValue("expected_retrieval_date"));
        // The equals calls start from the literal, so a null processMode skips every branch
        // instead of throwing; with no match only the retrieve title and label above are set.
        if ("cut".equals(processMode)) {
            if (presenter.getPageMode().equals("add")) {
                // The title is made by joining two lookups with no separator, e.g. the "New" text
                // followed by the "Cut" text.
                tv_title.setText(NameLookup.getLangValue("New") + NameLookup.getLangValue("Cut"));
            } else if (presenter.getPageMode().equals("edit")) {
                tv_title.setText(NameLookup.getLangValue("Edit") + NameLookup.getLangValue("Cut"));
            }
            // Each process type has its own feature switch; when retrieval is off for that type
            // the expected retrieval date row is hidden for every page mode.
            if (!ProductionFeatures.isCutRetrieve()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }
            tv_edit_id_tag.setText(NameLookup.getLangValue("Cutting order No."));
            tv_edit_factory_name_tag.setText(NameLookup.getLangValue("Cutting company"));
            // In either retrieve mode the date field holds the retrieve date; otherwise it is
            // labelled as the date of this process, e.g. "Cut" followed by "date".
            if (presenter.getPageMode().equals("RetrieveEdit") || presenter.getPageMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(NameLookup.getLangValue("The retrieve date"));
            } else {
                tv_edit_date_tag.setText(NameLookup.getLangValue("Cut") + NameLookup.getLangValue("date"));
            }
        } else if ("machining".equals(processMode)) {
            if (presenter.getPageMode().equals("add")) {
                tv_title.setText(NameLookup.getLangValue("New") + NameLookup.getLangValue("Processing"));
            } else if (presenter.getPageMode().equals("edit")) {
                tv_title.setText(NameLookup.getLangValue("Edit") + NameLookup.getLangValue("Processing"));
            }
            if (!ProductionFeatures.isMachiningRetrieve()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }
            tv_edit_id_tag.setText(NameLookup.getLangValue("Processing order No."));
            tv_edit_factory_name_tag.setText(NameLookup.getLangValue("Processing company"));
            if (presenter.getPageMode().equals("RetrieveEdit") || presenter.getPageMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(NameLookup.getLangValue("The retrieve date"));
            } else {
                tv_edit_date_tag.setText(NameLookup.getLangValue("Processing") + NameLookup.getLangValue("date"));
            }
        } else if ("dyed".equals(processMode)) {
            if (presenter.getPageMode().equals("add")) {
                tv_title.setText(NameLookup.getLangValue("New") + NameLookup.getLangValue("Dyeing & washing"));
            } else if (presenter.getPageMode().equals("edit")) {
                tv_title.setText(NameLookup.getLangValue("Edit") + NameLookup.getLangValue("Dyeing & washing"));
            }
            if (!ProductionFeatures.isDyedRetrieve()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }
            tv_edit_id_tag.setText(NameLookup.getLangValue("Dyeing & washing order No."));
            tv_edit_factory_name_tag.setText(NameLookup.getLangValue("Dyeing & Washing Company"));
            if (presenter.getPageMode().equals("RetrieveEdit") || presenter.getPageMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(NameLookup.getLangValue("The retrieve date"));
            } else {
                tv_edit_date_tag.setText(NameLookup.getLangValue("Dyeing & washing") + NameLookup.getLangValue("date"));
            }
        } else if ("stamp".equals(processMode)) {
            if (presenter.getPageMode().equals("add")) {
                tv_title.setText(NameLookup.getLangValue("New") + NameLookup.getLangValue("Printing2"));
            } else if (presenter.getPageMode().equals("edit")) {
                tv_title.setText(NameLookup.getLangValue("Edit") + NameLookup.getLangValue("Printing2"));
            }
            if (!ProductionFeatures.isStampRetrieve()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }
            tv_edit_id_tag.setText(NameLookup.getLangValue("Printing order No."));
            tv_edit_factory_name_tag.setText(NameLookup.getLangValue("Printing company"));
            if (presenter.getPageMode().equals("RetrieveEdit") || presenter.getPageMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(NameLookup.getLangValue("The retrieve date"));
            } else {
                tv_edit_date_tag.setText(NameLookup.getLangValue("Printing2") + NameLookup.getLangValue("date"));
            }
        } else if ("hot".equals(processMode)) {
            if (presenter.getPageMode().equals("add")) {
                tv_title.setText(NameLookup.getLangValue("New") + NameLookup.getLangValue("Ironing"));
            } else if (presenter.getPageMode().equals("edit")) {
                tv_title.setText(NameLookup.getLangValue("Edit") + NameLookup.getLangValue("Ironing"));
            }
            if (!ProductionFeatures.isHotRetrieve()) {
                layout_edit_retrieve_date.setVisibility(View.GONE);
            }
            tv_edit_id_tag.setText(NameLookup.getLangValue("Ironing order No."));
            tv_edit_factory_name_tag.setText(NameLookup.getLangValue("Ironing company"));
            if (presenter.getPageMode().equals("RetrieveEdit") || presenter.getPageMode().equals("RetrieveAdd")) {
                tv_edit_date_tag.setText(NameLookup.getLangValue("The retrieve date"));
            } else {
                tv_edit_date_tag.setText(NameLookup.getLangValue("Ironing") + NameLookup.getLangValue("date"));
            }
        }
    }

    @OnClick(R.id.ll_item_product_num_clear)
    void addClearLayout(){
    }

    /**
     * Returns whatever label updateTitle last set for the order number, which differs per process
     * type.
     */
    public String getIdTagText() {
        return tv_edit_id_tag.getText().toString();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here so onEvent can receive posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Colors the status bar to match the page's top bar, with no alpha.
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);

        // The presenter is set up from the intent values read in initViews.
        presenter = new ProcessEditPresenter(this);
        // The order of these setters does not matter, but all of them must run before
        // initProductList, which passes the page mode to the adapter.
        presenter.setProcessType(processMode);
        presenter.setShowOnly(pageCut);
        presenter.setPageMode(mode);
        presenter.setStayMode(modeType);
        presenter.setFromPage(retrieveInfo);
        // The list is built before the scroll listener because that listener reads the adapter's
        // product count.
        initProductList();
        setScrollListener();
    }

    /**
     * Changes only this activity's copy, which handleSelectResult checks and
     * showAddProductFragment passes to the product form.
     */
    public void setModeType(String str) {
        this.modeType=str;
    }

    @Override
    protected void initEvents() {
        // Visibility and labels are set before loading so the data fills a form already laid out
        // for the page mode.
        applyPageMode();
        presenter.loadData();
    }

    /**
     * Shows or hides header rows and the arrow icons that mark editable fields, keeping them in
     * step with the page modes the click handlers accept.
     */
    public void applyPageMode() {
        // Uses the mode read from the intent, not the presenter's page mode, to decide whether the
        // next-process label is shown.
        if (ProcessDataHelper.isProcessEnabledForMode(mode, processMode)) {
            tv_process.setVisibility(View.VISIBLE);
        } else {
            tv_process.setVisibility(View.GONE);
        }
        updateTitle();
        ll_process_info_bottom_money.setVisibility(View.VISIBLE);
        line_process_info_bottom_money.setVisibility(View.VISIBLE);

        // Order number, order date and billing rows are hidden while creating, since the new order
        // has none of these values to display.
        if (presenter.getPageMode().equals("add") || presenter.getPageMode().equals("RetrieveAdd")) {
            layout_edit_date.setVisibility(View.GONE);
            layout_edit_id.setVisibility(View.GONE);
            rl_billing_date.setVisibility(View.GONE);
            rl_billing_person.setVisibility(View.GONE);
            if (presenter.getPageMode().equals("RetrieveAdd")) {
                // In a retrieve add the company and retrieve date are not picked here, so their
                // arrows are removed; selectCompany and selectRetrieveDate ignore clicks in this
                // mode.
                tv_edit_factory_name.setCompoundDrawables(null, null, null, null);
                tv_edit_retrieve_date.setCompoundDrawables(null, null, null, null);
            } else if (presenter.getPageMode().equals("add")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
                // setCompoundDrawables draws a drawable within its bounds, so the bounds are set
                // first or the arrow would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_edit_factory_name.setCompoundDrawables(null, null, drawable, null);
                tv_edit_retrieve_date.setCompoundDrawables(null, null, drawable, null);
            }
        } else if (presenter.getPageMode().equals("edit") || presenter.getPageMode().equals("RetrieveEdit")) {
            layout_edit_date.setVisibility(View.VISIBLE);
            layout_edit_id.setVisibility(View.VISIBLE);
            rl_billing_date.setVisibility(View.VISIBLE);
            rl_billing_person.setVisibility(View.VISIBLE);

            // The company can only be picked in add mode, so in edit modes its arrow is removed
            // while the order date, editable through selectDate, gets one.
            tv_edit_factory_name.setCompoundDrawables(null, null, null, null);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_edit_date.setCompoundDrawables(null, null, drawable, null);

            if (presenter.getPageMode().equals("RetrieveEdit")) {
                // selectRetrieveDate ignores clicks in a retrieve edit, so its arrow is removed;
                // in plain edit mode the retrieve-date icon is left as it was.
                tv_edit_retrieve_date.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    public void updateAddProductEntries() {
        // Both add-product entry points, the pinned one and the one in the list header, are hidden
        // in either retrieve mode.
        if ("RetrieveEdit".equals(presenter.getPageMode()) || "RetrieveAdd".equals(presenter.getPageMode())) {
            ll_sticky_product.setVisibility(View.GONE);
            rl_product.setVisibility(View.GONE);
        } else {
            ll_sticky_product.setVisibility(View.VISIBLE);
            rl_product.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化商品列表
     */
    private void initProductList() {
        // The adapter receives the page mode and process type as they stand at this point.
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        productAdapter = new ProcessProductAdapter(context, true, presenter.getPageMode(), processMode);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * 设置商品列表数据
     */
    public void setProductList(List<ProcessProductList> list, boolean isNotify) {
        // Hands the list and the notify flag to the adapter, which decides whether to refresh.
        productAdapter.setProducts(list, isNotify);
    }

    public void setProductListener(ProcessProductAdapter.ProcessListener listener) {
        // The listener is stored on the adapter, which must already exist.
        productAdapter.setListener(listener);
    }

    private void setScrollListener() {
        // The add-product entries are shown or hidden here because this runs once the presenter's
        // page mode is known.
        updateAddProductEntries();
        //设置当前父线性布局跟随listView的滚动而移动
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动到ll_product时才有跟随效果
                float top = scrollY - ll_product.getY();
                //item_title的高度
                int item_titleHeight = ll_item_title.getHeight();
                //sticky_product的高度
                int stickyHeight = ll_item_product.getHeight();
                //列表长度
                int listHeight = rv_product_list.getHeight();
                //滚动到产品列表才会显示产品信息栏
                if (top > 0) {
                    //防止滑出产品列表还会显示产品信息栏
                    if (top < listHeight - item_titleHeight) {
                        // In this range the pinned title sits at offset 0; beyond it the else
                        // branch shifts it up by the overshoot, e.g. list 500, title 50 and top
                        // 470 give a shift of 500 - 50 - 470 = -20.
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        fl_sticky_title.setTranslationY(0);
                        //从上至下滑到超过一个item，显示sticky_product
                        View frontView = rv_product_list.findChildViewUnder(0, top);
                        // top is used as the y coordinate inside the list, so the row found is the
                        // one under the top edge; between rows none may be found and nothing
                        // updates.
                        if (frontView != null) {
                            // A row being removed can report no adapter position (-1), and the
                            // check below skips it.
                            currentPosition = rv_product_list.getChildAdapterPosition(frontView);
                            if (currentPosition >= 0) {
                                //显示当前产品信息
                                showProduct(currentPosition);
                                //获取高度
                                int height = frontView.getHeight();
                                //添加入集合
                                while (itemHeights.size() <= currentPosition) {
                                    // Pads the list with the current height so the set call below
                                    // cannot go past the end; e.g. reaching position 3 with two
                                    // entries stored adds two.
                                    itemHeights.add(height);
                                }
                                // Stores the height measured now, replacing any padded guess for
                                // this position.
                                itemHeights.set(currentPosition, height);
                                // sum is the bottom edge of the current row counted from the first
                                // row, built from the stored heights.
                                int sum = 0;
                                for (int i = 0; i < currentPosition + 1; i++) {
                                    sum = sum + itemHeights.get(i);
                                }
                                //粘贴
                                stickyPinned = true;
                                // difference is how much of the current row is still below the top
                                // edge, e.g. rows of 100 at position 2 give sum 300, and top 260
                                // leaves 40.
                                float difference = sum - top;
                                // With a single product there is no next row to push in, so the
                                // transition below only runs for two or more.
                                int size = productAdapter.getProducts().size();
                                if (size > 1) {
                                    // Points at the next row, clamped to the last one, e.g. size 3
                                    // at position 2 stays at index 2.
                                    stickyIndex = currentPosition + 1 > size - 1 ? size - 1 : currentPosition + 1;
                                    // Clears any earlier shift of the item title row.
                                    ll_item_title.setTranslationY(0);
                                    if (ll_item_product.getVisibility() == View.VISIBLE) {
                                        //过渡效果，向上推动item_product，new合适的位置的itemView推出屏幕
                                        if (stickyHeight < difference) {
                                            // While more of the current row remains than the
                                            // pinned row's height, the pinned row stays in place;
                                            // once difference drops below zero the next product is
                                            // shown and stickyPinned is cleared so stickyIndex
                                            // keeps pointing at it.
                                            ll_item_product.setTranslationY(0);
                                        } else {
                                            //滑到合适位置，添加底部的产品信息（加让下一个item提前顶出来的效果）（item+item的高度）
                                            if (difference < 0) {
                                                //模拟recycleView的的重载item，底部new合适的产品信息
                                                showProduct(stickyIndex);
                                                //让模拟的item恢复到最底下
                                                ll_item_product.setTranslationY(0);
                                                //模拟recycleView的的重载item，让合适的item（至少刚开始滑动item_product时不是新的item，需要在滑动item时new新的item的数据信息）
                                                stickyPinned = false;
                                            } else {
                                                // Between those cases the pinned row is pushed up by
                                                // the shortfall, e.g. height 60 and difference 40
                                                // give a shift of -20.
                                                ll_item_product.setTranslationY(difference - stickyHeight);
                                            }
                                        }
                                    }
                                }
                                // When no next product was previewed, the handlers act on the row
                                // under the top edge.
                                if (stickyPinned) {
                                    stickyIndex = currentPosition;
                                }

                                //修改产品信息栏
                                ll_item_product.setOnClickListener(new View.OnClickListener() {
                                    // The listeners below are set again on each scroll event that
                                    // finds a row; they read stickyIndex when clicked, not when
                                    // set.
                                    @Override
                                    public void onClick(View v) {
                                        if (!ClickThrottle.isFastClick()) {
                                            // Opens the product form for the product at
                                            // stickyIndex, taken from the presenter's list.
                                            showAddProductFragment(presenter.getProductList().get(stickyIndex).getProduct().getProduct_id());
                                        }
                                    }
                                });
                                //修改工序数据
                                tv_process.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The popup is anchored to the next-process label and acts
                                        // on the pinned product.
                                        presenter.showNextProcessPopup(stickyIndex, tv_process);
                                    }
                                });
                                //删除item
                                tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The swipe menu is closed before the presenter asks to
                                        // confirm the delete.
                                        sml_item_product.close();//关闭视图
                                        presenter.confirmDeleteProduct(stickyIndex);
                                    }
                                });
                                //添加商品
                                ll_sticky_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Goes through addProduct, so the same click throttle
                                        // applies.
                                        addProduct();
                                    }
                                });
                            }
                        }
                    } else {
                        //被一个item挤出去
                        fl_sticky_title.setTranslationY(listHeight - item_titleHeight - top);
                    }
                } else {
                    // Before the product section reaches the top edge the pinned title is hidden.
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the row position that the scroll listener last found under the top edge.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 展示指定位置的商品信息
     */
    public void showProduct(int position) {
        List<ProcessProductList> products = ProcessViewCache.getInstance().getModel().getProducts();
        if (products.size() > 0) {
            // Positions past the end are clamped, e.g. asking for 5 with 3 products shows index 2.
            if (position > products.size() - 1) {
                position = products.size() - 1;
            }
            ProcessProductList product = products.get(position);
            tv_item_product_code.setText(product.getProduct().getProduct_no());
            // The helper returns quantity at index 0 and price at index 1 for the current page
            // mode, each formatted before display.
            List<String> list = ProcessDataHelper.getProductTotals(products.get(position), presenter.getPageMode());
            tv_item_product_num.setText(StringUtils.formatQuantity(list.get(0)));
            tv_item_product_price.setText(StringUtils.formatPrice(list.get(1)));
            // With no next process recorded the label asks the user to pick one.
            if (StringUtils.isEmpty(product.getProduct().getDd_next_process())) {
                tv_process.setText(NameLookup.getLangValue("Please select"));
            } else {
                tv_process.setText(StringUtils.formatProcessName(product.getProduct().getDd_next_process()));
            }
        }
    }

    @OnClick(R.id.btn_back)
    void back() {
        // The throttle drops repeated taps before the exit check runs.
        if (!ClickThrottle.isFastClick()) {
            confirmExit();
        }
    }

    /**
     * 提交订单
     */
    @OnClick(R.id.btn_save)
    void submit() {
        // Saving is left to the presenter; the throttle keeps a fast double tap from sending it
        // twice.
        if (!ClickThrottle.isFastClick()) {
            presenter.saveOrder();
        }
    }

    /**
     * 选择工厂
     */
    @OnClick(R.id.layout_edit_factory_name)
    public void selectCompany() {
        // The company can only be chosen in add mode; the "process_factory" type passed here is
        // the one handleSelectResult matches to apply the choice.
        if (!ClickThrottle.isFastClick() && presenter.getPageMode().equals("add")) {
            companyFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "process_factory");
            bundle.putString("processMode", processMode);
            bundle.putString("hide_sure", "hide_sure");
            companyFragment.setArguments(bundle);
            companyFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    public void dismissCompanyFragment() {
        // Null until a picker has been opened, so the check keeps an early result from throwing.
        if (companyFragment != null) {
            companyFragment.dismiss();
        }
    }

    /**
     * 编辑备注信息
     */
    @OnClick(R.id.rl_comments)
    void selectComments() {
        // Opens the comment dialog through the throttle, so a double tap does not open two.
        if (!ClickThrottle.isFastClick()) {
        showCommentDialog();
    }
    }

    /**
     * 添加商品信息
     */
    @OnClick(R.id.tv_add_product)
    public void addProduct() {
        // An empty product id asks the form for a new product, while the pinned row passes an
        // existing product's id.
        if (!ClickThrottle.isFastClick()) {
            showAddProductFragment("");
        }
    }

    /**
     * 选择回货日期
     */
    @OnClick(R.id.layout_edit_retrieve_date)
    void selectRetrieveDate() {
        // Only add and edit modes allow changing the expected retrieval date, matching the arrows
        // set in applyPageMode.
        if (presenter.getPageMode().equals("add") || presenter.getPageMode().equals("edit")) {
            DateUtils.showDateTimePickerFull(context, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    presenter.setDeliveryDate(date);
                }
            });
        }
    }

    /**
     * 选择日期
     */
    @OnClick(R.id.layout_edit_date)
    void selectDate() {
        // The order date can be changed only in the two edit modes, where the date row is shown.
        if (presenter.getPageMode().equals("edit") || presenter.getPageMode().equals("RetrieveEdit")) {
            DateUtils.showDateTimePickerFull(context, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String date) {
                    presenter.setOrderDate(date);
                }
            });
        }
    }

    /**
     * Builds a new form each time with the process type, stay setting and page mode, and keeps it
     * in productFragment for later calls.
     */
    public void showAddProductFragment(String product_id) {
        productFragment = new ProcessAddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("processMode", processMode);
        bundle.putString("modeType",modeType);
        bundle.putString("mode",presenter.getPageMode());
        productFragment.setArguments(bundle);
        productFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessAddProductFragment");
    }

    public void dismissAddProductFragment() {
        if (productFragment != null) {
            productFragment.dismiss();
        }
    }

    public void forwardProductInput(String code) {
        // Input arriving while no form has been opened is dropped.
        if (productFragment != null) {
            productFragment.setTitle(code);
        }
    }

    /**
     * The color and size id lists are converted to long arrays so they can go into the Bundle.
     */
    public void showColorSizeFragment(String type, ArrayList<Long> colorsList, ArrayList<Long> sizeList) {
        colorSizeFragment = new ProcessAddColorSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putLongArray("colorData", ParseUtils.toLongArray(colorsList));
        bundle.putLongArray("sizeData", ParseUtils.toLongArray(sizeList));
        colorSizeFragment.setArguments(bundle);
        colorSizeFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessAddColorSizeFragment");
    }

    public void dismissColorSizeFragment() {
        if (colorSizeFragment != null) {
            colorSizeFragment.dismiss();
        }
    }

    /**
     * Opens a comment form for one product of the given object, tagged with the process type.
     */
    public void showCommentFragment(String object_id, String product_id) {
        commentFragment = new ProcessCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("processMode", processMode);
        bundle.putString("product_id", product_id);
        bundle.putString("object_id", object_id);
        commentFragment.setArguments(bundle);
        commentFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessCommentFragment");
    }

    public void showCommentDialog() {
        // The dialog opens with the presenter's current comments, and a submit writes the new text
        // back through the presenter.
        ProductionCommentDialog commentDialog = new ProductionCommentDialog(context, presenter.getComments());
        commentDialog.setListener(new ProductionCommentDialog.CommentListener() {
            @Override
            public void onSubmit(String content) {
                presenter.setComments(content);
            }
        }).show();
    }

    public void handleSelectResult(Intent data) {
        // The type extra tells which picker sent the result; types other than the two below are
        // ignored.
        String type = data.getStringExtra("type");
        switch (type) {
            case "process_factory":
                dismissCompanyFragment();
                // The company id is read as a long with 0 when missing and turned into a string,
                // e.g. 42 becomes "42".
                String process_company_safe_id = data.getLongExtra("data", 0) + "";
                presenter.setCompany(process_company_safe_id);
                // In "stay" mode only the company is set and the product form is not opened.
                if ("stay".equals(modeType)) return;
                showAddProductFragment("");
                break;
            case "AddColorSize":
                dismissColorSizeFragment();
                // The chosen colors and sizes are forwarded to the open product form.
                productFragment.forwardIntent(data);
                break;
        }
    }

    public void setTitleText(String text) {
        tv_title.setText(text);
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    public void setIdText(String text) {
        tv_edit_id.setText(text);
    }

    /**
     * Takes a company safe id and shows the name NameLookup finds for it.
     */
    public void setFactoryName(String text) {
        tv_edit_factory_name.setText(NameLookup.getCompanyNameBySafeId(text));
    }

    public void setDateText(String text) {
        tv_edit_date.setText(text);
    }

    public void setRetrieveDateText(String text) {
        tv_edit_retrieve_date.setText(text);
    }

    public void setCommentsText(String text) {
        // Comments are formatted before display.
        tv_comments.setText(StringUtils.formatComment(text));
    }

    public void setBillingDateText(String text) {
        tv_billing_date.setText(text);
    }

    public void setBillingPersonText(String text) {
        tv_billing_person.setText(text);
    }

    public void setTotalBoxText(String text) {
        tv_bottom_total_box.setText(text);
    }

    public void setTotalQuantityText(String text) {
        tv_bottom_total_quantity.setText(text);
    }

    public void setTotalMoneyText(String text) {
        tv_bottom_total_money.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
    }


    /**
     * 跳转到加工信息页
     */
    public void openProcessInfo(boolean isPrint) {
        // Set before finish so onDestroy keeps the cached order for the info page.
        navigatingToInfo = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isPrint);
        bundle.putString("processMode", processMode);
        bundle.putBoolean("isPageCut", pageCut);
        bundle.putString("mode", presenter.getPageMode());
        // The info page receives the print flag, process type, the isPageCut value and the current
        // page mode, and this page then closes.
        IntentUtils.startActivityWithBundle(context, ProcessInfoActivity.class, bundle);
        finish();
    }

    /**
     * 退出确认
     */
    private void confirmExit() {
        // With no changes the page closes at once; otherwise it closes only after the user
        // confirms the hint dialog.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            HintDialog dialog = new HintDialog(context);
            dialog.setMessage(NameLookup.getLangValue("exit\uff1f")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // The back key always goes through the exit check, and the flag passed in is returned
        // unchanged.
        confirmExit();
        return isHandled;
    }

    @Subscribe
    public void onEvent(String event) {
        // Only the submit event is handled: the product list is refreshed and, if a product form
        // was opened, its search field is focused again.
        if ("event_process_submit".equals(event)) {
            presenter.refreshProductList();
            if (productFragment != null) {
                productFragment.setSearchFocused(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The order cache is cleared unless openProcessInfo set the flag, since the info page
        // reads it next.
        if (!navigatingToInfo) {
            ProcessViewCache.getInstance().reset();
        }
        // The add-product cache is cleared every time, then the event subscription and the
        // presenter's hold on this activity are released.
        AddProductCache.getInstance().reset();
        EventBus.getDefault().unregister(this);
        presenter.releaseActivity();
    }
}
