/*
 * Wraps one size's OrderDetailProduct as the bottom level of the order tree. compareTo orders
 * sizes by an integer sort key, taken from the entry itself or, when that is blank, from the Size
 * that NameLookup finds for the size id. When SaleFeatures reports storage format two or more,
 * ties are broken by capability and then by mantissa.
 */
package com.torritor.sellers.bean.order.product;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ParseUtils;

public class OrderSizeList implements Cloneable, Comparable<OrderSizeList>{

	private OrderDetailProduct mSizes;

	public OrderSizeList(OrderDetailProduct orderSize) {
		this.mSizes = orderSize;
	}

	public OrderDetailProduct getSizes() {
		return mSizes;
	}

	public void setSizes(OrderDetailProduct sizes) {
		this.mSizes = sizes;
	}

	@Override
	public Object clone() {
		OrderSizeList o = null;
		try {
			o = (OrderSizeList) super.clone();
			// Clones the wrapped product, so the copy can be edited independently.
			o.mSizes = (OrderDetailProduct) mSizes.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	@Override
	public int compareTo(@NonNull OrderSizeList another) {
		String sort = "0";
		String anotherSort = "0";
		// A blank sort value falls back to the Size record. If no record is found, the key stays
		// "0", so such a size sorts together with any size whose key is 0.
		if(StringUtils.isEmpty(getSizes().getSort())){
			Size size = NameLookup.findSize(ParseUtils.parseLong(this.getSizes().getSize_id()));
			if(size != null) sort = size.getSort();
		}else {
			sort = getSizes().getSort();
		}
		if(StringUtils.isEmpty(another.getSizes().getSort())){
			Size anotherSize = NameLookup.findSize(ParseUtils.parseLong(another.getSizes().getSize_id()));
			if(anotherSize != null) anotherSort = anotherSize.getSort();
		}else {
			anotherSort = another.getSizes().getSort();
		}
		// For example, keys "2" and "5" give f = -3, which returns -1; as in OrderColorList, only
		// the sign is meaningful.
		int a = Integer.parseInt(sort);
		int b = Integer.parseInt(anotherSort);
        float f = a - b;
        if(f != 0.0f){
            return f > 0 ? 3 : -1;
        }else {
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                // Unlike OrderColorList, capabilities pass through StringUtils.nullToZero before
                // parsing; a nonzero difference returns 2 or -2.
                float fx = Float.parseFloat(StringUtils.nullToZero(getSizes().getDml_capability())) - Float.parseFloat(StringUtils.nullToZero(another.getSizes().getDml_capability()));
                if (fx != 0.0f) {
                    return fx > 0 ? 2 : -2;
                } else {
                    // The final tie-break parses the mantissas as integers; equal values reach
                    // return 0.
                    float fy = Integer.parseInt(getSizes().getMantissa()) - Integer.parseInt(another.getSizes().getMantissa());
                    if (fy != 0.0f) {
                        return fy > 0 ? 1 : -3;
                    }
                }
            }
        }
		return 0;
	}
}
