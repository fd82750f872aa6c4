/*
 * Groups one colour's OrderDetailProduct with the OrderSizeList entries for that colour, forming
 * the middle level under OrderProductList. clone builds a deep copy of the colour and every size
 * entry. compareTo orders colours by name without regard to case; when SaleFeatures reports
 * storage format two or more, ties are broken by the parsed getDml_capability value and then by
 * getMantissa.
 */
package com.torritor.sellers.bean.order.product;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.config.SaleFeatures;

import java.util.ArrayList;
import java.util.List;

public class OrderColorList implements Cloneable,Comparable<OrderColorList> {
	private OrderDetailProduct mColor;

	private List<OrderSizeList> mSizes;

	public OrderColorList() {
	}

	public OrderColorList(OrderDetailProduct color) {
		this.mColor = color;
	}

	public OrderDetailProduct getColor() {
		return mColor;
	}

	public void setColor(OrderDetailProduct color) {
		this.mColor = color;
	}

	/**
	 * While no list is set, each call returns a new empty list that is not stored; use setSizes to
	 * attach entries.
	 */
	public List<OrderSizeList> getSizes() {
		if (mSizes == null)
			return new ArrayList<OrderSizeList>();
		return mSizes;
	}

	public void setSizes(List<OrderSizeList> sizes) {
		this.mSizes = sizes;
	}

	@Override
	public Object clone() {
		OrderColorList o = null;
		try {
			o = (OrderColorList) super.clone();
			// Copies the colour object and each size entry through their own clone methods, so
			// edits to the copy do not reach this instance. The copy always gets its own list,
			// which is empty when this one is null or empty.
			o.mColor = (OrderDetailProduct) mColor.clone();//深复制mColor属性
			o.mSizes = new ArrayList<OrderSizeList>();
			if(mSizes==null || mSizes.isEmpty()){
				
			}else{
				for(int i =0;i<mSizes.size();i++){
					o.mSizes.add((OrderSizeList) mSizes.get(i).clone());
				}
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	@Override
	public int compareTo(@NonNull OrderColorList another) {
		int a = Integer.parseInt(this.getColor().getColor_id());
        int b = Integer.parseInt(another.getColor().getColor_id());
        // The case-insensitive name comparison is held as a float and only its sign matters. The
        // branches return different magnitudes (3/-1, 2/-2, 1/-3), so callers should test only the
        // sign of the result.
        float f = getColor().getColor_name().toUpperCase().compareTo(another.getColor().getColor_name().toUpperCase());
        if(f != 0.0f){
            return f > 0 ? 3 : -1;
        }else {
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                // For example, capabilities "1.5" and "0.75" give a difference of 0.75, which
                // returns 2; equal capabilities fall through to the mantissa.
                float fx = Float.parseFloat(getColor().getDml_capability()) - Float.parseFloat(another.getColor().getDml_capability());
                if (fx != 0.0f) {
                    return fx > 0 ? 2 : -2;
                } else {
                    // The last tie-break parses the mantissas as integers; equal mantissas reach
                    // return 0.
                    float fy = Integer.parseInt(getColor().getMantissa()) - Integer.parseInt(another.getColor().getMantissa());
                    if (fy != 0.0f) {
                        return fy > 0 ? 1 : -3;
                    }
                }
            }
        }
		return 0;
	}
}
