/*
 * Binds the sale edit screen's list: a head row of order fields, product-group rows with an image,
 * a discounted total and a nested detail list, group header rows with quantity and amount sums,
 * and a foot row with discount, payable, tax, payments, address, comments and images. Each bind
 * reloads the order model from SaleInfoCache, and the foot bind writes the recomputed total, real
 * money and need-paid values back into that shared model. Clicks go to an outer click listener and
 * an OnSaleEditListener, and all listeners are read at bind time, so they must be set before the
 * rows bind. Translated labels are fetched once, in the constructor.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.StickyHeadBaseAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.model.SaleOrderInfo;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.SparseViewHolder;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Sticky-head list for the sale edit screen; viewType 4 is the order head, 6 the totals foot, 2 a
 * group header and 1 a product group, matching getItemLayout.
 */
public class SaleEditAdapter extends StickyHeadBaseAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {

    /**
     * Used for resources, drawables and the layout managers and inner adapters created during
     * binding.
     */
    private Context context;

    /**
     * Reassigned from SaleInfoCache at the start of every bindItem call, so head and foot always
     * show the cache's current model rather than a copy kept by the adapter.
     */
    private SaleOrderInfo saleInfo;

    /**
     * Compared with "edit" and "add" in bindHeadView; any other value gets the non-edit arrows and
     * the non-add click wiring.
     */
    private String pageMode;
    /**
     * Only its emptiness matters: an empty or null name lets the company row be clicked in "add"
     * mode.
     */
    private String companyName;
    private OnSaleEditListener editListener;
    private android.view.View.OnClickListener clickListener;

    private View.OnFocusChangeListener moneyFocusListener;
    private View.OnFocusChangeListener taxFocusListener;

    private List<SalePay> payList;

    private SalePayAdapter.OnPayDeleteListener payListener;
    private SaleSubscribeAdapter.SubscribeListener subscribeListener;

    /**
     * Replaced by a new PhotoAdapter on every foot bind; setPicUrls updates whichever instance was
     * created last.
     */
    private PhotoAdapter picAdapter;
    private OnPicRemoveListener picListener;

    // ----- 缓存翻译标签 -----
    private String customerLabel;
    private String brandLabel;
    private String orderNoLabel;
    private String salesmanLabel;
    private String corporateLabel;
    private String salesDateLabel;
    private String currencyLabel;
    private String deliveryDateLabel;
    private String addProductLabel;
    private String scanHint;
    private String receiveText;
    private String discountLabel;
    private String actualPayableLabel;
    private String arrearsLabel;
    private String taxPayableLabel;
    private String payingTaxLabel;
    private String outstandingTaxLabel;
    private String shippingAddressLabel;
    private String noticeLabel;
    private String addImageLabel;
    private String deleteLabel;
    private String quantityLabel;
    private String sumLabel;
    private String emptyText = "";
    private String mode = "";
    private String emptyValue = "";
    private boolean editable = true;

    /**
     * mode must not be null because the head binding calls pageMode.equals; labels are looked up
     * once here, so a later language change shows only in a new adapter.
     */
    public SaleEditAdapter(List<StickyHeadEntity<List<SaleDetail>>> datas, Context context, String mode, List<SalePay> payList) {
        // Labels are looked up after the base adapter has the data, and before any row can bind.
        super(datas);
        this.context = context;
        this.pageMode = mode;
        this.payList = payList;
        initLabels();
    }

    public void setMoneyFocusListener(View.OnFocusChangeListener moneyFocusListener) {
        this.moneyFocusListener = moneyFocusListener;
    }

    public void setTaxFocusListener(View.OnFocusChangeListener taxFocusListener) {
        this.taxFocusListener = taxFocusListener;
    }

    public void setPayListener(SalePayAdapter.OnPayDeleteListener payListener) {
        this.payListener = payListener;
    }

    public void setSubscribeListener(SaleSubscribeAdapter.SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    /**
     * Most labels come from NameLookup.getLangValue; the discount label falls back to an empty
     * string before its colon is added, and receiveText is a fixed literal rather than a lookup.
     */
    private void initLabels() {
        customerLabel = NameLookup.getLangValue("Customer name");
        brandLabel = NameLookup.getLangValue("brand");
        orderNoLabel = NameLookup.getLangValue("Sales order No.");
        salesmanLabel = NameLookup.getLangValue("Salesman");
        corporateLabel = NameLookup.getLangValue("Corporate name");
        salesDateLabel = NameLookup.getLangValue("Sales Date");
        currencyLabel = NameLookup.getLangValue("Currency name");
        deliveryDateLabel = NameLookup.getLangValue("Estimated delivery date");
        addProductLabel = NameLookup.getLangValue("Add product");
        scanHint = NameLookup.getLangValue("Click directly into the scan");
        receiveText = "收款";
        discountLabel = NameLookup.getLangValueOrDefault("Discount amount2", "") + ":";
        actualPayableLabel = NameLookup.getLangValue("Actual payable") + ":";
        arrearsLabel = NameLookup.getLangValue("Arrears") + ":";
        taxPayableLabel = NameLookup.getLangValue("Tax payable") + ":";
        payingTaxLabel = NameLookup.getLangValue("Paying tax") + ":";
        outstandingTaxLabel = NameLookup.getLangValue("Outstanding tax payments") + ":";
        shippingAddressLabel = NameLookup.getLangValue("Shipping address") + ":";
        noticeLabel = NameLookup.getLangValue("notice") + ":";
        addImageLabel = NameLookup.getLangValue("add image");
        deleteLabel = NameLookup.getLangValue("delete");
        quantityLabel = NameLookup.getLangValue("Quantity");
        sumLabel = NameLookup.getLangValue("Sum");
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setEditListener(OnSaleEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Routes each row by view type. The position captured in the header's click handlers is the
     * adapter position at bind time, so a listener receives the group header's index in
     * getDatas().
     */
    @Override
    public void bindItem(SparseViewHolder holder, int viewType, final int position, List<SaleDetail> data) {
        // Refreshing here keeps the head and foot in step with edits made elsewhere to the cached
        // model.
        saleInfo = SaleInfoCache.getInstance().getModel();
        if (viewType == 4) {
            bindHeadView(holder);
        } else if (viewType == 6) {
            bindFootView(holder);
        } else if (viewType == 1) {
            // A product-group row sets its delete button text on every bind, through a fresh
            // lookup rather than the cached deleteLabel.
            bindAddProduct(holder);
            bindProductItem(holder, data, position);
        } else if (viewType == 2) {
            bindStickyHeader(holder);
            holder.setText(R.id.tv_stock_name, getDatas().get(position).getStickyHeadName());
            // With no edit listener, the header's delete and row clicks keep whatever listeners
            // the recycled views already had.
            if (editListener != null) {
                holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editListener.onItemDelete(position);
                    }
                });
                holder.setOnClickListener(R.id.rl_stick, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editListener.onItemClick(position);
                    }
                });
            }
            // Index 0 of the returned array is the group quantity and index 1 the group amount,
            // formatted separately below.
            String[] sums = SaleDetailHelper.groupTotals(position, getDatas());
            holder.setText(R.id.tv_num, StringUtils.formatQuantity(sums[0]));
            holder.setText(R.id.tv_money, StringUtils.formatAmount(sums[1]));
        }
    }

    private void bindAddProduct(SparseViewHolder holder) {
        holder.setText(R.id.btn_product_add_delete, NameLookup.getLangValue("delete"));
    }

    private void bindStickyHeader(SparseViewHolder holder) {
        holder.setText(R.id.tv_num_tag, quantityLabel);
        holder.setText(R.id.tv_money_tag, sumLabel);
        holder.setText(R.id.delete, deleteLabel);
    }

    private void bindSaleInfoLabels(SparseViewHolder holder) {
        holder.setText(R.id.tv_sale_edit_order_tag, orderNoLabel);
        holder.setText(R.id.tv_sale_edit_client_tag, customerLabel);
        holder.setText(R.id.tv_sale_edit_brand_tag, brandLabel);
        holder.setText(R.id.tv_sale_edit_company_tag, corporateLabel);
        holder.setText(R.id.tv_sale_edit_currency_tag, currencyLabel);
        holder.setText(R.id.tv_sale_edit_date_tag, salesDateLabel);
        holder.setText(R.id.tv_sale_edit_shipping_date_tag, deliveryDateLabel);
        holder.setText(R.id.tv_sale_edit_employee_tag, salesmanLabel);
        holder.setText(R.id.tv_sale_edit_add_product, addProductLabel);
        holder.setText(R.id.tv_sale_edit_scan, scanHint);
    }

    /**
     * Fills the order head. The mode decides the arrows and which rows are clickable, SalesRules
     * decides which rows are visible, and the text of every row is set from saleInfo on each bind.
     */
    private void bindHeadView(SparseViewHolder holder) {
        bindSaleInfoLabels(holder);
        // The add-product bar is shown in the head row (setVisible(id, false) shows a view).
        holder.setVisible(R.id.ll_product_add, false);
        TextView tvClient = (TextView) holder.getView(R.id.tv_sale_edit_client);
        TextView tvCurrency = (TextView) holder.getView(R.id.tv_sale_edit_currency);
        // In "edit" mode client and currency lose their arrows, and the order number and date rows
        // are shown and filled; otherwise they are hidden.
        if (pageMode.equals("edit")) {
            tvCurrency.setCompoundDrawables(null, null, null, null);
            tvClient.setCompoundDrawables(null, null, null, null);
            holder.setVisible(R.id.layout_sale_edit_order, false);
            holder.setVisible(R.id.layout_sale_edit_date, false);
            holder.setText(R.id.tv_sale_edit_order, saleInfo.getSaleOrderNo());
            holder.setText(R.id.tv_sale_edit_date, saleInfo.getOrderDate());
        } else {
            // One drawable instance, sized to 8 by 13 dp, is shared by the client and currency
            // rows.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrow_right);
            drawable.setBounds(0, 0, DimenUtils.dpToPx(8.0F), DimenUtils.dpToPx(13.0F));
            tvClient.setCompoundDrawables(null, null, drawable, null);
            tvCurrency.setCompoundDrawables(null, null, drawable, null);
            holder.setVisible(R.id.layout_sale_edit_order, true);
            holder.setVisible(R.id.layout_sale_edit_date, true);
        }

        RelativeLayout layoutCompany = (RelativeLayout) holder.getView(R.id.layout_sale_edit_company);
        RelativeLayout layoutCurrency = (RelativeLayout) holder.getView(R.id.layout_sale_edit_currency);
        RelativeLayout layoutShippingDate = (RelativeLayout) holder.getView(R.id.layout_sale_edit_shipping_date);
        RelativeLayout layoutEmployee = (RelativeLayout) holder.getView(R.id.layout_sale_edit_employee);

        // All head click wiring is skipped when no click listener is set, so the rows keep the
        // listeners they already had.
        if (clickListener != null) {
            if (TextUtils.isEmpty(companyName)) {
                layoutCompany.setOnClickListener(clickListener);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrow_right);
                // Unlike the client and currency arrows, the company arrow uses the drawable's own
                // minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.getTextView(R.id.tv_sale_edit_company).setCompoundDrawables(null, null, drawable, null);
            } else {
                layoutCompany.setOnClickListener(null);
                holder.getTextView(R.id.tv_sale_edit_company).setCompoundDrawables(null, null, null, null);
            }
            layoutShippingDate.setOnClickListener(clickListener);
            layoutEmployee.setOnClickListener(clickListener);
            // Client and currency rows are clickable only in "add" mode. In any other mode the
            // company row loses its listener and arrow even when companyName is empty, so the
            // company is selectable only in "add" mode with no company name set.
            if (pageMode.equals("add")) {
                holder.setOnClickListener(R.id.layout_sale_edit_client, clickListener);
                holder.setOnClickListener(R.id.layout_sale_edit_currency, clickListener);
            } else {
                layoutCompany.setOnClickListener(null);
                holder.getTextView(R.id.tv_sale_edit_company).setCompoundDrawables(null, null, null, null);
            }
            holder.setOnClickListener(R.id.layout_sale_edit_date, clickListener);
            holder.setOnClickListener(R.id.tv_sale_edit_add_product, clickListener);
            holder.setOnClickListener(R.id.tv_sale_edit_scan, clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_brand, clickListener);
        }

        // Visibility is applied on every bind, so a change in the sales rules shows on the next
        // rebind of the head.
        ViewUtils.setVisibleOrGone(layoutCompany, SalesRules.isShowManyBasic());
        ViewUtils.setVisibleOrGone(layoutCurrency, SalesRules.hasClientCurrencyMultiple());
        ViewUtils.setVisibleOrGone(layoutShippingDate, true);
        ViewUtils.setVisibleOrGone(layoutEmployee, SalesRules.isSalesmanConfigEnabled());

        holder.setText(R.id.tv_sale_edit_client, StringUtils.formatText(NameLookup.getCompanyNameById(saleInfo.getClientId())));
        holder.setText(R.id.tv_sale_edit_company, StringUtils.formatText(NameLookup.getBasicNameByKey(saleInfo.getBasicId())));
        holder.setText(R.id.tv_sale_edit_currency, StringUtils.formatCurrency(saleInfo.getCurrencyId()));
        holder.setText(R.id.tv_sale_edit_shipping_date, saleInfo.getExpectShippingDate());
        holder.setText(R.id.tv_sale_edit_employee, StringUtils.formatText(NameLookup.getEmployeeName(saleInfo.getEmployeeId())));
        holder.setText(R.id.tv_sale_edit_brand, StringUtils.formatText(saleInfo.getBrandName()));
    }

    private void bindFootLabels(SparseViewHolder holder) {
        holder.setText(R.id.tv_sale_edit_add_pay, receiveText);
        holder.setText(R.id.tv_sale_edit_add_pay2, receiveText);
        holder.setText(R.id.tv_sale_edit_pr_money_tag, discountLabel);
        holder.setText(R.id.tv_sale_edit_real_money_tag, actualPayableLabel);
        holder.setText(R.id.tv_sale_edit_need_paid_tag, arrearsLabel);
        holder.setText(R.id.tv_sale_edit_tax_tag, taxPayableLabel);
        holder.setText(R.id.tv_sale_edit_tax_paid_tag, payingTaxLabel);
        holder.setText(R.id.tv_sale_edit_tax_type_tag, receiveText);
        holder.setText(R.id.tv_tax_type_del, deleteLabel);
        holder.setText(R.id.tv_sale_edit_tax_owed_tag, outstandingTaxLabel);
        holder.setText(R.id.tv_sale_edit_address_tag, shippingAddressLabel);
        holder.setText(R.id.tv_sale_edit_comments_tag, noticeLabel);
        holder.setText(R.id.tv_add_pic, addImageLabel);
    }

    /**
     * Binds the foot and recomputes the totals. calculateTotal gives the discounted sum of all
     * product groups, real money is that total minus prMoney, and need-paid is real money minus
     * owed money, all stored back into saleInfo before display. With total 200, prMoney 20 and
     * owed 50, real money is 180 and need-paid is 130.
     */
    public void bindFootView(SparseViewHolder holder) {
        bindFootLabels(holder);
        if (clickListener != null) {
            holder.setOnClickListener(R.id.tv_sale_edit_add_pay, clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_tax_paid, clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_address, clickListener);
            holder.setOnClickListener(R.id.layout_sale_edit_comments, clickListener);
            holder.setOnClickListener(R.id.layout_product_edit_add_pics, clickListener);
            holder.setOnClickListener(R.id.tv_tax_type_del, clickListener);
        }

        EditText detailMoneyEditText = (EditText) holder.getView(R.id.et_sale_edit_pr_money_content);
        // Limits the discount field to 0 up to Float.MAX_VALUE, with the third argument taken from
        // the app config's money length parsed as an int.
        DecimalInputFilters.setRangeFilter(detailMoneyEditText, 0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        if (moneyFocusListener != null) {
            detailMoneyEditText.setOnFocusChangeListener(moneyFocusListener);
        }
        // The discount field is refilled from the model on every bind, so any typing not yet saved
        // into saleInfo is replaced.
        detailMoneyEditText.setText(StringUtils.formatDecimal(saleInfo.getPrMoney()));
        // This order matters: real money needs the new total, and need-paid needs the new real
        // money.
        saleInfo.setTotalMoney(calculateTotal());
        saleInfo.setRealMoney(DecimalUtils.subtract2(saleInfo.getTotalMoney(), saleInfo.getPrMoney() + ""));
        saleInfo.setNeedPaid(DecimalUtils.subtract2(saleInfo.getRealMoney(), saleInfo.getOwedMoney()));
        holder.setText(R.id.tv_sale_edit_real_money_content, StringUtils.formatDecimal(saleInfo.getRealMoney()));
        String needPayStr = StringUtils.formatDecimal(saleInfo.getNeedPaid());
        // A need-paid value that formats as zero, with or without a leading minus sign, is shown
        // as the plain zero string, so a negative zero never appears.
        if (needPayStr.equals(StringUtils.formatFloat(0)) || needPayStr.equals("-" + StringUtils.formatFloat(0))) {
            holder.setText(R.id.tv_sale_edit_need_paid_content, StringUtils.formatFloat(0));
        } else {
            holder.setText(R.id.tv_sale_edit_need_paid_content, needPayStr);
        }

        RecyclerView addSubscribeRecyclerView = (RecyclerView) holder.getView(R.id.list_sale_edit_subscribe);
        addSubscribeRecyclerView.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // A new subscribe adapter is built on every foot bind in "edit" mode with deletion on, so
        // the list always mirrors saleInfo.getSubscribes().
        SaleSubscribeAdapter subscribeAdapter = new SaleSubscribeAdapter(context, "edit");
        addSubscribeRecyclerView.setAdapter(subscribeAdapter);
        subscribeAdapter.setDeletable(true);
        subscribeAdapter.setDataList(saleInfo.getSubscribes());
        if (subscribeListener != null) {
            subscribeAdapter.setListener(subscribeListener);
        }

        // 支付列表
        RecyclerView addPayRecyclerView = (RecyclerView) holder.getView(R.id.list_sale_edit_pay);
        addPayRecyclerView.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // Also rebuilt each bind from saleInfo.getAdvancePayments(). The deletable state is left
        // at SalePayAdapter's default.
        SalePayAdapter salePayAdapter = new SalePayAdapter(context);
        addPayRecyclerView.setAdapter(salePayAdapter);
        salePayAdapter.setDataList(saleInfo.getAdvancePayments());
        if (payListener != null) {
            salePayAdapter.setDeleteListener(payListener);
        }

        //税金
        EditText taxPaidEditText = holder.getEditText(R.id.et_sale_edit_tax);
        DecimalInputFilters.setRangeFilter(taxPaidEditText, 0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        if (taxFocusListener != null) {
            taxPaidEditText.setOnFocusChangeListener(taxFocusListener);
        }
        // A tax amount that parses to zero leaves the field empty instead of showing a zero.
        if (ParseUtils.parseFloat(saleInfo.getTaxMoney()) == 0) {
            taxPaidEditText.setText("");
        } else {
            taxPaidEditText.setText(StringUtils.formatDecimal(saleInfo.getTaxMoney()));
        }
        // getTax() must not return null here.
        if (!TextUtils.isEmpty(saleInfo.getTax().getTax_type())) {
            // A non-empty tax type shows its text and the paid tax amount in the tax-type row.
            holder.setText(R.id.tv_sale_edit_tax_type_tag, SaleDetailHelper.taxTypeText(saleInfo.getTax()));
            holder.setText(R.id.tv_sale_edit_tax_type, StringUtils.formatDecimal(saleInfo.getTaxPaidMoney()));
            holder.setVisible(R.id.layout_sale_edit_tax_type, false);
        } else {
            holder.setVisible(R.id.layout_sale_edit_tax_type, true);
        }
        // A zero owed tax shows the formatted zero instead of the model's own string.
        if (ParseUtils.parseFloat(saleInfo.getTaxOwedMoney()) == 0) {
            holder.setText(R.id.tv_sale_edit_tax_owed, StringUtils.formatFloat(0));
        } else {
            holder.setText(R.id.tv_sale_edit_tax_owed, StringUtils.formatDecimal(saleInfo.getTaxOwedMoney()));
        }

        // 地址和备注
        holder.setText(R.id.tv_sale_edit_address, SaleDetailHelper.formatAddress(saleInfo.getAddition()));
        holder.setText(R.id.tv_sale_edit_comments, StringUtils.formatDisplay(saleInfo.getComments()));

        // 图片列表
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_add_pic);
        recyclerView.setLayoutManager(LayoutManagerFactory.createHorizontalLayoutManager(context));
        // The photo adapter's delete callback forwards only the photo index, and does nothing
        // while picListener is unset.
        picAdapter = new PhotoAdapter(context);
        picAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(int position) {
                if (picListener != null) {
                    picListener.onPicRemove(position);
                }
            }
        });
        recyclerView.setAdapter(picAdapter);
        picAdapter.setDataList(SaleDetailUtil.getSaleImageUrls(saleInfo));

        // The whole tax section follows SalesRules.isSaleTaxShown, after its fields are filled.
        ViewUtils.setVisibleOrGone((LinearLayout) holder.getView(R.id.layout_sale_edit_tax), SalesRules.isSaleTaxShown());
    }

    /**
     * Does nothing until the foot has bound once, because picAdapter is only created in
     * bindFootView.
     */
    public void setPicUrls(List<String> pics) {
        if (picAdapter != null) {
            picAdapter.setDataList(pics);
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds one product group. The group list must be non-empty, because its first SaleDetail
     * supplies the image and color name. The total price uses dataList, while the quantity sums
     * the entity's own list at this position.
     */
    private void bindProductItem(final SparseViewHolder holder, List<SaleDetail> dataList, final int position) {
        SimpleDraweeView draweeView = (SimpleDraweeView) holder.getView(R.id.iv_pic);
        // The image URI comes from the group's first detail. The click handler asks for the same
        // item with a different second argument and passes that URI to onPicClick.
        draweeView.setImageURI(SaleDetailHelper.productImageUri(getDatas().get(position).getData().get(0), 1));

        if (editListener != null) {
            draweeView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editListener.onPicClick(SaleDetailHelper.productImageUri(getDatas().get(position).getData().get(0), 3));
                }
            });
        }

        // 名字
        holder.setText(R.id.tv_color_name, getDatas().get(position).getData().get(0).getColor_name());
        // 总价
        String totalPrice = "0";
        for (SaleDetail item : dataList) {
            // Each line contributes price times (100 minus discount) / 100 times quantity. With
            // price 50, discount 20 and quantity 3, the factor is 0.8, the discounted price 40,
            // and the line adds 120.
            String discount = DecimalUtils.divide2(DecimalUtils.subtract2("100", item.getDiscount() + ""), "100");
            String discountedPrice = DecimalUtils.multiply2(item.getPrice() + "", discount);
            String priceTemp = DecimalUtils.multiply2(item.getSum_qua() + "", discountedPrice);
            totalPrice = DecimalUtils.add2(priceTemp, totalPrice);
        }
        holder.setText(R.id.tv_product_total_price, StringUtils.formatAmount(totalPrice));

        //总数
        float num = 0;
        for (SaleDetail item : getDatas().get(position).getData()) {
            num += item.getSum_qua();
        }
        holder.setText(R.id.tv_product_num, "" + StringUtils.formatNumber(num));

        // 商品明细列表
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
        recyclerView.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // The group position is given to the detail adapter, and editListener is passed to it even
        // when null.
        ProductSaleParamAdapter paramsAdapter = new ProductSaleParamAdapter(context, position);
        paramsAdapter.setDeletable(true);
        paramsAdapter.setDataList(dataList);
        paramsAdapter.setListener(editListener);
        recyclerView.setAdapter(paramsAdapter);

        if (editListener != null) {
            holder.setOnClickListener(R.id.btn_product_add_delete, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    ((SwipeMenuLayout) holder.getView(R.id.layout_sale_product_swipe)).close();
                    editListener.onItemDelete(position);
                }
            });
            holder.setOnClickListener(R.id.ll_color, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    editListener.onItemClick(position);
                }
            });
        }
    }

    public void setPicListener(SaleEditAdapter.OnPicRemoveListener picListener) {
        this.picListener = picListener;
    }

    /**
     * Adds the discounted line amounts of every entity whose item type is 1, the product groups,
     * using the same formula as bindProductItem, with the two multiplication operands swapped. It
     * returns "0" when there are no product groups.
     */
    private String calculateTotal() {
        List<StickyHeadEntity<List<SaleDetail>>> datas = getDatas();
        String totalPrice = "0";
        for (StickyHeadEntity<List<SaleDetail>> root : datas) {
            if (root.getItemType() == 1) {
                List<SaleDetail> dataList = root.getData();
                for (SaleDetail item : dataList) {
                    String discount = DecimalUtils.divide2(DecimalUtils.subtract2("100", item.getDiscount() + ""), "100");
                    String discountedPrice = DecimalUtils.multiply2(item.getPrice() + "", discount);
                    String priceTemp = DecimalUtils.multiply2(discountedPrice, item.getSum_qua() + "");
                    totalPrice = DecimalUtils.add2(priceTemp, totalPrice);
                }
            }
        }
        return totalPrice;
    }

    /**
     * Callback for product-group and group-header actions; positions are adapter positions in
     * getDatas() captured when the row was bound.
     */
    public interface OnSaleEditListener {
        void onPicClick(Uri uri);

        void onItemClick(int position);

        void onSubItemClick(int itemPosition, int position);

        void onItemDelete(int position);

        void onSubItemDelete(int itemPosition, int position);
    }

    /**
     * Only changes pageMode; the head shows the new mode on its next bind, and no rebind is
     * requested here.
     */
    public void setMode(String mode) {
        pageMode = mode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Types other than 4, 6, 2 and 1 fall back to the plain sale product item layout.
     */
    @Override
    public int getItemLayout(int viewType) {
        switch (viewType) {
            case 4:
                return R.layout.activity_sale_edit_head;
            case 6:
                return R.layout.activity_sale_edit_foot;
            case 2:
                return R.layout.item_stock_sticky_head_sale;
            case 1:
                return R.layout.item_sale_edit_product;
            default:
                return R.layout.item_list_sale_product;
        }
    }

    public interface OnPicRemoveListener {
        void onPicRemove(int position);
    }
}
