/*
 * Holds a flat set of named settings, nine Strings plus an int and a boolean, each with a getter
 * and setter that only store and return the value. Unset Strings read as null, the int as 0 and
 * the boolean as false.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

public class Constant implements Serializable {
    private String DATA_PATH;

    private String PHP_FILE;

    /**
     * _PHP_FILE_ is a separate field from PHP_FILE. Their accessors differ only by underscores,
     * get_PHP_FILE_ versus getPHP_FILE, so mixing them up compiles and silently reads the other
     * value.
     */
    private String _PHP_FILE_;

    private String __APP__;

    private String __APP_ROOT__;

    private String __ROOT__;

    private String LANG_SET;

    /**
     * BC_SCALE and BCSCALE_STATUS are independent fields; nothing here keeps them consistent, so
     * setting one leaves the other unchanged.
     */
    private int BC_SCALE;

    private boolean BCSCALE_STATUS;

    private String UPLOADS_PATH;

    private String RUNTIME_PATH;

    public String getRUNTIME_PATH() {
        return RUNTIME_PATH;
    }

    public void setRUNTIME_PATH(String RUNTIME_PATH) {
        this.RUNTIME_PATH = RUNTIME_PATH;
    }

    public String getUPLOADS_PATH() {
        return UPLOADS_PATH;
    }

    public void setUPLOADS_PATH(String UPLOADS_PATH) {
        this.UPLOADS_PATH = UPLOADS_PATH;
    }

    public int getBC_SCALE() {
        return BC_SCALE;
    }

    public void setBC_SCALE(int BC_SCALE) {
        this.BC_SCALE = BC_SCALE;
    }

    public boolean isBCSCALE_STATUS() {
        return BCSCALE_STATUS;
    }

    public void setBCSCALE_STATUS(boolean BCSCALE_STATUS) {
        this.BCSCALE_STATUS = BCSCALE_STATUS;
    }

    /**
     * Accessor names copy the field names verbatim after get or set, keeping leading and trailing
     * underscores; for example, the field __APP_ROOT__ pairs with get__APP_ROOT__.
     */
    public String get_PHP_FILE_() {
        return _PHP_FILE_;
    }

    public void set_PHP_FILE_(String _PHP_FILE_) {
        this._PHP_FILE_ = _PHP_FILE_;
    }

    public String get__APP_ROOT__() {
        return __APP_ROOT__;
    }

    public void set__APP_ROOT__(String __APP_ROOT__) {
        this.__APP_ROOT__ = __APP_ROOT__;
    }

    public String get__ROOT__() {
        return __ROOT__;
    }

    public void set__ROOT__(String __ROOT__) {
        this.__ROOT__ = __ROOT__;
    }

    public String getDATA_PATH(){
        return DATA_PATH;
    }

    public void setDATA_PATH(String DATA_PATH){
        this.DATA_PATH = DATA_PATH;
    }


    public String getPHP_FILE(){
        return PHP_FILE;
    }

    public void setPHP_FILE(String PHP_FILE){
        this.PHP_FILE = PHP_FILE;
    }


    public String get__APP__(){
        return __APP__;
    }

    public void set__APP__(String __APP__){
        this.__APP__ = __APP__;
    }


    public String getLANG_SET(){
        return LANG_SET;
    }

    public void setLANG_SET(String LANG_SET){
        this.LANG_SET = LANG_SET;
    }

}
