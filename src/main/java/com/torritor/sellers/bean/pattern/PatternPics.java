/*
 * Carries one picture's metadata as strings, field for field the same as PatternInfo.ProductPics
 * but as a top-level class. Every getter returns an empty string in place of null, while every
 * setter stores whatever it gets.
 */
package com.torritor.sellers.bean.pattern;

/**
 * Can be built on its own with new PatternPics(), unlike ProductPics, and holds no reference to a
 * PatternInfo.
 */
public class PatternPics {
    private String id;
    private String file_url;
    private String relation_id;
    private String relation_type;
    private String cpation_name;
    private String md5;
    private String tocken;
    private String target_id;
    private String upload_date;

    /**
     * Null reads back as an empty string here and in every other getter of this class, so an unset
     * id and an id set to an empty string look the same to callers.
     */
    public String getId() {
        return id==null? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFile_url() {
        return file_url==null? "" :file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getRelation_id() {
        return relation_id==null? "" :relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_type() {
        return relation_type==null? "" :relation_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public String getCpation_name() {
        return cpation_name==null? "" : cpation_name;
    }

    public void setCpation_name(String cpation_name) {
        this.cpation_name = cpation_name;
    }

    public String getMd5() {
        return md5==null? "" : md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getTocken() {
        return tocken==null? "" : tocken;
    }

    public void setTocken(String tocken) {
        this.tocken = tocken;
    }

    public String getTarget_id() {
        return target_id==null? "" :target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getUpload_date() {
        return upload_date==null? "" : upload_date;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }
}
