/*
 * Carries one process order's view data: header fields as strings, a comments map sorted by key,
 * lists of detail rows, products and material info, and a totals object. A few getters return a
 * default in place of null, built on each read without changing the stored field.
 * process_order_detail_state gives "0" when null, id and process_order_id give "", getDetail()
 * gives a new empty list, and ProductBean's three quantity getters give "0" for null or empty
 * text. ProductTotalBean passes its quantity through StringUtils on every read. All other
 * accessors return or store the field unchanged.
 */
package com.torritor.sellers.bean.process;

import android.text.TextUtils;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ProcessViewRs extends BaseRS<ProcessViewRs> {

    /**
     * Header strings are stored exactly as set. Apart from id, process_order_id and
     * process_order_detail_state, their getters return null when unset.
     */
    private String comp_email;
    private String add_real_name;
    private String factory_name;
    private String factory_no;
    private String factory_iva;
    private String id;// 加工订单ID
    private String process_order_id;// 回货ID
    private String process_order_no;// 回货编号
    private String factory_id;//工厂id
    private String process_order_type;//回货类型
    private String process_order_date;//回货时间
    private String process_order_state;//回货状态
    private String expect_retrieve_date;//	预计回货时间
    private String comments;// 备注
    private String add_user;//开单人id
    private String edit_user;//修改人id
    private String lock_version;
    private String create_time;//创建时间
    private String update_time;//修改时间
    private String dd_process_order_state;// 回货状态 - 未回货/回货中/已回货
    private String fmd_process_order_date;//回货时间
    private String fmd_expect_retrieve_date;//预计回货时间
    private String fmd_process_order_retrieve_date;//回货时间
    private String fmd_create_time;//开单时间
    private String edit_comments;

    /**
     * Null unless set; getProduct_total() has no default, so callers must check it before reading
     * its quantity.
     */
    private ProductTotalBean product_total;
    /**
     * TreeMap keeps keys in natural String order, so iteration is lexicographic: keys "2" and "10"
     * come back as "10" then "2".
     */
    private TreeMap<String, ProcessIndexListBeanComments> product_comments;
    /**
     * May stay null; getDetail() hides that from callers.
     */
    private List<ProcessViewRsDetail> detail;
    private List<ProductBean> product;
    private List<ProcessViewRsMaterialInfo> material_info;

    /**
     * Returns the stored map itself, so a caller who changes it changes this bean.
     */
    public TreeMap<String, ProcessIndexListBeanComments> getProduct_comments() {
        return product_comments;
    }

    public ProductTotalBean getProduct_total() {
        return product_total;
    }

    public void setProduct_total(ProductTotalBean product_total) {
        this.product_total = product_total;
    }

    private String process_order_detail_state;

    /**
     * Only null maps to "0"; an empty string is returned unchanged. ProductBean's quantity getters
     * differ, treating empty text as "0" as well.
     */
    public String getProcess_order_detail_state() {
        if (process_order_detail_state == null) return "0";
        return process_order_detail_state;
    }

    public void setProcess_order_detail_state(String process_order_detail_state) {
        this.process_order_detail_state = process_order_detail_state;
    }

    /**
     * The parameter type is TreeMap, so any map stored here keeps its keys sorted.
     */
    public void setProduct_comments(TreeMap<String, ProcessIndexListBeanComments> product_comments) {
        this.product_comments = product_comments;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_iva() {
        return factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    /**
     * Null becomes "", so callers can compare or join it without a null check, though a missing id
     * and an empty one look the same.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same null-to-empty rule as getId().
     */
    public String getProcess_order_id() {
        return process_order_id == null ? "" : process_order_id;
    }

    public void setProcess_order_id(String process_order_id) {
        this.process_order_id = process_order_id;
    }

    /**
     * No default: null when unset, unlike getProcess_order_id().
     */
    public String getProcess_order_no() {
        return process_order_no;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public String getProcess_order_date() {
        return process_order_date;
    }

    public void setProcess_order_date(String process_order_date) {
        this.process_order_date = process_order_date;
    }

    public String getProcess_order_state() {
        return process_order_state;
    }

    public void setProcess_order_state(String process_order_state) {
        this.process_order_state = process_order_state;
    }

    public String getExpect_retrieve_date() {
        return expect_retrieve_date;
    }

    public void setExpect_retrieve_date(String expect_retrieve_date) {
        this.expect_retrieve_date = expect_retrieve_date;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getLock_version() {
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDd_process_order_state() {
        return dd_process_order_state;
    }

    public void setDd_process_order_state(String dd_process_order_state) {
        this.dd_process_order_state = dd_process_order_state;
    }

    public String getFmd_process_order_date() {
        return fmd_process_order_date;
    }

    public void setFmd_process_order_date(String fmd_process_order_date) {
        this.fmd_process_order_date = fmd_process_order_date;
    }

    public String getFmd_expect_retrieve_date() {
        return fmd_expect_retrieve_date;
    }

    public void setFmd_expect_retrieve_date(String fmd_expect_retrieve_date) {
        this.fmd_expect_retrieve_date = fmd_expect_retrieve_date;
    }

    public String getFmd_process_order_retrieve_date() {
        return fmd_process_order_retrieve_date;
    }

    public void setFmd_process_order_retrieve_date(String fmd_process_order_retrieve_date) {
        this.fmd_process_order_retrieve_date = fmd_process_order_retrieve_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * When detail is null, each call returns a new empty list that is not stored. Items added to
     * it are lost, so attach a list through setDetail().
     */
    public List<ProcessViewRsDetail> getDetail() {
        if (detail == null) return new ArrayList<>();
        return detail;
    }

    /**
     * Storing null is allowed; getDetail() then goes back to handing out empty lists.
     */
    public void setDetail(List<ProcessViewRsDetail> detail) {
        this.detail = detail;
    }

    /**
     * Unlike getDetail(), returns null when no product list is set.
     */
    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * Also null when unset.
     */
    public List<ProcessViewRsMaterialInfo> getMaterial_info() {
        return material_info;
    }

    public void setMaterial_info(List<ProcessViewRsMaterialInfo> material_info) {
        this.material_info = material_info;
    }

    /**
     * getDiff_quantity(), getDml_retrieve_quantity() and getEdml_retrieve_quantity() default to
     * "0". quantity, dml_quantity and edml_quantity have no default and read as null when unset.
     */
    public static class ProductBean {
        private String diff_quantity;
        private String dml_retrieve_quantity;
        private String edml_retrieve_quantity;
        private String product_name;
        private String product_no;
        private String factory_id;
        private String sale_price;
        private String wholesale_price;
        private String retail_price;
        private String product_id;
        private String quantity;
        private String pics_path;
        private String dml_quantity;
        private String edml_quantity;

        /**
         * TextUtils.isEmpty is true for null and for "", so both give "0". A single space is not
         * empty and is returned as it is.
         */
        public String getDiff_quantity() {
            if (TextUtils.isEmpty(diff_quantity))
                return "0";
            return diff_quantity;
        }

        public void setDiff_quantity(String diff_quantity) {
            this.diff_quantity = diff_quantity;
        }

        /**
         * Same empty-to-"0" rule as getDiff_quantity().
         */
        public String getDml_retrieve_quantity() {
            if (TextUtils.isEmpty(dml_retrieve_quantity))
                return "0";
            return dml_retrieve_quantity;
        }

        public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
            this.dml_retrieve_quantity = dml_retrieve_quantity;
        }

        /**
         * Same empty-to-"0" rule as getDiff_quantity().
         */
        public String getEdml_retrieve_quantity() {
            if (TextUtils.isEmpty(edml_retrieve_quantity))
                return "0";
            return edml_retrieve_quantity;
        }

        public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
            this.edml_retrieve_quantity = edml_retrieve_quantity;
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

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /**
         * No default here: callers get null when unset.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPics_path() {
            return pics_path;
        }

        public void setPics_path(String pics_path) {
            this.pics_path = pics_path;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        /**
         * Plain picture record with the same string fields as ProcessStayIndexListBean.PicsBean.
         * Because the class is static, an instance holds no reference to an enclosing ProductBean.
         */
        public static class PicsBeanX {
            private String id;
            private String file_url;
            private String relation_id;
            private String relation_type;
            private String cpation_name;
            private String md5;
            private String tocken;
            private String target_id;
            private String upload_date;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public String getCpation_name() {
                return cpation_name;
            }

            public void setCpation_name(String cpation_name) {
                this.cpation_name = cpation_name;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public String getTocken() {
                return tocken;
            }

            public void setTocken(String tocken) {
                this.tocken = tocken;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getUpload_date() {
                return upload_date;
            }

            public void setUpload_date(String upload_date) {
                this.upload_date = upload_date;
            }
        }
    }

    /**
     * The quantity is stored raw and returned through StringUtils.formatQuantity, so the getter
     * gives the formatter's result, not necessarily the stored text.
     */
    public static class ProductTotalBean {

        private String dml_retrieve_quantity;

        /**
         * Formatting runs on every call and is not cached; the stored value stays as set.
         */
        public String getDml_retrieve_quantity() {
            return StringUtils.formatQuantity(dml_retrieve_quantity);
        }

        /**
         * Stores the raw text with no formatting or check on write.
         */
        public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
            this.dml_retrieve_quantity = dml_retrieve_quantity;
        }
    }
}
