/*
 * Holds one product row with its prices, quantities, picture data and selection flag, plus a
 * nested production order that groups detail entries into a first entry and two lists. clone()
 * gives a copy whose production order, and that order's detail entries, are cloned rather than
 * shared, so editing the copy's order leaves the source's order alone. The pics reference and all
 * string fields stay shared. The copy constructor builds a lighter copy with only name, number, id
 * and the selection flag. The other members are plain getters and setters with no checks.
 */
package com.torritor.sellers.bean.process;

import java.util.ArrayList;
import java.util.List;

public class ProcessStayIndexListBean implements Cloneable {

    /**
     * Object.clone() copies every field by reference, so production_order is then replaced with
     * its own clone. If a CloneNotSupportedException is raised, the trace is printed and the
     * method returns bean as it stands. That is null if super.clone() failed, or the shallow copy
     * if the nested clone failed.
     */
    @Override
    public Object clone() {
        ProcessStayIndexListBean bean = null;
        try {
            bean = (ProcessStayIndexListBean) super.clone();
            // production_order must be non-null at this point, since it is cloned with no null
            // check.
            bean.production_order = (ProductionOrderBean) production_order.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return bean;
    }

    private String product_name;
    private String product_no;
    private String factory_id;
    private String sale_price;
    private String wholesale_price;
    private String retail_price;
    private String product_id;
    private String quantity;
    private String time_key;
    /**
     * Cloned by clone() and left null by the copy constructor.
     */
    private ProductionOrderBean production_order;
    private String pics_path;
    private PicsBean pics;
    private String dml_quantity;
    private String edml_quantity;
    /**
     * Defaults to false; isSelect() and setSelect() read and write it directly.
     */
    private boolean isSelect;

    public ProcessStayIndexListBean() {
    }

    /**
     * bean must be non-null. Only these four fields are copied, so production_order stays null and
     * must be set before clone() is called on the new bean.
     */
    public ProcessStayIndexListBean(ProcessStayIndexListBean bean) {
        this.product_name = bean.getProduct_name();
        this.product_no = bean.getProduct_no();
        this.product_id = bean.getProduct_id();
        this.isSelect = bean.isSelect();
    }

    public boolean isSelect() {
        return isSelect;
    }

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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTime_key() {
        return time_key;
    }

    public void setTime_key(String time_key) {
        this.time_key = time_key;
    }

    public ProductionOrderBean getProduction_order() {
        return production_order;
    }

    public void setProduction_order(ProductionOrderBean production_order) {
        this.production_order = production_order;
    }

    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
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
     * Both lists start empty, so a fresh instance returns empty lists, not null, from getOther()
     * and getAll() until a setter stores null.
     */
    public static class ProductionOrderBean implements Cloneable{
        /**
         * Shallow-copies with super.clone(), then clones first and rebuilds both lists from cloned
         * elements, so the copy shares no list object with the source. first must be non-null. A
         * null or empty source list becomes a new empty list; for example, a source with other ==
         * null gives a copy whose getOther() is empty.
         */
        @Override
        public Object clone() {
            ProductionOrderBean bean = null;
            try {
                bean = (ProductionOrderBean) super.clone();
                bean.first = (ProcessStayIndexListBeanDetail) first.clone();
                // super.clone() left bean.other pointing at the source's list, so adding into it
                // without this new list would change the source.
                bean.other = new ArrayList<>();
                if (other != null && !other.isEmpty()) {
                    for (int i = 0; i < other.size(); i++) {
                        bean.other.add((ProcessStayIndexListBeanDetail) other.get(i).clone());
                    }
                }
                bean.all = new ArrayList<>();
                if (all != null && !all.isEmpty()) {
                    // An entry held in both other and all is cloned once for each list that holds
                    // it.
                    for (int i = 0; i < all.size(); i++) {
                        bean.all.add((ProcessStayIndexListBeanDetail) all.get(i).clone());
                    }
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return bean;
        }

        private ProcessStayIndexListBeanDetail first;
        /**
         * setOther(null) is allowed; clone() still copes, turning null into an empty list in the
         * copy.
         */
        private List<ProcessStayIndexListBeanDetail> other = new ArrayList<>();
        private List<ProcessStayIndexListBeanDetail> all = new ArrayList<>();

        public ProcessStayIndexListBeanDetail getFirst() {
            return first;
        }

        public void setFirst(ProcessStayIndexListBeanDetail first) {
            this.first = first;
        }

        public List<ProcessStayIndexListBeanDetail> getOther() {
            return other;
        }

        public void setOther(List<ProcessStayIndexListBeanDetail> other) {
            this.other = other;
        }

        public List<ProcessStayIndexListBeanDetail> getAll() {
            return all;
        }

        public void setAll(List<ProcessStayIndexListBeanDetail> all) {
            this.all = all;
        }
    }

    /**
     * Plain picture record of string fields; it has no clone(), so a bean and its clone point at
     * the same PicsBean.
     */
    public static class PicsBean {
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
