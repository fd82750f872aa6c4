/*
 * Carries one record made of a nullable Long id and an update time kept as a String, built either
 * by the two-argument constructor or by the empty one followed by setters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Config extends BaseSync<Config> {
    private Long id;
    private String update_time;

    public Config(Long id, String update_time) {
        this.id = id;
        this.update_time = update_time;
    }

    public Config() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
