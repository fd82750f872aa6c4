/*
 * Holds string fields for a factory and a cloth: factory details, cloth details, link ids, two
 * default flags and an update time. Each getter maps null to an empty string, so an unset field
 * and an empty one read the same. Setters store values unchanged. No field is validated or parsed
 * here, so ids, prices and flags stay text for callers to interpret.
 */
package com.torritor.sellers.bean.stuff;

public class StuffFactoryList {
    private String factory_name;
    private String factory_no;
    private String factory_iva;
    private String comp_email;
    private String cloth_name;
    private String cloth_price;
    private String cloth_ingredient;

    private String id;
    private String factory_id;
    private String cloth_id;
    private String is_default;
    private String dd_is_default;
    private String update_time;

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no == null ? "" : factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_iva() {
        return factory_iva == null ? "" : factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    /**
     * comp_email is stored as given; no format check is made.
     */
    public String getComp_email() {
        return comp_email == null ? "" : comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    /**
     * cloth_price is kept as text, as in StuffColorList, and callers parse it when they need a
     * number.
     */
    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
    }

    public String getCloth_ingredient() {
        return cloth_ingredient == null ? "" : cloth_ingredient;
    }

    public void setCloth_ingredient(String cloth_ingredient) {
        this.cloth_ingredient = cloth_ingredient;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * is_default and dd_is_default are separate string flags with no link between them here;
     * setting one leaves the other unchanged.
     */
    public String getIs_default() {
        return is_default == null ? "" : is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * update_time is returned as the raw string that was set, with no date parsing.
     */
    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDd_is_default() {
        return dd_is_default == null ? "" : dd_is_default;
    }

    public void setDd_is_default(String dd_is_default) {
        this.dd_is_default = dd_is_default;
    }
}
