/*
 * Holds one sales order as a flat record: the two constructors fill its fields, and paired getters
 * and setters read and replace them one at a time, with no validation, conversion or cross-field
 * checks. Ids of related records are kept as primitive longs or ints, while dates, times, the
 * address and money amounts are kept as text, so any parsing or arithmetic has to happen outside
 * this class. The class extends BaseSync typed with itself, and nothing in this file calls into
 * that parent.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

//销售订单
public class SaleOrder extends BaseSync<SaleOrder> {
    /**
     * A boxed Long rather than a long, so an order built with the no-argument constructor has a
     * null id until one is set.
     */
    private Long id;
    /**
     * Kept as text, although client_id, employee_id and the other reference ids below are longs;
     * this class never converts between the two.
     */
    private String relation_id;
    private String relation_no;
    private String sale_order_no;	//订单序号
    /**
     * As a primitive long this starts at 0 rather than null, so this class alone cannot tell an
     * unset client from an id of 0.
     */
    private long client_id;			//客户ID
    private long employee_id;		//业务员ID
    private long basic_id;			//客户单位ID
    private long currency_id;		//货币ID
    /**
     * Stored exactly as given; the class never parses this string or checks it against
     * order_date_format.
     */
    private String order_date;		//订单日期
    private String order_date_format;	//订单日期显示格式
    private String expect_shipping_date;	//预计出货日期
    /**
     * These int codes start at 0 under the no-argument constructor, and this class does not limit
     * them to any set of allowed values.
     */
    private int sale_order_state;	//订单状态
    private int order_type;			//订单类型
    private int pre_delivery;		//是否需要先发货

    private String receive_addr;	//收货地址
    /**
     * Amounts and the rate are strings, so "12.50" and "12.5" are kept as different values and no
     * rounding happens here.
     */
    private String pr_money;		//加减金额
    private String base_pr_money;	//加减后的单位金额
    private String base_rate;		//单位汇率
    /**
     * Only stored here; nothing in this class derives it from base_pr_money or base_rate.
     */
    private int base_state;			//换算后金额是否错误
    private String comments;		//备注
    private int audit_state;		//审核状态
    private int invoice_state;		//发票状态
    /**
     * An int, while employee_id and client_id are longs, so a caller holding a long id must narrow
     * it explicitly before passing it.
     */
    private int auditor;			//审核人
    private String audit_date;		//审核时间
    private String create_time;
    private String update_time;
    private int add_user;
    private int edit_user;
    /**
     * Copied like every other field; this class neither increments nor compares it.
     */
    private int lock_version;



    /**
     * Assigns all 29 parameters to the fields of the same names, in declaration order. Many
     * neighbouring parameters share a type: four longs run from client_id to currency_id, three
     * ints from sale_order_state to pre_delivery, and there are long runs of Strings. Swapping two
     * of these at a call site still compiles and quietly stores the values in the wrong fields, so
     * check each argument's position against this list.
     */
    public SaleOrder(Long id, String relation_id, String relation_no, String sale_order_no, long client_id, long employee_id, long basic_id, long currency_id, String order_date, String order_date_format, String expect_shipping_date, int sale_order_state, int order_type, int pre_delivery, String receive_addr, String pr_money, String base_pr_money, String base_rate, int base_state, String comments, int audit_state, int invoice_state, int auditor, String audit_date, String create_time, String update_time, int add_user, int edit_user, int lock_version) {
        this.id = id;
        this.relation_id = relation_id;
        this.relation_no = relation_no;
        this.sale_order_no = sale_order_no;
        this.client_id = client_id;
        this.employee_id = employee_id;
        this.basic_id = basic_id;
        this.currency_id = currency_id;
        this.order_date = order_date;
        this.order_date_format = order_date_format;
        this.expect_shipping_date = expect_shipping_date;
        this.sale_order_state = sale_order_state;
        this.order_type = order_type;
        this.pre_delivery = pre_delivery;
        this.receive_addr = receive_addr;
        this.pr_money = pr_money;
        this.base_pr_money = base_pr_money;
        this.base_rate = base_rate;
        this.base_state = base_state;
        this.comments = comments;
        this.audit_state = audit_state;
        this.invoice_state = invoice_state;
        this.auditor = auditor;
        this.audit_date = audit_date;
        this.create_time = create_time;
        this.update_time = update_time;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.lock_version = lock_version;
    }

    /**
     * Leaves id and every String null and every numeric field 0; the fields then change only
     * through the setters.
     */
    public SaleOrder(){}

    /**
     * Returns the boxed id, which may be null; unboxing that result into a long throws
     * NullPointerException.
     */
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getSale_order_no() {
        return this.sale_order_no;
    }
    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }
    public long getClient_id() {
        return this.client_id;
    }
    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }
    public long getEmployee_id() {
        return this.employee_id;
    }
    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }
    public long getBasic_id() {
        return this.basic_id;
    }
    public void setBasic_id(long basic_id) {
        this.basic_id = basic_id;
    }
    public long getCurrency_id() {
        return this.currency_id;
    }
    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }
    public String getOrder_date() {
        return this.order_date;
    }
    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }
    public String getOrder_date_format() {
        return this.order_date_format;
    }
    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }
    public String getExpect_shipping_date() {
        return this.expect_shipping_date;
    }
    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }
    public int getSale_order_state() {
        return this.sale_order_state;
    }
    public void setSale_order_state(int sale_order_state) {
        this.sale_order_state = sale_order_state;
    }
    public int getOrder_type() {
        return this.order_type;
    }
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }
    public int getPre_delivery() {
        return this.pre_delivery;
    }
    public void setPre_delivery(int pre_delivery) {
        this.pre_delivery = pre_delivery;
    }
    public String getReceive_addr() {
        return this.receive_addr;
    }
    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }
    /**
     * Returns the stored text unchanged, possibly null; any numeric use requires parsing it first.
     */
    public String getPr_money() {
        return this.pr_money;
    }
    public void setPr_money(String pr_money) {
        this.pr_money = pr_money;
    }
    public String getBase_pr_money() {
        return this.base_pr_money;
    }
    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }
    public String getBase_rate() {
        return this.base_rate;
    }
    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }
    public int getBase_state() {
        return this.base_state;
    }
    public void setBase_state(int base_state) {
        this.base_state = base_state;
    }
    public String getComments() {
        return this.comments;
    }
    public void setComments(String comments) {
        this.comments = comments;
    }
    public int getAudit_state() {
        return this.audit_state;
    }
    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }
    public int getInvoice_state() {
        return this.invoice_state;
    }
    public void setInvoice_state(int invoice_state) {
        this.invoice_state = invoice_state;
    }
    public int getAuditor() {
        return this.auditor;
    }
    public void setAuditor(int auditor) {
        this.auditor = auditor;
    }
    public String getAudit_date() {
        return this.audit_date;
    }
    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }
    public String getCreate_time() {
        return this.create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getUpdate_time() {
        return this.update_time;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
    public int getAdd_user() {
        return this.add_user;
    }
    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }
    public int getEdit_user() {
        return this.edit_user;
    }
    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }
    public int getLock_version() {
        return this.lock_version;
    }
    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }


    /**
     * Returns the field directly like the other getters; it is declared after lock_version here
     * but is the second constructor argument.
     */
    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }
}
