/*
 * Models a result holding one product and a list of bind entries. Top-level time strings and a
 * status/info pair wrap an RsBean, which carries product fields, a RelationTypeBean and a list of
 * BindBean entries with order, client and quantity fields. Every value is kept as set, and nothing
 * here parses, validates or computes. Data goes in through setters on the nested beans and comes
 * out through getters. Only getBind and getInternal_no substitute a value when the stored one is
 * missing.
 */
package com.torritor.sellers.bean.process;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessShopingCarOrderList {

    /**
     * default_timezone, this_time and this_day are held as raw strings. No time zone or date
     * conversion happens here, so callers must parse them themselves.
     */
    private String default_timezone;
    private String this_time;
    private String this_day;
    private String progress_type;
    private String process_order_type;
    /**
     * rs is null until setRs is called, and getRs returns it as is, so callers must check it
     * before reading product or bind data.
     */
    private RsBean rs;
    /**
     * status is an int that stays 0 when never set, and info is a string that stays null. Neither
     * is interpreted anywhere in this class.
     */
    private int status;
    private String info;

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getProgress_type() {
        return progress_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * RsBean holds one product's fields plus the bind list. It is a static nested class, so it can
     * be created without an outer instance.
     */
    public static class RsBean {

        private String product_name;
        private String product_no;
        private String factory_id;
        /**
         * sale_price, wholesale_price and retail_price are strings. Any arithmetic needs explicit
         * parsing, and the caller must handle a null or non-numeric value.
         */
        private String sale_price;
        private String wholesale_price;
        private String retail_price;
        /**
         * flow, product_id and bing_title are kept as given; none of them is checked or parsed
         * here.
         */
        private String flow;
        private String product_id;
        private String bing_title;
        /**
         * relation_type here is a RelationTypeBean with two string fields, while BindBean's
         * relation_type is a plain String. The two cannot be assigned to each other.
         */
        private RelationTypeBean relation_type;
        private String have_comments;
        /**
         * bind stays null until setBind is called; read it through getBind rather than the field.
         */
        private List<BindBean> bind;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getBing_title() {
            return bing_title;
        }

        public void setBing_title(String bing_title) {
            this.bing_title = bing_title;
        }

        public RelationTypeBean getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(RelationTypeBean relation_type) {
            this.relation_type = relation_type;
        }

        public String getHave_comments() {
            return have_comments;
        }

        public void setHave_comments(String have_comments) {
            this.have_comments = have_comments;
        }

        /**
         * When bind was never set, each call returns a new empty list that is not stored, so
         * adding to it changes nothing; attach the list with setBind first. Example: on a fresh
         * RsBean, getBind().add(x) followed by getBind().size() still gives 0.
         */
        public List<BindBean> getBind() {
            if (bind == null)
                return new ArrayList<>();
            return bind;
        }

        public void setBind(List<BindBean> bind) {
            this.bind = bind;
        }

        /**
         * RelationTypeBean pairs app_sale_order with production_order. Both are strings with no
         * default and stay null until set.
         */
        public static class RelationTypeBean {

            private String app_sale_order;
            private String production_order;

            public String getApp_sale_order() {
                return app_sale_order;
            }

            public void setApp_sale_order(String app_sale_order) {
                this.app_sale_order = app_sale_order;
            }

            public String getProduction_order() {
                return production_order;
            }

            public void setProduction_order(String production_order) {
                this.production_order = production_order;
            }
        }

        /**
         * BindBean repeats the product and price fields of RsBean and adds order, client and
         * quantity fields, all strings, plus the isSelect flag.
         */
        public static class BindBean {

            private String app_have_comments;
            private String order_no;
            /**
             * isSelect is the only boolean in BindBean and starts false. It is read through
             * isSelect() and written through setSelect(), not setIsSelect().
             */
            private boolean isSelect;
            private String product_name;
            private String product_no;
            private String factory_id;
            private String sale_price;
            private String wholesale_price;
            private String retail_price;
            private String client_name;
            private String client_no;
            private String client_iva;
            private String comp_email;
            /**
             * id, client_id and product_id are separate string fields. Nothing here ties them to
             * RsBean's own product_id.
             */
            private String id;
            private String relation_type;
            private String client_id;
            private String production_order_no;
            private String product_id;
            /**
             * sum_quantity, dml_sum_quantity and edml_sum_quantity are stored as text and are
             * never summed or parsed here.
             */
            private String sum_quantity;
            /**
             * un_complete_state is a string, so any check against a state value is a string
             * comparison done by the caller.
             */
            private String un_complete_state;
            private String dml_sum_quantity;
            private String edml_sum_quantity;
            private String internal_no;

            /**
             * TextUtils.isEmpty is true for null and for a zero-length string, so this getter
             * returns "" in both cases and never null. A value made only of spaces is returned
             * unchanged.
             */
            public String getInternal_no() {
                if (TextUtils.isEmpty(internal_no)) {
                    return "";
                }
                return internal_no;
            }

            /**
             * null and "" may both be set; either one reads back as "" through getInternal_no.
             */
            public void setInternal_no(String internal_no) {
                this.internal_no = internal_no;
            }

            public String getApp_have_comments() {
                return app_have_comments;
            }

            public void setApp_have_comments(String app_have_comments) {
                this.app_have_comments = app_have_comments;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Changes only this BindBean; the other entries in the bind list keep their own flag.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_no() {
                return product_no;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getWholesale_price() {
                return wholesale_price;
            }

            public void setWholesale_price(String wholesale_price) {
                this.wholesale_price = wholesale_price;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public String getClient_name() {
                return client_name;
            }

            public void setClient_name(String client_name) {
                this.client_name = client_name;
            }

            public String getClient_no() {
                return client_no;
            }

            public void setClient_no(String client_no) {
                this.client_no = client_no;
            }

            public String getClient_iva() {
                return client_iva;
            }

            public void setClient_iva(String client_iva) {
                this.client_iva = client_iva;
            }

            public String getComp_email() {
                return comp_email;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public String getClient_id() {
                return client_id;
            }

            public void setClient_id(String client_id) {
                this.client_id = client_id;
            }

            public String getProduction_order_no() {
                return production_order_no;
            }

            public void setProduction_order_no(String production_order_no) {
                this.production_order_no = production_order_no;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            /**
             * Returns the text as set, which may be null; parse it before using it as a number.
             */
            public String getSum_quantity() {
                return sum_quantity;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            public String getUn_complete_state() {
                return un_complete_state;
            }

            public void setUn_complete_state(String un_complete_state) {
                this.un_complete_state = un_complete_state;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public String getEdml_sum_quantity() {
                return edml_sum_quantity;
            }

            public void setEdml_sum_quantity(String edml_sum_quantity) {
                this.edml_sum_quantity = edml_sum_quantity;
            }
        }
    }
}
