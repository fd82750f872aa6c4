/*
 * Holds one deletion record: a module name, the id of the removed object and an update time.
 * Constructors and setters store values as given, and getters return them.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

// 同步删除记录
public class SyncDel extends BaseSync<SyncDel> {
    private Long id;
    private String module;		//模块
    /**
     * A primitive long, so the no-argument constructor leaves it at 0 while id stays null.
     */
    private long object_id;		// 对象ID
    private String update_time;		//修改时间
    public SyncDel(Long id, String module, long object_id, String update_time) {
        this.id = id;
        this.module = module;
        this.object_id = object_id;
        this.update_time = update_time;
    }
    public SyncDel(){}

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getModule() {
        return this.module;
    }
    public void setModule(String module) {
        this.module = module;
    }
    public long getObject_id() {
        return this.object_id;
    }
    public void setObject_id(long object_id) {
        this.object_id = object_id;
    }
    public String getUpdate_time() {
        return this.update_time;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
