/*
 * A remarks dialog for a product in a processing flow. initViews turns the confirm button into a
 * close icon and reads processMode, product_id and object_id from the arguments. initData hides
 * the production and sales order sections and calls loadComments. loadComments posts those values,
 * with processMode turned into a flow name, and shows the first entry of each order list the
 * response returns.
 */
package com.torritor.sellers.fragment.process;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessShoppingCarComments;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class ProcessCommentFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_in_num)
    TextView tv_order_in_num;
    @BindView(R.id.tv_order_comment)
    TextView tv_order_comment;
    @BindView(R.id.tv_production_name)
    TextView tv_production_name;
    @BindView(R.id.tv_production_num)
    TextView tv_production_num;
    @BindView(R.id.tv_production_in_num)
    TextView tv_production_in_num;
    @BindView(R.id.tv_production_comment)
    TextView tv_production_comment;
    @BindView(R.id.tv_order_tag)
    TextView tv_order_tag;
    @BindView(R.id.tv_production_tag)
    TextView tv_production_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_production)
    LinearLayout ll_production;

    /**
     * Each is replaced by its argument in initViews; a key absent from the Bundle gives null, not
     * the empty default.
     */
    private String processMode = "";
    private String productId = "";
    private String objectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_comment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();
        // The cancel button is hidden and the confirm button shows only a close icon. This runs
        // after initTexts, so the "Confirm" text set there is cleared.
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText("");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_close_blue);
        // setCompoundDrawables draws with whatever bounds the drawable already has, so they are
        // set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_sure.setCompoundDrawables(null, null, drawable, null);

        // loadComments, started from initData, sends these three values.
        processMode = getArguments().getString("processMode");
        productId = getArguments().getString("product_id");
        objectId = getArguments().getString("object_id");

    }

    @Override
    protected void initData() {
        // Both sections start hidden and appear only when the response holds entries for them.
        ll_order.setVisibility(View.GONE);
        ll_production.setVisibility(View.GONE);
        loadComments();
    }

    protected void initTexts() {
        tv_order_tag.setText(NameLookup.getLangValue("advance_order_notes"));
        tv_production_tag.setText(NameLookup.getLangValue("production_note"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
        tv_title_tag.setText(NameLookup.getLangValue("Remarks"));
    }

    /**
     * Bound to tv_cancle, which initViews hides.
     */
    @OnClick({R.id.tv_cancle})
    void onCancle() {
        dismiss();
    }

    /**
     * 加工产品历史单据信息
     */
    public void loadComments() {
        String url = ApiUrls.getRelationFlowProductCommentsUrl();
        Map<String, String> map = new HashMap<>();
        // processMode maps to a capitalized flow name, so "dyed" becomes "Dyed". Any other mode
        // sends no flow key, only product_id and object_id.
        if ("cut".equals(processMode)){
            map.put("flow","Cut");
        }else if ("machining".equals(processMode)){
            map.put("flow","Machining");
        }else if ("dyed".equals(processMode)){
            map.put("flow","Dyed");
        }else if ("stamp".equals(processMode)){
            map.put("flow","Stamp");
        }else if ("hot".equals(processMode)){
            map.put("flow","Hot");
        }
        map.put("product_id", productId);
        map.put("object_id", objectId);
        LogUtils.logObject((Object) ("====params" + map));

        // The loading indicator stays up until either callback hides it.
        showLoading();
        setLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                ProcessShoppingCarComments processShoppingCarComments = JsonUtils.fromJson(result, ProcessShoppingCarComments.class);
                // A status other than 1 or a null rs returns early and leaves both sections
                // hidden.
                if (processShoppingCarComments.getStatus() != 1 || processShoppingCarComments.getRs() == null){
                    return;
                }
                // Only the first production order is shown, with its client name, internal number,
                // order number and comments.
                if (processShoppingCarComments.getRs().getProduction_order() != null && processShoppingCarComments.getRs().getProduction_order().size() > 0){
                    ll_production.setVisibility(View.VISIBLE);
                    tv_production_name.setText(processShoppingCarComments.getRs().getProduction_order().get(0).getClient_name());
                    tv_production_in_num.setText(processShoppingCarComments.getRs().getProduction_order().get(0).getInternal_no());
                    tv_production_num.setText(processShoppingCarComments.getRs().getProduction_order().get(0).getProduction_order_no());
                    tv_production_comment.setText(processShoppingCarComments.getRs().getProduction_order().get(0).getEdit_comments());
                }else {
                    ll_production.setVisibility(View.GONE);
                }
                // Only the first sales order is shown too, with its link number in tv_order_num.
                if (processShoppingCarComments.getRs().getApp_sale_order() != null && processShoppingCarComments.getRs().getApp_sale_order().size() > 0){
                    ll_order.setVisibility(View.VISIBLE);
                    tv_order_name.setText(processShoppingCarComments.getRs().getApp_sale_order().get(0).getClient_name());
                    tv_order_num.setText(processShoppingCarComments.getRs().getApp_sale_order().get(0).getLink_no());
                    tv_order_comment.setText(processShoppingCarComments.getRs().getApp_sale_order().get(0).getEdit_comments());
                }else {
                    ll_order.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // On failure only the loading indicator is hidden, so both sections stay hidden.
                hideLoading();
            }
        });
    }

}
