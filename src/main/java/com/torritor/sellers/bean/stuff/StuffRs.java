/*
 * Holds one stuff record with text fields for names, unit, prices, comments, users and times, plus
 * lists of color entries, factory links, pictures and id values. Text getters map null to an empty
 * string, and most collection getters return a fresh, unstored empty list when the field is null.
 * The constructor starts photoList, addPhotoList and delPhotoList as empty lists, so changes made
 * through those getters persist unless a setter replaces the list with null. cloth_color_name is
 * the exception: its getter returns the field as it is, null included.
 */
package com.torritor.sellers.bean.stuff;

import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class StuffRs {

    private String id;
    private String cloth_name;
    private String accessory_name;
    private String unit_id;
    private String unit_name;
    private String storage_price;
    private String dml_price;
    private String price;
    private String ingredient;
    private String comments;
    private String add_user;
    private String edit_user;
    private String add_real_name;

    /**
     * add_real_name is declared with the fields above; like the other text getters, this one maps
     * null to an empty string.
     */
    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    private String to_hide;
    private String lock_version;
    private String create_time;
    private String update_time;
    private String edit_comments;
    private String fmd_create_time;
    private String pics_path;

    /**
     * default_factory is a primitive long that starts at 0, so it is never null, and the getter
     * cannot tell an unset value from an explicit 0.
     */
    private long default_factory = 0;

    private String edml_price;

    /**
     * When one of these fields is null, its getter returns a new unstored empty list, so items
     * must be added only after a setter has stored a list, or they are lost.
     */
    private List<StuffColorList> color;
    private List<StuffFactoryList> factory;
    private List<String> cloth_color_id;
    /**
     * A TreeMap keeps its keys in String order, so keys "10" and "9" iterate as "10" then "9",
     * because the comparison goes by characters.
     */
    private TreeMap<String, String> cloth_color_name;
    private List<StuffPic> pics;
    /**
     * color_id and factory_id hold Long values, while StuffColorList and StuffFactoryList keep
     * their ids as strings; any conversion between them is left to callers.
     */
    private ArrayList<Long> color_id;
    private ArrayList<Long> factory_id;
    private String specs;
    /**
     * addPhotoList holds strings, while photoList and delPhotoList hold Gallery objects from the
     * database table package.
     */
    private List<Gallery> photoList;
    private ArrayList<String> addPhotoList;
    private List<Gallery> delPhotoList;

    /**
     * Creating the three photo lists here means their getters return the stored lists, so an add
     * through getAddPhotoList() is kept; every other collection field starts null.
     */
    public StuffRs() {
        photoList = new ArrayList<>();
        addPhotoList = new ArrayList<>();
        delPhotoList = new ArrayList<>();
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public String getAccessory_name() {
        return accessory_name == null ? "" : accessory_name;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getStorage_price() {
        return storage_price == null ? "" : storage_price;
    }

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    /**
     * to_hide is a string flag, and this class does not check its value.
     */
    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * lock_version is kept as text and is never compared or incremented in this class.
     */
    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public String getEdml_price() {
        return edml_price == null ? "" : edml_price;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    /**
     * dml_price, edml_price, storage_price and price are separate strings returned exactly as set;
     * none is derived from another here.
     */
    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIngredient() {
        return ingredient == null ? "" : ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * When color is null, this returns a new list rather than the field, so an add to that list is
     * not stored.
     */
    public List<StuffColorList> getColor() {
        if (null == color) {
            return new ArrayList<>();
        }
        return color;
    }

    public void setColor(List<StuffColorList> color) {
        this.color = color;
    }

    public List<StuffFactoryList> getFactory() {
        if (null == factory) {
            return new ArrayList<>();
        }
        return factory;
    }

    public void setFactory(List<StuffFactoryList> factory) {
        this.factory = factory;
    }

    public List<String> getCloth_color_id() {
        if (null == cloth_color_id) {
            return new ArrayList<>();
        }
        return cloth_color_id;
    }

    public void setCloth_color_id(List<String> cloth_color_id) {
        this.cloth_color_id = cloth_color_id;
    }

    /**
     * Unlike the other collection getters, this returns null when no map was set, so callers must
     * check for null before iterating.
     */
    public TreeMap<String, String> getCloth_color_name() {
        return cloth_color_name;
    }

    public void setCloth_color_name(TreeMap<String, String> cloth_color_name) {
        this.cloth_color_name = cloth_color_name;
    }

    public List<StuffPic> getPics() {
        if (null == pics) {
            return new ArrayList<>();
        }
        return pics;
    }

    public void setPics(List<StuffPic> pics) {
        this.pics = pics;
    }

    public long getDefault_factory() {
        return default_factory;
    }

    public void setDefault_factory(long default_factory) {
        this.default_factory = default_factory;
    }

    /**
     * Returns a fresh empty list when unset; values added to it are dropped until setColor_id
     * stores a list.
     */
    public ArrayList<Long> getColor_id() {
        if (null == color_id) {
            return new ArrayList<>();
        }
        return color_id;
    }

    public void setColor_id(ArrayList<Long> color_id) {
        this.color_id = color_id;
    }

    public ArrayList<Long> getFactory_id() {
        if (null == factory_id) {
            return new ArrayList<>();
        }
        return factory_id;
    }

    public void setFactory_id(ArrayList<Long> factory_id) {
        this.factory_id = factory_id;
    }

    public String getSpecs() {
        return specs == null ? "" : specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    /**
     * The list is non-null after construction, unless setPhotoList(null) was called, in which case
     * a fresh unstored list comes back.
     */
    public List<Gallery> getPhotoList() {
        if (null == photoList) {
            return new ArrayList<>();
        }
        return photoList;
    }

    public void setPhotoList(List<Gallery> photoList) {
        this.photoList = photoList;
    }

    /**
     * Returns the list created by the constructor unless a setter replaced it; after
     * setAddPhotoList(null), additions go to a throwaway list.
     */
    public ArrayList<String> getAddPhotoList() {
        if (null == addPhotoList) {
            return new ArrayList<>();
        }
        return addPhotoList;
    }

    public void setAddPhotoList(ArrayList<String> addPhotoList) {
        this.addPhotoList = addPhotoList;
    }

    /**
     * Same rule as the other photo lists: after setDelPhotoList(null), the getter hands back a new
     * list that is not kept.
     */
    public List<Gallery> getDelPhotoList() {
        if (null == delPhotoList) {
            return new ArrayList<>();
        }
        return delPhotoList;
    }

    public void setDelPhotoList(List<Gallery> delPhotoList) {
        this.delPhotoList = delPhotoList;
    }
}
