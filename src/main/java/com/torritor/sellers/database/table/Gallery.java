/*
 * Carries one record pointing at a file by URL, tied to another record by a relation id and an int
 * relation type, along with a cpation_name, an md5 string, a tocken, a target id and an upload
 * date. Every field is set through the nine-argument constructor or its own setter, and nothing
 * here checks or derives any of them.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Gallery extends BaseSync<Gallery> {
    private Long id;
    private String file_url;
    /**
     * relation_id and relation_type are kept side by side with no check that they agree, and both
     * read 0 after the empty constructor.
     */
    private long relation_id;
    private int relation_type;
    private String cpation_name;
    /**
     * The hash is held as text only; none is computed or compared in this class.
     */
    private String md5;
    private String tocken;
    /**
     * This is a String, unlike the long ids in this record, so its value is not limited to
     * numbers.
     */
    private String target_id;
    private String upload_date;

    public Gallery(Long id, String file_url, long relation_id, int relation_type, String cpation_name, String md5, String tocken, String target_id, String upload_date) {
        this.id = id;
        this.file_url = file_url;
        this.relation_id = relation_id;
        this.relation_type = relation_type;
        this.cpation_name = cpation_name;
        this.md5 = md5;
        this.tocken = tocken;
        this.target_id = target_id;
        this.upload_date = upload_date;
    }

    public Gallery() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public long getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(long relation_id) {
        this.relation_id = relation_id;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(int relation_type) {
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
