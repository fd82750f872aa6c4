/*
 * Holds a printing configuration made of a numeric status, an info string and an rs payload, which
 * splits its settings into an app_config group and a user_config group. Every settings value in
 * the two inner groups is stored as a String. Each of their getters swaps in a fixed default when
 * the stored value is null or zero-length, so those getters never return null. The outer class and
 * RsBean do no such substitution, so any of their object or string results may be null. Nothing
 * here copies values between the two groups; they are filled and read on their own.
 */
package com.torritor.sellers.bean.other;

import android.text.TextUtils;

/**
 * Top-level holder whose accessors store and return exactly what they are given, with no defaults,
 * checks or copying; callers reaching into nested settings must guard each level themselves.
 */
public class PrintConfigBean {

    /**
     * Primitive int, so it reads as 0 until setStatus is called; this class attaches no meaning to
     * any particular value and never checks it.
     */
    private int status;
    /**
     * Stays null until setRs is called, so a chain such as getRs().getApp_config() throws a
     * NullPointerException when no payload was stored.
     */
    private RsBean rs;
    /**
     * Unlike the inner settings fields, this string has no fallback in its getter, so null comes
     * back as null rather than as an empty string.
     */
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * every later caller of getRs on this bean.
     */
    public RsBean getRs() {
        return rs;
    }

    /**
     * Replaces the whole payload at once; passing null clears both settings groups, because they
     * are reached only through this reference.
     */
    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Pairs two independent settings objects that share many field names; each may be null on its
     * own, and neither getter here creates a default instance.
     */
    public static class RsBean {

        private AppConfigBean app_config;
        private UserConfigBean user_config;

        /**
         * Returns the stored app settings unchanged, possibly null; the default-value handling
         * lives only inside AppConfigBean's own getters.
         */
        public AppConfigBean getApp_config() {
            return app_config;
        }

        public void setApp_config(AppConfigBean app_config) {
            this.app_config = app_config;
        }

        /**
         * Returns the stored user settings unchanged, possibly null, so callers must check before
         * reading the printer or paper-size values through it.
         */
        public UserConfigBean getUser_config() {
            return user_config;
        }

        public void setUser_config(UserConfigBean user_config) {
            this.user_config = user_config;
        }

        /**
         * Per-document print settings, all kept as Strings. Printer and paper-size getters fall
         * back to an empty string, the include getters fall back to "0", the index getter to "-1"
         * and the language getter to "cn", so a partially filled object still yields a non-null
         * value for every field.
         */
        public static class AppConfigBean {

            /**
             * The printer and paper-size fields below use the same names as in UserConfigBean, but
             * the two classes hold separate copies and nothing here keeps them in sync.
             */
            private String printer_ip;
            private String select_printer_index;
            private String select_printer_name;
            private String paper_size_appsaleorder;
            private String paper_size_saleorder;
            private String paper_size_delivery;
            private String paper_size_productionorder;
            private String paper_size_others;

            /**
             * TextUtils.isEmpty is true for null and for "", so both collapse to ""; a value of
             * one space is not empty and is returned as it is.
             */
            public String getApp_config_no_show() {
                return TextUtils.isEmpty(app_config_no_show) ? "" : app_config_no_show;
            }

            public void setApp_config_no_show(String app_config_no_show) {
                this.app_config_no_show = app_config_no_show;
            }

            /**
             * Declared after the accessors that use it, which Java allows for instance fields, so
             * the position of this line has no effect on behaviour.
             */
            private String app_config_no_show;
            /**
             * First of eleven appsaleorder include fields: the seven shared with every other
             * document group plus four product fields that only this group has.
             */
            private String appsaleorder_include_basic_name;

            private String appsaleorder_include_basic_logo;
            private String appsaleorder_include_basic_basic_address;
            private String appsaleorder_include_comments;
            private String appsaleorder_include_doc_make;
            private String appsaleorder_include_qrcode;
            private String appsaleorder_include_payment_qrcode;
            /**
             * The product_pic, product_load_tac, product_class_name and product_fabric_composition
             * fields exist only for appsaleorder; no other group has matching fields or getters.
             */
            private String appsaleorder_include_product_pic;
            private String appsaleorder_include_product_load_tac;
            private String appsaleorder_include_product_class_name;
            private String appsaleorder_include_product_fabric_composition;
            /**
             * The saleorder, delivery, productionorder and others groups each have the same seven
             * include fields with identical "0" fallbacks, differing only by prefix.
             */
            private String saleorder_include_basic_name;
            private String saleorder_include_basic_logo;
            private String saleorder_include_basic_basic_address;
            private String saleorder_include_comments;
            private String saleorder_include_doc_make;
            private String saleorder_include_qrcode;
            private String saleorder_include_payment_qrcode;
            private String delivery_include_basic_name;
            private String delivery_include_basic_logo;
            private String delivery_include_basic_basic_address;
            private String delivery_include_comments;
            private String delivery_include_doc_make;
            private String delivery_include_qrcode;
            private String delivery_include_payment_qrcode;
            private String productionorder_include_basic_name;
            private String productionorder_include_basic_logo;
            private String productionorder_include_basic_basic_address;
            private String productionorder_include_comments;
            private String productionorder_include_doc_make;
            private String productionorder_include_qrcode;
            private String productionorder_include_payment_qrcode;
            private String others_include_basic_name;
            private String others_include_basic_logo;
            private String others_include_basic_basic_address;
            private String others_include_comments;
            private String others_include_doc_make;
            private String others_include_qrcode;
            private String others_include_payment_qrcode;
            /**
             * The only field in this class whose fallback is "cn"; it has no counterpart in
             * UserConfigBean.
             */
            private String sale_print_lang;

            /**
             * Null and "" both come back as "", so a caller cannot tell an unset address from one
             * stored as empty and must test for "" before using it.
             */
            public String getPrinter_ip() {
                return TextUtils.isEmpty(printer_ip) ? "" : printer_ip;
            }

            public void setPrinter_ip(String printer_ip) {
                this.printer_ip = printer_ip;
            }

            /**
             * The fallback is the string "-1" rather than "", so Integer.parseInt on the result
             * gives -1 for an unset field instead of throwing NumberFormatException; a stored
             * non-numeric string is still returned unchanged and would still throw.
             */
            public String getSelect_printer_index() {
                return TextUtils.isEmpty(select_printer_index) ? "-1" : select_printer_index;
            }

            /**
             * Stores the argument as given, including null or ""; either value reads back as "-1"
             * through the getter, while the field itself keeps what was set.
             */
            public void setSelect_printer_index(String select_printer_index) {
                this.select_printer_index = select_printer_index;
            }

            /**
             * Falls back to "" on null or empty input; nothing here checks that this name matches
             * the stored select_printer_index.
             */
            public String getSelect_printer_name() {
                return TextUtils.isEmpty(select_printer_name) ? "" : select_printer_name;
            }

            public void setSelect_printer_name(String select_printer_name) {
                this.select_printer_name = select_printer_name;
            }

            /**
             * Paper-size getters in both classes fall back to "", never to a size, so an unset
             * size has to be handled by whoever reads it.
             */
            public String getPaper_size_appsaleorder() {
                return TextUtils.isEmpty(paper_size_appsaleorder) ? "" : paper_size_appsaleorder;
            }

            public void setPaper_size_appsaleorder(String paper_size_appsaleorder) {
                this.paper_size_appsaleorder = paper_size_appsaleorder;
            }

            public String getPaper_size_saleorder() {
                return TextUtils.isEmpty(paper_size_saleorder) ? "" : paper_size_saleorder;
            }

            public void setPaper_size_saleorder(String paper_size_saleorder) {
                this.paper_size_saleorder = paper_size_saleorder;
            }

            public String getPaper_size_delivery() {
                return TextUtils.isEmpty(paper_size_delivery) ? "" : paper_size_delivery;
            }

            public void setPaper_size_delivery(String paper_size_delivery) {
                this.paper_size_delivery = paper_size_delivery;
            }

            public String getPaper_size_productionorder() {
                return TextUtils.isEmpty(paper_size_productionorder) ? "" : paper_size_productionorder;
            }

            public void setPaper_size_productionorder(String paper_size_productionorder) {
                this.paper_size_productionorder = paper_size_productionorder;
            }

            public String getPaper_size_others() {
                return TextUtils.isEmpty(paper_size_others) ? "" : paper_size_others;
            }

            public void setPaper_size_others(String paper_size_others) {
                this.paper_size_others = paper_size_others;
            }

            /**
             * Example trace for every include getter: after setting null the getter returns "0";
             * after "" it returns "0"; after "1" it returns "1"; after " " it returns " ", because
             * a space is not empty. Values are never checked or trimmed, so anything other than
             * those cases passes through.
             */
            public String getAppsaleorder_include_basic_name() {
                return TextUtils.isEmpty(appsaleorder_include_basic_name) ? "0" : appsaleorder_include_basic_name;
            }

            /**
             * Accepts any string; the "0" fallback is applied only when reading, so after a null
             * is set the field still holds null.
             */
            public void setAppsaleorder_include_basic_name(String appsaleorder_include_basic_name) {
                this.appsaleorder_include_basic_name = appsaleorder_include_basic_name;
            }

            public String getAppsaleorder_include_basic_logo() {
                return TextUtils.isEmpty(appsaleorder_include_basic_logo) ? "0" : appsaleorder_include_basic_logo;
            }

            public void setAppsaleorder_include_basic_logo(String appsaleorder_include_basic_logo) {
                this.appsaleorder_include_basic_logo = appsaleorder_include_basic_logo;
            }

            public String getAppsaleorder_include_basic_basic_address() {
                return TextUtils.isEmpty(appsaleorder_include_basic_basic_address) ? "0" : appsaleorder_include_basic_basic_address;
            }

            public void setAppsaleorder_include_basic_basic_address(String appsaleorder_include_basic_basic_address) {
                this.appsaleorder_include_basic_basic_address = appsaleorder_include_basic_basic_address;
            }

            public String getAppsaleorder_include_comments() {
                return TextUtils.isEmpty(appsaleorder_include_comments) ? "0" : appsaleorder_include_comments;
            }

            public void setAppsaleorder_include_comments(String appsaleorder_include_comments) {
                this.appsaleorder_include_comments = appsaleorder_include_comments;
            }

            public String getAppsaleorder_include_doc_make() {
                return TextUtils.isEmpty(appsaleorder_include_doc_make) ? "0" : appsaleorder_include_doc_make;
            }

            public void setAppsaleorder_include_doc_make(String appsaleorder_include_doc_make) {
                this.appsaleorder_include_doc_make = appsaleorder_include_doc_make;
            }

            public String getAppsaleorder_include_qrcode() {
                return TextUtils.isEmpty(appsaleorder_include_qrcode) ? "0" : appsaleorder_include_qrcode;
            }

            public void setAppsaleorder_include_qrcode(String appsaleorder_include_qrcode) {
                this.appsaleorder_include_qrcode = appsaleorder_include_qrcode;
            }

            public String getAppsaleorder_include_payment_qrcode() {
                return TextUtils.isEmpty(appsaleorder_include_payment_qrcode) ? "0" : appsaleorder_include_payment_qrcode;
            }

            public void setAppsaleorder_include_payment_qrcode(String appsaleorder_include_payment_qrcode) {
                this.appsaleorder_include_payment_qrcode = appsaleorder_include_payment_qrcode;
            }

            /**
             * Same "0" fallback as the shared include getters; only the appsaleorder group offers
             * this product field.
             */
            public String getAppsaleorder_include_product_pic() {
                return TextUtils.isEmpty(appsaleorder_include_product_pic) ? "0" : appsaleorder_include_product_pic;
            }

            public void setAppsaleorder_include_product_pic(String appsaleorder_include_product_pic) {
                this.appsaleorder_include_product_pic = appsaleorder_include_product_pic;
            }

            /**
             * Part of the four product fields unique to appsaleorder, with the same "0" fallback
             * as the others.
             */
            public String getAppsaleorder_include_product_load_tac() {
                return TextUtils.isEmpty(appsaleorder_include_product_load_tac) ? "0" : appsaleorder_include_product_load_tac;
            }

            public void setAppsaleorder_include_product_load_tac(String appsaleorder_include_product_load_tac) {
                this.appsaleorder_include_product_load_tac = appsaleorder_include_product_load_tac;
            }

            public String getAppsaleorder_include_product_class_name() {
                return TextUtils.isEmpty(appsaleorder_include_product_class_name) ? "0" : appsaleorder_include_product_class_name;
            }

            public void setAppsaleorder_include_product_class_name(String appsaleorder_include_product_class_name) {
                this.appsaleorder_include_product_class_name = appsaleorder_include_product_class_name;
            }

            /**
             * Last of the appsaleorder-only product getters; the saleorder group that follows has
             * no fabric-composition field.
             */
            public String getAppsaleorder_include_product_fabric_composition() {
                return TextUtils.isEmpty(appsaleorder_include_product_fabric_composition) ? "0" : appsaleorder_include_product_fabric_composition;
            }

            public void setAppsaleorder_include_product_fabric_composition(String appsaleorder_include_product_fabric_composition) {
                this.appsaleorder_include_product_fabric_composition = appsaleorder_include_product_fabric_composition;
            }

            /**
             * Starts the saleorder include getters; each reads its own saleorder_ field and none
             * falls back to the matching appsaleorder value.
             */
            public String getSaleorder_include_basic_name() {
                return TextUtils.isEmpty(saleorder_include_basic_name) ? "0" : saleorder_include_basic_name;
            }

            public void setSaleorder_include_basic_name(String saleorder_include_basic_name) {
                this.saleorder_include_basic_name = saleorder_include_basic_name;
            }

            public String getSaleorder_include_basic_logo() {
                return TextUtils.isEmpty(saleorder_include_basic_logo) ? "0" : saleorder_include_basic_logo;
            }

            public void setSaleorder_include_basic_logo(String saleorder_include_basic_logo) {
                this.saleorder_include_basic_logo = saleorder_include_basic_logo;
            }

            public String getSaleorder_include_basic_basic_address() {
                return TextUtils.isEmpty(saleorder_include_basic_basic_address) ? "0" : saleorder_include_basic_basic_address;
            }

            public void setSaleorder_include_basic_basic_address(String saleorder_include_basic_basic_address) {
                this.saleorder_include_basic_basic_address = saleorder_include_basic_basic_address;
            }

            public String getSaleorder_include_comments() {
                return TextUtils.isEmpty(saleorder_include_comments) ? "0" : saleorder_include_comments;
            }

            public void setSaleorder_include_comments(String saleorder_include_comments) {
                this.saleorder_include_comments = saleorder_include_comments;
            }

            public String getSaleorder_include_doc_make() {
                return TextUtils.isEmpty(saleorder_include_doc_make) ? "0" : saleorder_include_doc_make;
            }

            public void setSaleorder_include_doc_make(String saleorder_include_doc_make) {
                this.saleorder_include_doc_make = saleorder_include_doc_make;
            }

            public String getSaleorder_include_qrcode() {
                return TextUtils.isEmpty(saleorder_include_qrcode) ? "0" : saleorder_include_qrcode;
            }

            public void setSaleorder_include_qrcode(String saleorder_include_qrcode) {
                this.saleorder_include_qrcode = saleorder_include_qrcode;
            }

            public String getSaleorder_include_payment_qrcode() {
                return TextUtils.isEmpty(saleorder_include_payment_qrcode) ? "0" : saleorder_include_payment_qrcode;
            }

            public void setSaleorder_include_payment_qrcode(String saleorder_include_payment_qrcode) {
                this.saleorder_include_payment_qrcode = saleorder_include_payment_qrcode;
            }

            /**
             * Starts the delivery include getters, which follow the same null-or-empty to "0" rule
             * with no link to the other groups.
             */
            public String getDelivery_include_basic_name() {
                return TextUtils.isEmpty(delivery_include_basic_name) ? "0" : delivery_include_basic_name;
            }

            public void setDelivery_include_basic_name(String delivery_include_basic_name) {
                this.delivery_include_basic_name = delivery_include_basic_name;
            }

            public String getDelivery_include_basic_logo() {
                return TextUtils.isEmpty(delivery_include_basic_logo) ? "0" : delivery_include_basic_logo;
            }

            public void setDelivery_include_basic_logo(String delivery_include_basic_logo) {
                this.delivery_include_basic_logo = delivery_include_basic_logo;
            }

            public String getDelivery_include_basic_basic_address() {
                return TextUtils.isEmpty(delivery_include_basic_basic_address) ? "0" : delivery_include_basic_basic_address;
            }

            public void setDelivery_include_basic_basic_address(String delivery_include_basic_basic_address) {
                this.delivery_include_basic_basic_address = delivery_include_basic_basic_address;
            }

            public String getDelivery_include_comments() {
                return TextUtils.isEmpty(delivery_include_comments) ? "0" : delivery_include_comments;
            }

            public void setDelivery_include_comments(String delivery_include_comments) {
                this.delivery_include_comments = delivery_include_comments;
            }

            public String getDelivery_include_doc_make() {
                return TextUtils.isEmpty(delivery_include_doc_make) ? "0" : delivery_include_doc_make;
            }

            public void setDelivery_include_doc_make(String delivery_include_doc_make) {
                this.delivery_include_doc_make = delivery_include_doc_make;
            }

            public String getDelivery_include_qrcode() {
                return TextUtils.isEmpty(delivery_include_qrcode) ? "0" : delivery_include_qrcode;
            }

            public void setDelivery_include_qrcode(String delivery_include_qrcode) {
                this.delivery_include_qrcode = delivery_include_qrcode;
            }

            public String getDelivery_include_payment_qrcode() {
                return TextUtils.isEmpty(delivery_include_payment_qrcode) ? "0" : delivery_include_payment_qrcode;
            }

            public void setDelivery_include_payment_qrcode(String delivery_include_payment_qrcode) {
                this.delivery_include_payment_qrcode = delivery_include_payment_qrcode;
            }

            /**
             * Starts the productionorder include getters; these are independent fields and reading
             * one never changes another.
             */
            public String getProductionorder_include_basic_name() {
                return TextUtils.isEmpty(productionorder_include_basic_name) ? "0" : productionorder_include_basic_name;
            }

            public void setProductionorder_include_basic_name(String productionorder_include_basic_name) {
                this.productionorder_include_basic_name = productionorder_include_basic_name;
            }

            public String getProductionorder_include_basic_logo() {
                return TextUtils.isEmpty(productionorder_include_basic_logo) ? "0" : productionorder_include_basic_logo;
            }

            public void setProductionorder_include_basic_logo(String productionorder_include_basic_logo) {
                this.productionorder_include_basic_logo = productionorder_include_basic_logo;
            }

            public String getProductionorder_include_basic_basic_address() {
                return TextUtils.isEmpty(productionorder_include_basic_basic_address) ? "0" : productionorder_include_basic_basic_address;
            }

            public void setProductionorder_include_basic_basic_address(String productionorder_include_basic_basic_address) {
                this.productionorder_include_basic_basic_address = productionorder_include_basic_basic_address;
            }

            public String getProductionorder_include_comments() {
                return TextUtils.isEmpty(productionorder_include_comments) ? "0" : productionorder_include_comments;
            }

            public void setProductionorder_include_comments(String productionorder_include_comments) {
                this.productionorder_include_comments = productionorder_include_comments;
            }

            public String getProductionorder_include_doc_make() {
                return TextUtils.isEmpty(productionorder_include_doc_make) ? "0" : productionorder_include_doc_make;
            }

            public void setProductionorder_include_doc_make(String productionorder_include_doc_make) {
                this.productionorder_include_doc_make = productionorder_include_doc_make;
            }

            public String getProductionorder_include_qrcode() {
                return TextUtils.isEmpty(productionorder_include_qrcode) ? "0" : productionorder_include_qrcode;
            }

            public void setProductionorder_include_qrcode(String productionorder_include_qrcode) {
                this.productionorder_include_qrcode = productionorder_include_qrcode;
            }

            public String getProductionorder_include_payment_qrcode() {
                return TextUtils.isEmpty(productionorder_include_payment_qrcode) ? "0" : productionorder_include_payment_qrcode;
            }

            public void setProductionorder_include_payment_qrcode(String productionorder_include_payment_qrcode) {
                this.productionorder_include_payment_qrcode = productionorder_include_payment_qrcode;
            }

            /**
             * Starts the others include getters, the last group of seven, using the same "0"
             * fallback.
             */
            public String getOthers_include_basic_name() {
                return TextUtils.isEmpty(others_include_basic_name) ? "0" : others_include_basic_name;
            }

            public void setOthers_include_basic_name(String others_include_basic_name) {
                this.others_include_basic_name = others_include_basic_name;
            }

            public String getOthers_include_basic_logo() {
                return TextUtils.isEmpty(others_include_basic_logo) ? "0" : others_include_basic_logo;
            }

            public void setOthers_include_basic_logo(String others_include_basic_logo) {
                this.others_include_basic_logo = others_include_basic_logo;
            }

            public String getOthers_include_basic_basic_address() {
                return TextUtils.isEmpty(others_include_basic_basic_address) ? "0" : others_include_basic_basic_address;
            }

            public void setOthers_include_basic_basic_address(String others_include_basic_basic_address) {
                this.others_include_basic_basic_address = others_include_basic_basic_address;
            }

            public String getOthers_include_comments() {
                return TextUtils.isEmpty(others_include_comments) ? "0" : others_include_comments;
            }

            public void setOthers_include_comments(String others_include_comments) {
                this.others_include_comments = others_include_comments;
            }

            public String getOthers_include_doc_make() {
                return TextUtils.isEmpty(others_include_doc_make) ? "0" : others_include_doc_make;
            }

            public void setOthers_include_doc_make(String others_include_doc_make) {
                this.others_include_doc_make = others_include_doc_make;
            }

            public String getOthers_include_qrcode() {
                return TextUtils.isEmpty(others_include_qrcode) ? "0" : others_include_qrcode;
            }

            public void setOthers_include_qrcode(String others_include_qrcode) {
                this.others_include_qrcode = others_include_qrcode;
            }

            public String getOthers_include_payment_qrcode() {
                return TextUtils.isEmpty(others_include_payment_qrcode) ? "0" : others_include_payment_qrcode;
            }

            public void setOthers_include_payment_qrcode(String others_include_payment_qrcode) {
                this.others_include_payment_qrcode = others_include_payment_qrcode;
            }

            /**
             * Null or "" yields "cn"; any other stored string, including an unrecognised one, is
             * returned unchanged because no list of allowed values is checked.
             */
            public String getSale_print_lang() {
                return TextUtils.isEmpty(sale_print_lang) ? "cn" : sale_print_lang;
            }

            /**
             * Storing "" or null makes the getter report "cn" again, so this setter cannot make
             * the getter return an empty language value.
             */
            public void setSale_print_lang(String sale_print_lang) {
                this.sale_print_lang = sale_print_lang;
            }

        }

        /**
         * Holds the paper type plus the same printer and paper-size fields as AppConfigBean, with
         * the same fallbacks, and has no include fields and no language field. Its values are kept
         * apart from those in app_config.
         */
        public static class UserConfigBean {
            /**
             * Has no counterpart in AppConfigBean, so only this group can report a paper type.
             */
            private String paper_type;
            private String printer_ip;
            private String select_printer_index;
            private String select_printer_name;
            private String paper_size_appsaleorder;
            private String paper_size_saleorder;
            private String paper_size_delivery;
            private String paper_size_productionorder;
            private String paper_size_others;


            /**
             * Null or "" becomes "", which matches the fallback used by every other string getter
             * in this class except the index getter.
             */
            public String getPaper_type() {
                return TextUtils.isEmpty(paper_type) ? "" : paper_type;
            }

            public void setPaper_type(String paper_type) {
                this.paper_type = paper_type;
            }

            /**
             * Reads only this object's own field; it never falls back to the address in
             * AppConfigBean, so an empty result here says nothing about app_config.
             */
            public String getPrinter_ip() {
                return TextUtils.isEmpty(printer_ip) ? "" : printer_ip;
            }

            public void setPrinter_ip(String printer_ip) {
                this.printer_ip = printer_ip;
            }

            /**
             * Returns "-1" on null or "", the same fallback as AppConfigBean's index getter, so
             * parsing an unset value as an integer gives -1 in both groups.
             */
            public String getSelect_printer_index() {
                return TextUtils.isEmpty(select_printer_index) ? "-1" : select_printer_index;
            }

            public void setSelect_printer_index(String select_printer_index) {
                this.select_printer_index = select_printer_index;
            }

            /**
             * Falls back to ""; the name and the index are set independently, so nothing here
             * keeps them consistent.
             */
            public String getSelect_printer_name() {
                return TextUtils.isEmpty(select_printer_name) ? "" : select_printer_name;
            }

            public void setSelect_printer_name(String select_printer_name) {
                this.select_printer_name = select_printer_name;
            }

            /**
             * Like the matching getter in AppConfigBean, an unset size reads as "" and callers
             * must handle that case.
             */
            public String getPaper_size_appsaleorder() {
                return TextUtils.isEmpty(paper_size_appsaleorder) ? "" : paper_size_appsaleorder;
            }

            public void setPaper_size_appsaleorder(String paper_size_appsaleorder) {
                this.paper_size_appsaleorder = paper_size_appsaleorder;
            }

            public String getPaper_size_saleorder() {
                return TextUtils.isEmpty(paper_size_saleorder) ? "" : paper_size_saleorder;
            }

            public void setPaper_size_saleorder(String paper_size_saleorder) {
                this.paper_size_saleorder = paper_size_saleorder;
            }

            public String getPaper_size_delivery() {
                return TextUtils.isEmpty(paper_size_delivery) ? "" : paper_size_delivery;
            }

            public void setPaper_size_delivery(String paper_size_delivery) {
                this.paper_size_delivery = paper_size_delivery;
            }

            public String getPaper_size_productionorder() {
                return TextUtils.isEmpty(paper_size_productionorder) ? "" : paper_size_productionorder;
            }

            public void setPaper_size_productionorder(String paper_size_productionorder) {
                this.paper_size_productionorder = paper_size_productionorder;
            }

            /**
             * Last getter of the class, with the same "" fallback as the other paper-size getters.
             */
            public String getPaper_size_others() {
                return TextUtils.isEmpty(paper_size_others) ? "" : paper_size_others;
            }

            public void setPaper_size_others(String paper_size_others) {
                this.paper_size_others = paper_size_others;
            }
        }
    }
}
