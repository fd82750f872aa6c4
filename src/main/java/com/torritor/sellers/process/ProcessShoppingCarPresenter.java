/*
 * Backs a fragment where the customer picks bind entries for one product of a process order.
 * requestBindList posts the flow name, the product id, the cached view id and the current
 * selection, then refills bindList and marks entries whose ids are in selectedIds. submitSelection
 * first rebuilds selectedIds from each entry's select flag, then posts them with a check_all flag.
 * On success it stores the returned stay info and asks a nested cart fragment to reload its order
 * list. The process mode, product id and selected ids must be set before requestBindList, which
 * reads all three. release makes later replies return early.
 */
package com.torritor.sellers.process;

import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.bean.process.ProcessShoppingCarRelationInfo;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.fragment.process.ProcessShoppingCarOrderFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCartNumFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessShoppingCarPresenter extends BaseBinder {
    /**
     * Cleared by release. Callbacks rely on the destroyed flag rather than on a null check.
     */
    private ProcessShoppingCarOrderFragment fragment;
    /**
     * Mapped to a flow name: "cut" to "Cut", "machining" to "Machining", "dyed" to "Dyed", "stamp"
     * to "Stamp" and "hot" to "Hot". Any other value sends no flow key.
     */
    private String processMode;
    private String productId;
    private ArrayList<String> selectedIds;
    /**
     * Created once in bind, then cleared and refilled in place. A list returned by getBindList
     * therefore stays current after later requests.
     */
    private List<ProcessShopingCarOrderList.RsBean.BindBean> bindList;
    boolean destroyed;
    /**
     * Starts empty and is replaced by the server's stay_info after a successful submitSelection.
     */
    private List<ProcessViewRsDetail> stayInfo = new ArrayList<>();

    public ProcessShoppingCarPresenter(Object target) {
        super(target);
    }

    public void setSelectedIds(ArrayList<String> ids) {
        selectedIds = ids;
    }

    @Override
    protected void bind(Object target) {
        fragment = (ProcessShoppingCarOrderFragment) target;
        bindList = new ArrayList<>();
    }

    public List<ProcessShopingCarOrderList.RsBean.BindBean> getBindList() {
        return bindList;
    }

    public void refreshBindList() {
        requestBindList();
    }

    public void requestBindList() {
        String url = ApiUrls.getProductCommentInputUrl();
        Map map = new HashMap<>();

        if ("cut".equals(processMode)) {
            map.put("flow", "Cut");
        } else if ("machining".equals(processMode)) {
            map.put("flow", "Machining");
        } else if ("dyed".equals(processMode)) {
            map.put("flow", "Dyed");
        } else if ("stamp".equals(processMode)) {
            map.put("flow", "Stamp");
        } else if ("hot".equals(processMode)) {
            map.put("flow", "Hot");
        }
        map.put("product_id", productId);
        // Both id and order_id receive the same cached view id. They are sent only when a view has
        // been cached.
        if (ProcessViewCache.getInstance().getProcessView() != null) {
            map.put("id", ProcessViewCache.getInstance().getProcessView().getId());
            map.put("order_id", ProcessViewCache.getInstance().getProcessView().getId());
        }
        // For example, selected ids ["7", "9"] become comments[choice][0]=7 and
        // comments[choice][1]=9.
        for (int i = 0; i < selectedIds.size(); i++) {
            map.put("comments[choice][" + i + "]", selectedIds.get(i));
        }
        LogUtils.logObject("====params" + map);
        fragment.showLoading();
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(final String result) {

                // After release() the reply is ignored, so the cleared fragment is not touched.
                // onFailure does the same.
                if (destroyed) return;
                fragment.dismissLoading();
                ProcessShopingCarOrderList processShopingCarOrderList = JsonUtils.fromJson(result, ProcessShopingCarOrderList.class);
                LogUtils.logObject("=======isDestory" + destroyed);
                //解析数据再传入
                if (processShopingCarOrderList.getStatus() == 1) {
                    bindList.clear();
                    bindList.addAll(processShopingCarOrderList.getRs().getBind());
                    // Each entry ends up selected exactly when its id is in selectedIds. For
                    // example, with ["3", "5"], entry "5" is first set false, then set true on the
                    // match, and the loop breaks. When selectedIds is empty, the inner loop never
                    // runs and each entry keeps its parsed flag.
                    for (ProcessShopingCarOrderList.RsBean.BindBean bean : bindList) {
                        for (String id : selectedIds) {
                            if (bean.getId().equals(id)) {
                                bean.setSelect(true);
                                break;
                            } else {
                                bean.setSelect(false);
                            }
                        }
                    }
                    fragment.setBindBeans(bindList);
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                if (destroyed) return;
                fragment.dismissLoading();
            }
        });

    }

    public void submitSelection() {
        // Runs first so the posted ids and check_all reflect the current flags in bindList.
        collectSelectedIds();
        String url = ApiUrls.getRelationFlowProductInfoUrl();
        Map map = new HashMap<>();
        if ("cut".equals(processMode)) {
            map.put("flow", "Cut");
        } else if ("machining".equals(processMode)) {
            map.put("flow", "Machining");
        } else if ("dyed".equals(processMode)) {
            map.put("flow", "Dyed");
        } else if ("stamp".equals(processMode)) {
            map.put("flow", "Stamp");
        } else if ("hot".equals(processMode)) {
            map.put("flow", "Hot");
        }

        map.put("product_id", productId);
        // The comparison is by count. 4 of 4 gives "true", 3 of 4 gives "false", and an empty list
        // with nothing selected gives "true".
        if (selectedIds.size() == bindList.size()) {
            map.put("check_all", "true");
        } else {
            map.put("check_all", "false");
        }

        map.put("fit", "true");
        if (ProcessViewCache.getInstance().getProcessView() != null) {
            map.put("order_id", ProcessViewCache.getInstance().getProcessView().getId());
        }

        for (int i = 0; i < selectedIds.size(); i++) {
            map.put("check_ids[" + i + "]", selectedIds.get(i));
        }
        LogUtils.logObject("====params" + map);
        fragment.showLoading();
        fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(final String result) {
                if (destroyed) return;
                fragment.dismissLoading();
                ProcessShoppingCarRelationInfo processShoppingCarRelationInfo = JsonUtils.fromJson(result, ProcessShoppingCarRelationInfo.class);
                if (processShoppingCarRelationInfo.getStatus() == 1) {
                    stayInfo = processShoppingCarRelationInfo.getRs().getStay_info();
                    ((ProcessShoppingCartNumFragment) fragment.getActivity().getSupportFragmentManager()
                            .findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager()
                            .findFragmentByTag("ProcessShoppingCarFragment").getChildFragmentManager()
                            .findFragmentByTag("ProcessShoppingCartNumFragment")).reloadOrderList();
                }


            }

            @Override
            public void onFailure(Throwable ex) {
                if (destroyed) return;
                fragment.dismissLoading();
            }
        });
    }


    /**
     * Builds a new list of the ids whose entries are selected, in bindList order, and stores it as
     * selectedIds. A later requestBindList therefore re-marks entries from this selection.
     */
    public ArrayList<String> collectSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < bindList.size(); i++) {
            if (bindList.get(i).isSelect()) {
                ids.add(bindList.get(i).getId());
            }
        }
        selectedIds =  ids;
        return ids;
    }


    public List<ProcessViewRsDetail> getStayInfo() {
        return stayInfo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    /**
     * The destroyed flag, not the null fragment, is what pending callbacks test before touching
     * the fragment.
     */
    public void release() {
        fragment = null;
        destroyed = true;
    }
}
