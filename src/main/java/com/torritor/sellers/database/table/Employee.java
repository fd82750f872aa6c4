/*
 * Carries one employee record: a nullable id, a name, a position id, a to_hide int and an update
 * time string. It is filled either all at once by the constructor or field by field through
 * setters.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Employee extends BaseSync<Employee> {
    private Long id;
    private String employee_name;
    /**
     * This is a primitive long, so an instance made with the empty constructor reads 0 here until
     * setPosition_id is called, while the Long id stays null.
     */
    private long position_id;
    /**
     * The value is stored and returned unchanged; nothing here limits it to particular values.
     */
    private int to_hide;
    private String update_time;

    public Employee(Long id, String employee_name, long position_id, int to_hide, String update_time) {
        this.id = id;
        this.employee_name = employee_name;
        this.position_id = position_id;
        this.to_hide = to_hide;
        this.update_time = update_time;
    }

    public Employee() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public long getPosition_id() {
        return position_id;
    }

    public void setPosition_id(long position_id) {
        this.position_id = position_id;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
