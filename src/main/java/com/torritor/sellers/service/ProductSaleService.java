/*
 * Stores one page of product sales JSON passed in the "data" extra on a worker thread, and posts
 * "IS_SYN_FINISH" on the default EventBus after the page flagged as last.
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.ProductSales;
import com.torritor.sellers.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ProductSaleService extends IntentService {
    public ProductSaleService() {
        super("ProductSaleService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String productSales = intent.getStringExtra("data");
        boolean isLastPage = intent.getBooleanExtra("isLastPage", false);

        ProductSaleResp productSaleResp = JsonUtils.fromJson(productSales, ProductSaleResp.class);
        if (productSaleResp.getData() != null) {
            HashMap<String, ProductSales> dataMap = productSaleResp.getData();
            ArrayList<ProductSales> productSalesList = new ArrayList<>();
            // Map keys are the ids in string form; each is parsed to a long and set on its record,
            // so a non-numeric key throws NumberFormatException.
            for (String id_str : dataMap.keySet()) {
                ProductSales sales = dataMap.get(id_str);
                sales.setId(Long.parseLong(id_str));
                productSalesList.add(sales);
            }
            // Insert-or-replace lets a page delivered again overwrite the same ids.
            DaoUtils.getProductSalesManager().insertOrReplaceList(productSalesList);
        }
        if (isLastPage) {
            EventBus.getDefault().post("IS_SYN_FINISH");
        }
    }
}
