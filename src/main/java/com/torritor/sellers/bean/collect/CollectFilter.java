/*
 * Holds filter selections as id/name string pairs (client, supplier, pay type, settle-client flag,
 * basic) plus show, from and to dates. Every getter except getBasic_id and getBasic_name turns
 * null into an empty string, so callers can concatenate or compare those values without null
 * checks; setters store values as given, including null. The settle-client pair starts preset and
 * every other field starts null. No setter updates the matching half of its pair, so callers set
 * id and name together.
 */
package com.torritor.sellers.bean.collect;

import com.torritor.sellers.i18n.NameLookup;

public class CollectFilter {

    private String client_id;
    private String supplier_id;
    private String pay_type_id;
    /**
     * The default "0" goes with the preset label on is_settle_client_name; changing one default
     * without the other leaves the id and label out of step until both are set.
     */
    private String is_settle_client = "0";
    private String client_name;
    private String supplier_name;
    private String pay_type_name;
    /**
     * Evaluated once for each new instance by calling NameLookup.getLangValue with the key "Don't
     * display", so the label holds whatever that lookup returned at construction and does not
     * follow later changes.
     */
    private String is_settle_client_name = NameLookup.getLangValue("Don't display");
    private String show_date;
    private String from_date;
    private String to_date;
    private String basic_id;
    private String basic_name;

    public String getClient_id() {
        // Example: a new filter returns "" here, and after setClient_id(null) it still returns "",
        // so an empty result means either never set or cleared.
        return client_id == null ? "" : client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getSupplier_id() {
        return supplier_id == null ? "" : supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getPay_type_id() {
        return pay_type_id == null ? "" : pay_type_id;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getIs_settle_client() {
        return is_settle_client == null ? "" : is_settle_client;
    }

    public void setIs_settle_client(String is_settle_client) {
        this.is_settle_client = is_settle_client;
    }

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getSupplier_name() {
        return supplier_name == null ? "" : supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getPay_type_name() {
        return pay_type_name == null ? "" : pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getIs_settle_client_name() {
        return is_settle_client_name == null ? "" : is_settle_client_name;
    }

    public void setIs_settle_client_name(String is_settle_client_name) {
        this.is_settle_client_name = is_settle_client_name;
    }

    public String getShow_date() {
        return show_date == null ? "" : show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public String getFrom_date() {
        return from_date == null ? "" : from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date == null ? "" : to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    /**
     * Unlike the getters above, this returns the raw field, so a new filter yields null here
     * rather than "", and callers must check for null.
     */
    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }
}
