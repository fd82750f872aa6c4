/*
 * Supplies a localized shipping address title and a localized entry prompt followed by an
 * ellipsis.
 */
package com.torritor.sellers.strategy.hint;

import com.torritor.sellers.i18n.NameLookup;

public class ShippingAddressHint implements InputHint {
    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Shipping address");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Please enter the shipping address") + "...";
    }
}
