/*
 * Shows a sale in a sticky-header list with read-only edit screens. Item type 4 is the sale
 * header, 6 the payment and tax footer, 1 a product block, and 2 or 1099 a group header, and
 * getItemLayout maps each type to its layout. The header and footer read one shared SaleInfo,
 * which the constructor takes from SaleInfoCache and each of those binds fetches again if it is
 * still null. Product blocks and group headers read the entity list held by the base adapter.
 * Labels are looked up once, and clicks go to clickListener or SaleEditListener when either is
 * set.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.base.StickyHeadBaseAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleFundSubscribe;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.SparseViewHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Each entity carries a List<SaleDetail> payload, which the base adapter hands to bindItem as
 * saleDetails together with the entity's position.
 */
public class SaleEditAdapter2 extends StickyHeadBaseAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {

    /**
     * Used to build layout managers and the nested adapters for subscriptions, payments, pictures
     * and product parameters.
     */
    private Context context;
    /**
     * The label fields below are resolved once in initLabels and are only read afterwards; the
     * footer labels are stored with a trailing colon.
     */
    private String customerNameLabel;
    private String brandLabel;
    private String orderNoLabel;
    private String companyLabel;
    private String salesmanLabel;
    private String dateLabel;
    private String currencyLabel;
    private String shippingDateLabel;
    private String addProductLabel;
    private String scanLabel;
    private String payLabel;
    private String prMoneyLabel;
    private String realMoneyLabel;
    private String arrearsLabel;
    private String taxPayableLabel;
    private String taxPaidLabel;
    private String taxOwedLabel;
    private String addressLabel;
    private String commentsLabel;
    private String reviewImagesLabel;
    private String deleteLabel;
    private String quantityLabel;
    private String sumLabel;
    private String productDetailsLabel;
    private String pageTag;
    private String placeholderText = "";
    private String placeholderText2 = "";
    private String placeholderText3 = "";
    /**
     * Receives section delete, section click and picture click events; while it is null, rows are
     * bound without those handlers.
     */
    private SaleEditListener listener;
    /**
     * One handler shared by the clickable header and footer views; when null, none of them gets a
     * handler.
     */
    private View.OnClickListener clickListener;
    /**
     * Must be non-null by the time the header or footer is bound, because its getters are called
     * directly after the cache fallback.
     */
    private SaleInfo saleInfo;
    /**
     * Handed unchanged to the nested pay adapter each time the footer is bound.
     */
    private List<SalePay> payList;
    /**
     * Handed unchanged to the nested subscription adapter each time the footer is bound.
     */
    private List<SaleFundSubscribe> subscribeList;

    /**
     * The cache is read once here, so a later change in SaleInfoCache reaches this adapter only if
     * saleInfo is null when a row is bound.
     */
    public SaleEditAdapter2(List<StickyHeadEntity<List<SaleDetail>>> data, Context context, String pageTag, List<SalePay> payList, List<SaleFundSubscribe> subscribeList) {
        super(data);
        this.context = context;
        this.pageTag = pageTag;
        this.payList = payList;
        this.subscribeList = subscribeList;
        initLabels();
        saleInfo = SaleInfoCache.getInstance().getSaleInfo();
    }

    /**
     * Every text is looked up through NameLookup by an English key, so changing a key changes
     * which translation is shown.
     */
    private void initLabels() {
        customerNameLabel = NameLookup.getLangValue("Customer name");
        brandLabel = NameLookup.getLangValue("brand");
        orderNoLabel = NameLookup.getLangValue("Sales order No.");
        salesmanLabel = NameLookup.getLangValue("Salesman");
        companyLabel = NameLookup.getLangValue("Corporate name");
        dateLabel = NameLookup.getLangValue("Sales Date");
        currencyLabel = NameLookup.getLangValue("Currency name");
        shippingDateLabel = NameLookup.getLangValue("Estimated delivery date");
        addProductLabel = NameLookup.getLangValue("Add product");
        scanLabel = NameLookup.getLangValue("Click directly into the scan");
        payLabel = NameLookup.getLangValue("Pay");
        // Unlike the other labels, this one uses getLangValueOrDefault with an empty default
        // before the colon is appended.
        prMoneyLabel = NameLookup.getLangValueOrDefault("Discount amount2", "") + ":";
        realMoneyLabel = NameLookup.getLangValue("Actual payable") + ":";
        arrearsLabel = NameLookup.getLangValue("Arrears") + ":";
        taxPayableLabel = NameLookup.getLangValue("Tax payable") + ":";
        taxPaidLabel = NameLookup.getLangValue("Paying tax") + ":";
        taxOwedLabel = NameLookup.getLangValue("Outstanding tax payments") + ":";
        addressLabel = NameLookup.getLangValue("Shipping address") + ":";
        commentsLabel = NameLookup.getLangValue("notice") + ":";
        reviewImagesLabel = NameLookup.getLangValue("Review images");

        deleteLabel = NameLookup.getLangValue("delete");
        quantityLabel = NameLookup.getLangValue("Quantity");
        sumLabel = NameLookup.getLangValue("Sum");
        productDetailsLabel = NameLookup.getLangValue("Product details");
    }

    /**
     * Handlers are attached during binding, so rows that are already bound get the listener only
     * after they are rebound.
     */
    public void setListener(SaleEditListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches on view type; any other type binds nothing here, although getItemLayout still
     * inflates item_list_sale_product for it. The position indexes getDataList().
     */
    @Override
    public void bindItem(SparseViewHolder holder, int type, final int position, List<SaleDetail> saleDetails) {
        if (type == 4) {
            bindEditHead(holder);
        } else if (type == 6) {
            bindFoot(holder);
        } else if (type == 1) {
            holder.setVisible(R.id.btn_product_add_delete, true);
            RelativeLayout layout = (RelativeLayout) holder.getView(R.id.layout_sale_product_data);
            // A product block flagged noShow is collapsed to zero height but stays in the list.
            // Otherwise new wrap-content params are set, which also undoes a collapse left on a
            // recycled view.
            if (getDataList().get(position).isNoShow()) {
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                layoutParams.height = 0;
                layout.setLayoutParams(layoutParams);
            } else {
                layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            bindProductSection(holder, saleDetails, position);
        } else if (type == 2 || type == 1099) {
            holder.setText(R.id.tv_num_tag, quantityLabel);
            holder.setText(R.id.tv_money_tag, sumLabel);

            holder.setVisible(R.id.fl2, true);
            holder.setVisible(R.id.delete, true);
            holder.setText(R.id.tv_stock_name, getDataList().get(position).getStickyHeadName());
            // Both handlers capture the position at bind time and report that index until the row
            // is bound again.
            if (listener != null) {
                holder.setOnClickListener(R.id.delete, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSectionDelete(position);
                    }
                });
                holder.setOnClickListener(R.id.rl_stick, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSectionClick(position);
                    }
                });
            }
            // groupTotals works from the position and the whole list; index 0 is formatted as a
            // quantity and index 1 as money.
            String[] sums = SaleDetailHelper.groupTotals(position, getDataList());
            holder.setText(R.id.tv_num, StringUtils.formatQuantity(sums[0]));
            holder.setText(R.id.tv_money, StringUtils.formatMoney(sums[1]));
        }
    }

    /**
     * 销售单头部标签
     *
     * @param holder
     */
    private void bindSaleLabels(SparseViewHolder holder) {
        holder.setText(R.id.tv_sale_edit_order_tag,orderNoLabel);
        holder.setText(R.id.tv_sale_edit_client_tag,customerNameLabel);
        holder.setText(R.id.tv_sale_edit_brand_tag,brandLabel);
        holder.setText(R.id.tv_sale_edit_company_tag,companyLabel);
        holder.setText(R.id.tv_sale_edit_currency_tag,currencyLabel);
        holder.setText(R.id.tv_sale_edit_date_tag,dateLabel);
        holder.setText(R.id.tv_sale_edit_shipping_date_tag,shippingDateLabel);
        holder.setText(R.id.tv_sale_edit_employee_tag,salesmanLabel);
        holder.setText(R.id.tv_product_detail,productDetailsLabel);
    }

    /**
     * Fills the header row from saleInfo with the labels, id-to-name lookups and the clickable
     * rows.
     */
    private void bindEditHead(SparseViewHolder holder) {
        bindSaleLabels(holder);
        if (saleInfo == null) {
            saleInfo = SaleInfoCache.getInstance().getSaleInfo();
        }
        // The order number and date rows are shown (setVisible(id, false) shows a view) and filled below.
        holder.setVisible(R.id.layout_sale_edit_order,false);
        holder.setVisible(R.id.layout_sale_edit_date,false);
        holder.setText(R.id.tv_sale_edit_order, saleInfo.getSale_order_no());
        holder.setText(R.id.tv_sale_edit_date, saleInfo.getFmd_order_date());

        holder.setVisible(R.id.rl_add_product, true);
        holder.setVisible(R.id.ll_product_info, false);

        RelativeLayout companyLayout = (RelativeLayout) holder.getView(R.id.layout_sale_edit_company);
        RelativeLayout currencyLayout = (RelativeLayout) holder.getView(R.id.layout_sale_edit_currency);
        RelativeLayout shippingLayout = (RelativeLayout) holder.getView(R.id.layout_sale_edit_shipping_date);
        RelativeLayout employeeLayout = (RelativeLayout) holder.getView(R.id.layout_sale_edit_employee);
        // Seven views share the one handler; without it, none of them reacts to clicks.
        if (clickListener != null) {
            companyLayout.setOnClickListener(clickListener);
            currencyLayout.setOnClickListener(clickListener);
            shippingLayout.setOnClickListener(clickListener);
            employeeLayout.setOnClickListener(clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_date, clickListener);
            holder.setOnClickListener(R.id.tv_sale_edit_add_product, clickListener);
            holder.setOnClickListener(R.id.tv_sale_edit_scan, clickListener);
        }
        // The company row depends on the many-basic flag, currency on client multi-currency and
        // employee on salesman config, while the shipping date row is always visible.
        ViewUtils.setVisibleOrGone(companyLayout, SalesRules.isShowManyBasic());
        ViewUtils.setVisibleOrGone(currencyLayout, SalesRules.hasClientCurrencyMultiple());
        ViewUtils.setVisibleOrGone(shippingLayout, true);
        holder.setText(R.id.tv_sale_edit_shipping_date, saleInfo.getFmd_expect_shipping_date());

        ViewUtils.setVisibleOrGone(employeeLayout, SalesRules.isSalesmanConfigEnabled());
        // Client, company and employee are stored as ids and turned into names through NameLookup
        // before toDisplayText formats them.
        holder.setText(R.id.tv_sale_edit_client, StringUtils.toDisplayText(NameLookup.getCompanyNameById(saleInfo.getClient_id())));
        holder.setText(R.id.tv_sale_edit_company, StringUtils.toDisplayText(NameLookup.getBasicNameByKey(saleInfo.getBasic_id())));
        holder.setText(R.id.tv_sale_edit_employee, StringUtils.toDisplayText(NameLookup.getEmployeeName(saleInfo.getEmployee_id())));
        holder.setText(R.id.tv_sale_edit_brand, StringUtils.toDisplayText(saleInfo.getBrand_name()));
        holder.setText(R.id.tv_sale_edit_currency,StringUtils.getCurrencyName(saleInfo.getCurrency_id()));
    }

    private void bindFootLabels(SparseViewHolder holder){
        holder.setText(R.id.tv_sale_edit_add_pay, payLabel);
        holder.setText(R.id.tv_sale_edit_add_pay2, payLabel);
        holder.setText(R.id.tv_sale_edit_pr_money_tag, prMoneyLabel);
        holder.setText(R.id.tv_sale_edit_real_money_tag,realMoneyLabel);
        holder.setText(R.id.tv_sale_edit_need_paid_tag, arrearsLabel);
        holder.setText(R.id.tv_sale_edit_tax_tag, taxPayableLabel);
        holder.setText(R.id.tv_sale_edit_tax_paid_tag,  taxPaidLabel);
        holder.setText(R.id.tv_sale_edit_tax_type_tag, payLabel);
        holder.setText(R.id.tv_tax_type_del, deleteLabel);
        holder.setText(R.id.tv_sale_edit_tax_owed_tag,taxOwedLabel);
        holder.setText(R.id.tv_sale_edit_address_tag,  addressLabel);
        holder.setText(R.id.tv_sale_edit_comments_tag, commentsLabel);
        holder.setText(R.id.tv_add_pic, reviewImagesLabel);
    }

    /**
     * Fills the footer from saleInfo, payList and subscribeList, building new nested adapters for
     * subscriptions, payments and pictures on every bind.
     */
    public void bindFoot(SparseViewHolder holder) {

        bindFootLabels(holder);

        if (saleInfo == null) {
            saleInfo = SaleInfoCache.getInstance().getSaleInfo();
        }
        holder.setVisible(R.id.tv_tax_type_del, true);
        holder.setVisible(R.id.tv_sale_edit_add_pay, true);
        holder.setVisible(R.id.tv_sale_edit_add_pay2, false);

        if (SalesRules.isSaleTaxShown()) {
            holder.setVisible(R.id.layout_sale_edit_tax, false);
        }

        if (clickListener != null) {
            holder.setOnClickListener(R.id.tv_sale_edit_add_pay, clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_tax_paid, clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_address, clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_comments, clickListener);
            holder.setOnClickListener(R.id.layout_product_edit_add_pics, clickListener);
            holder.setOnClickListener(R.id.tv_tax_type_del, clickListener);
        }

        // The discount field cannot take focus, so it shows the value without touch editing; a
        // zero discount leaves whatever text the field already holds.
        EditText et_pr_money = (EditText) holder.getView(R.id.et_sale_edit_pr_money_content);

        et_pr_money.setFocusableInTouchMode(false);
        et_pr_money.setFocusable(false);
        if (saleInfo.getPr_money() != 0) {
            et_pr_money.setText(StringUtils.formatAmount(saleInfo.getPr_money()));
        }
        saleInfo.setReal_money(saleInfo.getReal_money());

        // The arrears amount is formatted first so the zero checks below compare text, not floats.
        String need_paid = StringUtils.formatAmount(saleInfo.getNeed_paid());
        // A zero real amount leaves the field's existing text unchanged.
        if (saleInfo.getReal_money() != 0) {
            holder.setText(R.id.tv_sale_edit_real_money_content, StringUtils.formatAmount(saleInfo.getReal_money()));
        }

        // 负零显示为零
        if (need_paid.equals("-" + StringUtils.formatAmount(0f))) {
            need_paid = need_paid.replace("-", "");
        }
        // After the minus sign is stripped, any text equal to the formatted zero takes the else
        // branch and is written as that zero text; any other amount is shown as formatted.
        if(!need_paid.equals(StringUtils.formatAmount(0f))&&!need_paid.equals("-" + StringUtils.formatAmount(0f))){
            holder.setText(R.id.tv_sale_edit_need_paid_content, need_paid);
        }else {
            holder.setText(R.id.tv_sale_edit_need_paid_content,StringUtils.formatAmount(0f));
        }

        // Subscriptions are listed in "info" mode with deletion turned off.
        RecyclerView subscribe_list = (RecyclerView) holder.getView(R.id.list_sale_edit_subscribe);
        subscribe_list.setLayoutManager(LayoutManagerFactory.forList(context));
        SaleSubscribeAdapter subscribeAdapter = new SaleSubscribeAdapter(context, "info");
        subscribe_list.setAdapter(subscribeAdapter);
        subscribeAdapter.setDeletable(false);
        subscribeAdapter.setDataList(subscribeList);

        RecyclerView pay_list = (RecyclerView) holder.getView(R.id.list_sale_edit_pay);
        pay_list.setLayoutManager(LayoutManagerFactory.forList(context));
        // Payments are listed with editing turned off.
        SalePayAdapter payAdapter = new SalePayAdapter(context);
        pay_list.setAdapter(payAdapter);
        payAdapter.setEditable(false);
        payAdapter.setDataList(payList);

        // When tax is shown, saleInfo.getFund().getTax() must be non-null, because its fields are
        // read without checks.
        if (SalesRules.isSaleTaxShown()) {
            SaleTax tax = saleInfo.getFund().getTax();

            EditText et_tax = holder.getEditText(R.id.et_sale_edit_tax);
            // Like the discount field, the tax field cannot take focus and only displays the
            // formatted tax money.
            et_tax.setFocusableInTouchMode(false);
            et_tax.setFocusable(false);
            et_tax.setText(StringUtils.formatMoney(tax.getDml_tax_money()));

            // With a tax type set, its text and paid amount fill the tax-type row, which is shown
            // (setVisible(id, false) shows a view). Without one, that row is hidden.
            if (!TextUtils.isEmpty(saleInfo.getFund().getTax().getTax_type())) {
                holder.setText(R.id.tv_sale_edit_tax_type_tag, SaleDetailHelper.taxTypeText(tax));
                holder.setText(R.id.tv_sale_edit_tax_type, StringUtils.formatMoney(tax.getTax_paid_money()));
                holder.setVisible(R.id.layout_sale_edit_tax_type, false);
            }else {
                holder.setVisible(R.id.layout_sale_edit_tax_type,true);
            }
            // The owed tax is written whether or not a tax type is set.
            holder.setText(R.id.tv_sale_edit_tax_owed, StringUtils.formatMoney(tax.getTax_owed_money()));
        }

        // The address and comments are written only when not empty; otherwise the view keeps its
        // previous or layout text.
        String address = SaleDetailHelper.formatAddress(saleInfo.getAddition());
        if (!TextUtils.isEmpty(address)) {
            holder.setText(R.id.tv_sale_edit_address, address);
        }
        String comments = saleInfo.getComments();
        if (!TextUtils.isEmpty(comments)) {
            holder.setText(R.id.tv_sale_edit_comments, StringUtils.formatComments(comments));
        }
        // The add-picture button is hidden, and images can only be viewed through the PhotoAdapter
        // in "view" mode.
        holder.getImageView(R.id.iv_add_pic).setVisibility(View.GONE);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_add_pic);
        recyclerView.setLayoutManager(LayoutManagerFactory.forPictures(context));
        PhotoAdapter photoAdapter = new PhotoAdapter(context, "view");
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setDataList(SaleDetailUtil.getSaleImageUrls(saleInfo));
        // The whole pictures section is hidden when the image list is null or empty.
        if (photoAdapter.getDataList() == null || photoAdapter.getDataList().isEmpty()) {
            holder.getView(R.id.layout_product_edit_add_pics).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.layout_product_edit_add_pics).setVisibility(View.VISIBLE);
        }

        // This runs last and sets the tax layout's visibility from the same flag, so it decides
        // the final state of that view.
        LinearLayout tax_layout = (LinearLayout) holder.getView(R.id.layout_sale_edit_tax);
        ViewUtils.setVisibleOrGone(tax_layout, SalesRules.isSaleTaxShown());
    }

    /**
     * The picture and color come from the first detail of the entity at position, so that entity's
     * data must not be empty.
     */
    private void bindProductSection(final SparseViewHolder holder, List<SaleDetail> list, final int position) {
        SimpleDraweeView iv_pic = (SimpleDraweeView) holder.getView(R.id.iv_pic);
        // The thumbnail is loaded with argument 1; the click handler asks for the same detail with
        // 3.
        iv_pic.setImageURI(SaleDetailHelper.productImageUri(getDataList().get(position).getData().get(0), 1));
        if (listener != null) {
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPicClick(SaleDetailHelper.productImageUri(getDataList().get(position).getData().get(0), 3));
                }
            });
        }
        holder.setText(R.id.tv_color_name, getDataList().get(position).getData().get(0).getColor_name());
        String lineTotal;
        String total = "0";
        // 合计金额 = 单价 × (100 - 折扣) / 100 × 数量
        for (SaleDetail saleDetail : list) {
            // Each line is worked out with string decimal helpers. For example, price 50, discount
            // 10 and quantity 3 give (100 − 10) / 100 = 0.9, then 50 × 0.9 = 45, then 45 × 3 =
            // 135, which is added to total.
            lineTotal = DecimalUtils.divide2(DecimalUtils.subtract2("100", saleDetail.getDiscount() + ""), "100");
            lineTotal = DecimalUtils.multiply2(saleDetail.getPrice() + "", lineTotal);
            lineTotal = DecimalUtils.multiply2(saleDetail.getSum_qua() + "", lineTotal);
            total = DecimalUtils.add2(lineTotal, total);
        }
        holder.setText(R.id.tv_product_total_price, StringUtils.formatMoney(total));
        // The piece count is a float sum of sum_qua over the entity's details and is shown through
        // formatNumber.
        float num = 0;
        for (SaleDetail detail : getDataList().get(position).getData()) {
            num += detail.getSum_qua();
        }

        // Without a listener, the delete button only closes the swipe menu; with one, the handler
        // set below replaces this one.
        holder.setOnClickListener(R.id.btn_product_add_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeMenuLayout sm = (SwipeMenuLayout) holder.getView(R.id.layout_sale_product_swipe);
                sm.closeMenu();
            }
        });
        holder.setText(R.id.tv_product_num, StringUtils.formatNumber(num) + "");
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
        recyclerView.setLayoutManager(LayoutManagerFactory.forList(context));

        // A new nested adapter is built on each bind and receives the section position along with
        // the detail list.
        ProductSaleParamAdapter paramAdapter = new ProductSaleParamAdapter(context, position);
        paramAdapter.setDataList(list);
        recyclerView.setAdapter(paramAdapter);
        // An entity flagged as closed hides its detail list while keeping the block's summary
        // visible.
        if (getDataList().get(position).isClose()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            holder.setOnClickListener(R.id.btn_product_add_delete, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSectionDelete(position);
                }
            });
            holder.setOnClickListener(R.id.ll_color, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSectionClick(position);
                }
            });
        }
        iv_pic = (SimpleDraweeView) holder.getView(R.id.iv_pic);
    }

    /**
     * Types 2 and 1099 share the sticky-head layout, and any unmatched type falls back to
     * item_list_sale_product.
     */
    @Override
    public int getItemLayout(int type) {
        switch (type) {
            case 4:
                return R.layout.activity_sale_info_head;
            case 6:
                return R.layout.activity_sale_edit_foot;
            case 2:
                return R.layout.item_stock_sticky_head_sale;
            case 1099:
                return R.layout.item_stock_sticky_head_sale;
            case 1:
                return R.layout.item_sale_edit_product;
            default:
                return R.layout.item_list_sale_product;
        }
    }


    /**
     * 销售编辑接口
     */
    public interface SaleEditListener {

        /**
         * Receives the adapter position of the product block or group header whose delete control
         * was tapped.
         */
        void onSectionDelete(int position);

        void onSectionClick(int position);

        /**
         * Receives the URI built with argument 3 for the first detail of the tapped product block.
         */
        void onPicClick(Uri data);
    }
}
