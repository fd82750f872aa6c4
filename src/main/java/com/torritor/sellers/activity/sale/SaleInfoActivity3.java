/*
 * Shows a sale's details as collapsible groups whose header floats at the top of the list while
 * its group scrolls past. A SaleInfoDetailPresenter reads the intent extras and pushes data back
 * through setDetails, refreshItems and the bottom-total setters. setDetails and initStickyList
 * both wrap the groups between a leading type-4 entry and a trailing type-6 entry, so every call
 * between this class and the presenter that names a group converts between group index and adapter
 * position by one. The floating header is a StickyHeadContainer filled from the type-2 entry
 * nearest the top, and a scroll listener slides it up when a type-6 entry reaches it. The print
 * button, the print intent flag and one activity result lead to presenter.printOrder, and the
 * share button to presenter.shareOrder.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.SaleEditAdapter2;
import com.torritor.sellers.sale.product.SaleInfoDetailPresenter;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SaleInfoActivity3 extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.list_sale_info)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sale_info_bottom_count_tag)
    TextView bottom_count_tag_tv;
    @BindView(R.id.tv_sale_info_bottom_count)
    TextView bottom_count_tv;
    @BindView(R.id.tv_sale_info_bottom_price)
    TextView bottom_price_tv;
    @BindView(R.id.tv_sale_info_bottom_paid)
    TextView bottom_paid_tv;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right_share;

    private SaleEditAdapter2 detailAdapter;
    private LayoutInflater inflater;
    private SaleInfoDetailPresenter presenter;
    /**
     * Not bound by annotation; initStickyList looks it up by id on each call.
     */
    StickyHeadContainer stickyContainer;
    @BindView(R.id.rl_stick)
    public RelativeLayout rl_stick;
    @BindView(R.id.delete)
    public TextView delete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_info2;
    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Sales details"));
        // The bottom label switches to the box wording when stock is counted in boxes.
        if(ProductRules.isStorageFormatMulti())
            bottom_count_tag_tv.setText(NameLookup.getLangValue("Total box quantity"));
        else
            bottom_count_tag_tv.setText(NameLookup.getLangValue("total quantity"));
        tv_after_discount.setText(NameLookup.getLangValue("Amount after deduction"));
        tv_had_pay.setText(NameLookup.getLangValue("Paid"));
        tv_num_tag.setText(NameLookup.getLangValue("Quantity"));
        tv_money_tag.setText(NameLookup.getLangValue("Sum"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The delete view is hidden on this screen, and the adapter's onSectionDelete callback
        // does nothing.
        delete.setVisibility(View.GONE);
        inflater = LayoutInflater.from(context);
        ViewUtils.setImageDrawableById(btn_title_right_print, R.mipmap.ic_print);
        ViewUtils.setImageDrawableById(btn_title_right_share, R.mipmap.ic_share);
        // The presenter is created before initStickyList, because the adapter built there
        // reads its advance pays and subscribes. presenter.init receives the same extras here and
        // again in initEvents.
        initPresenter();
        initStickyList();
    }
    /**
     * Adapter position of the type-2 entry shown in the floating header; the data callback sets it
     * and the header click reads it.
     */
    private int stickyPosition;
    /**
     * The decoration and scroll listener from the previous initStickyList call are kept so the
     * next call can remove them before adding new ones.
     */
    private StickyItemDecoration stickyDecoration;
    private RecyclerView.OnScrollListener stickyScrollListener;
    private int pageSize = 80;
    private int pageIndex = 0;

    @Override
    protected void initEvents() {
        presenter.init(getIntent().getExtras());
        // Starts printing at once when the intent carries print=true. The presenter already
        // exists, since it was created in initData.
        printIfRequested();
    }

    private void initPresenter() {
        presenter = new SaleInfoDetailPresenter(this);
        presenter.init(getIntent().getExtras());
    }

    /**
     * The "print" extra defaults to false, so an intent without it prints nothing.
     */
    public void printIfRequested() {
        if (getIntent() != null) {
            boolean isPrint = getIntent().getBooleanExtra("print", false);
            if (isPrint) {
                print();
            }
        }
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared sale cache is emptied when this screen goes away.
        SaleInfoCache.getInstance().clear();
        ((ViewGroup) web.getParent()).removeView(web);
        // Destroyed only after it has been removed from its parent.
        web.destroy();
        // Released last, after the views are torn down.
        presenter.release();
    }

    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;
    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;
    @BindView(R.id.tv_num_tag)
    TextView tv_num_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;

    /**
     * The adapter list holds the groups between a type-4 entry first and a type-6 entry last, so
     * group index i sits at adapter position i + 1. Each call first re-runs initStickyList,
     * which builds a new adapter and replaces the item decoration and scroll listener.
     */
    public void setDetails(List<StickyHeadEntity<List<SaleDetail>>> details) {
        initStickyList();
        List<StickyHeadEntity<List<SaleDetail>>> list = new ArrayList<>();
        list.add(new StickyHeadEntity(null, 4, ""));
        list.addAll(details);
        list.add(new StickyHeadEntity(null, 6, ""));
        // The adapter built by the initStickyList call above receives the wrapped list.
        detailAdapter.setItems(list);
    }

    public void initStickyList() {
        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // The container floats over the list; fl is its parent view and fl2 the child it moves,
        // and fl2 starts hidden.
        this.stickyContainer = findViewById(R.id.shc);
        View parent = findViewById(R.id.fl);
        View child = findViewById(R.id.fl2);
        child.setVisibility(View.GONE);
        this.stickyContainer.setParentView(parent);
        this.stickyContainer.setChildView(child);

        View stock_rl = stickyContainer.findViewById(R.id.rl_stick);
        TextView tv_stock_name = stickyContainer.findViewById(R.id.tv_stock_name);
        TextView tv_num = stickyContainer.findViewById(R.id.tv_num);
        TextView tv_money = stickyContainer.findViewById(R.id.tv_money);
        SwipeMenuLayout sl = stickyContainer.findViewById(R.id.fl3);
        // Tapping the floating header toggles the group it shows, converting the adapter position
        // back to a group index, and then scrolls to that header so the toggled group starts in
        // view.
        stock_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleGroup(stickyPosition-1);
                recyclerview.scrollToPosition(stickyPosition);
            }
        });

        stickyContainer.setDataCallback(new StickyHeadContainer.DataCallback() {

            @Override
            public void onDataChange(int pos) {
                // Only a type-2 entry fills the floating header; for any other type the container
                // is hidden with GONE.
                if (((StickyHeadEntity) detailAdapter.getItems().get(pos)).getItemType() == 2) {
                    stickyContainer.setVisibility(View.VISIBLE);
                    stickyPosition = pos;
                    String tvStockName = ((StickyHeadEntity) detailAdapter.getItems().get(pos)).getStickyHeadName();
                    tv_stock_name.setText(tvStockName);
                    tv_stock_name.setVisibility(View.VISIBLE);
                    // groupTotals works from the header's position over the full item list; the
                    // first element fills the quantity view and the second the amount view.
                    String[] counts = SaleDetailHelper.groupTotals(pos, detailAdapter.getItems());
                    tv_num.setText(StringUtils.formatPrice(counts[0]));
                    tv_money.setText(StringUtils.formatAmount(counts[1]));
                } else {
                    stickyContainer.setVisibility(View.GONE);
                }
            }
        });
        List<Integer> textlist = new ArrayList<>();//需要在顶部悬浮显示的条目类型集合
        textlist.add(2);
        // Only entries whose item type is in this list, here type 2, become floating headers.
        StickyItemDecoration itemDecoration = new StickyItemDecoration(stickyContainer, textlist);
        // On a sticky change the container moves its child to the given position; when no header
        // should float it is reset and made INVISIBLE, which keeps its layout space, unlike the
        // GONE used in the data callback.
        itemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            //stickyContainer：悬浮的view
            @Override
            public void onScrollable(int pos) {
                stickyContainer.scrollChild(pos);
                stickyContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                stickyContainer.reset();
                stickyContainer.setVisibility(View.INVISIBLE);
            }

        });
        // When the header position changes, the position is handed to the container so it can
        // refresh its content, and the container is shown.
        itemDecoration.setOnStickyPositionListener(new OnStickyChangeListener() {
            //stickyContainer：悬浮的view
            @Override
            public void onScrollable(int pos) {
                stickyContainer.onDataChange(pos);
                stickyContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                stickyContainer.reset();
                stickyContainer.setVisibility(View.INVISIBLE);
            }

        });
        // initStickyList runs again on every setDetails call, so the previous decoration and
        // scroll listener are removed first; without this each call would stack another decoration
        // and another listener on the list.
        if (stickyDecoration != null) recyclerview.removeItemDecoration(stickyDecoration);
        stickyDecoration = itemDecoration;
        recyclerview.addItemDecoration(itemDecoration);
        if (stickyScrollListener != null) recyclerview.removeOnScrollListener(stickyScrollListener);
        stickyScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes the list 35 dp below its top, where the floating header ends, to find
                // which entry is sliding under the header.
                View view = recyclerview.findChildViewUnder(0, DimenUtils.dpToPx(35.0F));
                // pos is -1 when no child lies under the probe, which the pos > 0 test rejects
                // along with the leading type-4 entry at position 0.
                int pos = recyclerview.getChildAdapterPosition(view);
                // 类型为6的尾部条目顶到悬浮头时，悬浮头随之上移
                if (pos > 0 && ((StickyHeadEntity) detailAdapter.getItems().get(pos)).getItemType() == 6) {
                    // When the group above the footer is marked closed, the floating header row is
                    // hidden instead of being moved.
                    if (((StickyHeadEntity) detailAdapter.getItems().get(pos)).isClose()) {
                        rl_stick.setVisibility(View.GONE);
                    } else {
                        rl_stick.setVisibility(View.VISIBLE);
                        // The offset is the footer's top minus 35 dp; for example a footer top at
                        // 20 dp moves the container up by 15 dp, so the footer appears to push the
                        // header out.
                        stickyContainer.setTranslationY(view.getTop() - DimenUtils.dpToPx(35.0F));
                    }
                } else {
                    // Any other entry under the probe puts the header back in place.
                    stickyContainer.setTranslationY(0);
                }
            }
        };
        recyclerview.addOnScrollListener(stickyScrollListener);

        // This layout manager is built from the activity itself and replaces the one set at the
        // start of this method.
        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(this));
        List<StickyHeadEntity<List<SaleDetail>>> list = new ArrayList<>();
        list.add(new StickyHeadEntity(null, 4, ""));
        list.add(new StickyHeadEntity(null, 6, ""));
        // Starts with only the leading and trailing entries, so the list is empty until setDetails
        // supplies groups; the "info" string sets the adapter's mode.
        detailAdapter = new SaleEditAdapter2(list, SaleInfoActivity3.this, "info", presenter.getAdvancePays(), presenter.getSubscribes());
        recyclerview.setAdapter(detailAdapter);

        detailAdapter.setListener(new SaleEditAdapter2.SaleEditListener() {
            @Override
            public void onSectionClick(final int position) {
                // The section's adapter position minus one is the group index the presenter
                // expects.
                presenter.toggleGroup(position-1);
            }

            @Override
            public void onSectionDelete(int position) {

            }

            @Override
            public void onPicClick(Uri uri) {
                openUri(uri);
            }
        });
    }

    public void setProductCount(String count) {
    }
    public void addMainParam(String tag, String value) {
    }
    public void setTaxVisible(boolean visible) {
    }


    public void setProductPrice(String price) {
    }

    public void addPayParam(String tag, String value) {
    }

    public void addTaxParam(String tag, String value) {
    }

    /**
     * The count is shown as given, with no quantity formatting.
     */
    public void setBottomCount(String count) {
        bottom_count_tv.setText(count);
    }

    public void setBottomPrice(String price) {
        bottom_price_tv.setText(price);
    }

    public void setBottomPaid(String paid) {
        bottom_paid_tv.setText(paid);
    }

    @OnClick(R.id.btn_title_right)
    void print() {
        presenter.printOrder();
    }

    @OnClick(R.id.btn_title_right2)
    void share() {
        presenter.shareOrder();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A successful result for request code 42 runs print again.
        if (requestCode == 42) {
            print();
        }
    }

    /**
     * Takes group indices from the presenter and shifts each by one for the leading entry; for
     * example groups 0 and 3 notify adapter positions 1 and 4.
     */
    public void refreshItems(List<Integer> positions) {
        for (Integer i : positions) {
            detailAdapter.notifyItemChanged(i + 1);
        }
        // A full data-set change is then signalled, so every row is rebound as well.
        detailAdapter.notifyDataSetChanged();
    }

    private void openUri(Uri uri) {
        // The dialog takes the image location as a string, so the Uri is converted before it is
        // passed on.
        ViewUtils.showProductPicDialog(this, uri.toString());
    }

}
