/*
 * Ties one product's OrderDetailProduct to its OrderColorList entries, forming the top of a
 * product, colour and size tree. clone deep-copies the whole tree by calling each level's own
 * clone. compareTo orders products by product number without regard to case.
 */
package com.torritor.sellers.bean.order.product;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.order.OrderDetailProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单商品信息
 */
public class OrderProductList implements Cloneable,Comparable<OrderProductList> {

	private OrderDetailProduct mProduct;

	private List<OrderColorList> mColors;

	public OrderProductList(OrderDetailProduct product) {
		this.mProduct = product;
	}

	public OrderProductList() {
	}

	public OrderDetailProduct getProduct() {
		return mProduct;
	}

	public void setProduct(OrderDetailProduct product) {
		this.mProduct = product;
	}

	/**
	 * While no list is set, each call returns a new empty list that is not stored; use setColors
	 * to attach entries.
	 */
	public List<OrderColorList> getColors() {
		if (mColors == null)
			return new ArrayList<OrderColorList>();
		return mColors;
	}

	public void setColors(List<OrderColorList> colors) {
		this.mColors = colors;
	}
	
    @Override
    public Object clone() {
    	OrderProductList o = null;
        try {
            o = (OrderProductList) super.clone();
        	// Clones the product and every colour, and each colour in turn clones its sizes, so
        	// the copy shares no mutable objects with this tree.
        	o.mProduct = (OrderDetailProduct) this.mProduct.clone();
        	o.mColors = new ArrayList<OrderColorList>();
        	if(mColors==null || mColors.isEmpty()){
        		
        	}else{
        		for(int i=0;i<mColors.size();i++){
        			o.mColors.add((OrderColorList) mColors.get(i).clone());
        		}
        	}
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

	@Override
	public int compareTo(@NonNull OrderProductList another) {
		// Only product numbers are compared, and getProduct must be set on both sides.
		return this.getProduct().getProduct_no().toUpperCase().compareTo(another.getProduct().getProduct_no().toUpperCase());
	}
}
