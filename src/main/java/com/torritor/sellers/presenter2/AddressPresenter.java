/*
 * Loads an Address from the order cache or the sale cache, chosen by the bundle's "from" extra,
 * and fills AddressActivity's fields from it. Each setter then writes one edited field back into
 * that same Address object held in address. setCountryId is the only setter that also updates the
 * view, because the country is shown as a looked-up name rather than as the stored id. loadAddress
 * must run before any setter, since it is the only place address is assigned.
 */
package com.torritor.sellers.presenter2;

import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

public class AddressPresenter extends BaseBinder {
    private AddressActivity activity;
    private Address address;

    public AddressPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        activity = (AddressActivity) view;
    }

    /**
     * Only the values "order" and "sale" assign address. showAddress runs in every case, including
     * a null bundle, and then reads whatever address already holds.
     */
    public void loadAddress(Bundle bundle) {
        if (bundle != null) {
            String from = bundle.getString("from");
            if ("order".equals(from)) {
                address = OrderInfoCache.getInstance().getModel().getAddress();
            } else if ("sale".equals(from)) {
                address = SaleInfoCache.getInstance().getModel().getAddition();
            }
        }
        showAddress();
    }

    private void showAddress() {
        activity.setContact(StringUtils.nullToEmpty(address.getContact()));
        activity.setStreet1(address.getStreet1());
        activity.setStreet2(address.getStreet2());
        activity.setCity(address.getCity());
        activity.setProvinces(address.getProvinces());
        // The country is stored as an id and shown as a name, looked up through
        // NameLookup.getDistrictName and passed through StringUtils.orEmpty.
        activity.setCountry(StringUtils.orEmpty(NameLookup.getDistrictName(address.getCountry_id())));
        activity.setPostCode(address.getPost_code());
        activity.setPhone(address.getPhone());
        activity.setMobile(address.getMobile());
        activity.setEmail(address.getEmail());
    }

    public void setContact(String contact) {
        address.setContact(contact);
    }

    public void setStreet1(String street1) {
        address.setStreet1(street1);
    }

    public void setStreet2(String street) {
        address.setStreet2(street);
    }

    public void setCity(String city) {
        address.setCity(city);
    }

    public void setProvinces(String provinces) {
        address.setProvinces(provinces);
    }

    public void setCountryId(String country_id) {
        // An empty id or "0" returns early, so the stored id and the shown country name both keep
        // their previous values.
        if (TextUtils.isEmpty(country_id) || country_id.equals("0")) {
            return;
        }
        address.setCountry_id(country_id);
        activity.setCountry(StringUtils.orEmpty(NameLookup.getDistrictName(country_id)));
    }

    public void setPostCode(String post_code) {
        address.setPost_code(post_code);
    }

    public void setPhone(String phone) {
        address.setPhone(phone);
    }

    public void setMobile(String mobile) {
        address.setMobile(mobile);
    }

    public void setEmail(String email) {
        address.setEmail(email);
    }
}
