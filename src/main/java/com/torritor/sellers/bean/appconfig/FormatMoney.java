/*
 * Stores a flat set of int money amounts, prices, rates and quantities for account lists,
 * dashboards, sales statistics, stock pictures and order views. Each field has one public getter
 * that returns it and one public setter that replaces it, and nothing else runs. No method
 * formats, derives, rounds or checks a value, so any total, difference or ratio described in the
 * field comments must already be computed when the setter is called. Fields share no state, so
 * setter calls may come in any order and one call never changes another field. Every field is a
 * primitive int, so the class holds whole numbers only, within the int range, and Java
 * serialization writes all of them.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

/**
 * 格式化数字bean
 */
public class FormatMoney implements Serializable {
    /**
     * Starts at 0 when an instance is built and stays 0 until its setter runs, like every field
     * here. No field records whether it was assigned, so a reader cannot tell a value that was
     * deliberately set to zero from one that was never set.
     */
    private int remind_money;

    //首页-我的对账单-
    private int money;
    /**
     * Kept apart from money: neither setter touches the other field. A combined statement figure
     * has to be added up by the caller and stored in its own field, such as sum_other_money.
     */
    private int other_money;

    //app首页-对账单-汇总
    private int sum_other_money;

    //账目-登记本地资金-最后结余金额
    private int register_fund;

    //账目列表
    private int base_money;
    /**
     * The account-list fields from base_money down to logistics_money are separate ints, each with
     * its own getter and setter. The class forms no totals among them, so total_money equals the
     * sum of other fields only if the caller stored such a sum.
     */
    private int account_money;
    private int total_money;
    private int should_paid;
    /**
     * An int holds only whole numbers, and the class records no unit or scale for it. Whether a
     * stored 1250 means 1250 units or 12.50 with two implied decimals depends entirely on the code
     * that set it.
     */
    private int original_money;
    private int remaining_money;
    /**
     * Negative values are accepted as readily as positive ones, because no setter checks the sign.
     * A return amount stored as -300 or as 300 is returned exactly as given.
     */
    private int return_money;
    private int in_money;
    private int out_money;
    /**
     * No relation to should_paid, need_paid or sum_have_paid is enforced. Storing 500 here and 300
     * in should_paid is accepted, so any paid-against-owed check has to happen in the caller.
     */
    private int have_paid;
    private int use_paid;
    private int sum_have_paid;
    private int sum_need_paid;
    private int befor_money;
    private int paid_for_money;
    private int income_money;
    private int outlay_money;
    private int discount_money;
    /**
     * tax_money, tax_paid_money and tax_owed_money are three independent ints, and each setter
     * writes only its own field. Storing 100, 60 and 10 is accepted as given, so any relation such
     * as owed equal to tax minus paid (40 in that case) is not kept by this class.
     */
    private int tax_money;
    private int tax_paid_money;
    private int tax_owed_money;
    private int need_paid;
    private int credit;
    private int in_stock_money;
    private int adjust_money;
    /**
     * Stored separately from adjust_money. Setting one leaves the other unchanged, so code that
     * shows both reads two independent values.
     */
    private int not_profit_adjust_money;
    private int return_is_use_money;
    private int move_out_money;
    /**
     * The current sale amount and pre_sale_money are separate fields. A period comparison needs
     * both setters to be called, and nothing in the class computes the difference or the ratio
     * between them.
     */
    private int sale_money;
    private int avg_sale_money;
    private int sale_basic_money;
    private int stock_money;
    /**
     * profit_money and pure_profit_money are not derived from income, outlay or each other inside
     * the class. The getters return whatever numbers were set, even if those numbers do not
     * balance.
     */
    private int profit_money;
    private int other_in_money;
    private int other_out_money;
    private int close_out_money;
    private int pure_profit_money;
    /**
     * Totals stored here must fit the int range of -2,147,483,648 to 2,147,483,647. If a caller
     * sums many amounts in int arithmetic, the result wraps past the upper bound (2,147,483,647 +
     * 1 becomes -2,147,483,648), and the setter stores whatever results.
     */
    private int total_need_paid; //总欠款
    private int total_comp_need_paid; //完成工单总欠
    private int total_on_road; //在途合计金额
    private int total_original_money; //原币总金额
    private int total_have_paid; //已支付合计
    private int total_discount_money; //折扣合计
    /**
     * bank_money and banklog_money are two distinct fields, and the class does not reconcile them.
     * Any gap between the two stays visible to code that reads both.
     */
    private int bank_money;   //银行金额
    private int banklog_money; //银行流水
    private int advance_money;  //垫款
    /**
     * One int serves both meanings given in its comment. The class has no boolean or enum field
     * that records which meaning a stored value carries, so this must be known from the code that
     * filled it.
     */
    private int client_money; //供应商应付/客户欠款
    private int factory_money; //工厂欠款
    private int logistics_money; //物流欠款

    //投资者合伙人
    private int iva_cost;


    /**
     * An average stored in an int loses its fraction. Int division of 10 by 4 gives 2, and casting
     * 2.5 to int also gives 2, so the stored average can sit below the true one.
     */
    private int avg_out_price;
    private int avg_in_price;
    private int init_price;
    private int in_price;
    private int return_price;
    /**
     * Fields that start with pre_ sit next to their current-period counterparts, as the comments
     * on pre_avg_price and pre_order_total show. Each pair is filled by two separate setter calls
     * and compared only outside this class.
     */
    private int pre_sale_money;
    private int pre_have_paid;

    //仪表盘
    private int payment_amount;//应付账款
    /**
     * Dashboard figures such as receivable_amount, inventory_amount and total_cost are set one by
     * one and never summed or cross-checked here. A change to one leaves the others as they were.
     */
    private int receivable_amount;//应收账款
    private int inventory_amount;//库存金额

    private int pre_avg_sale_money;
    private int total_cost;//总投入

    //完成工单
    private int consult_offer_money;//确认认价单金额

    //投入记录
    private int fee; //本次登记金额

    private int actual_quotation;//实际报价
    /**
     * Each setBalance call replaces the stored value rather than adding to it. A sequence of
     * changes such as +50 then -20 leaves -20, not 30, unless the caller keeps the running total
     * itself.
     */
    private int balance;//账变
    private int row_money;//按尺寸金额
    /**
     * Holds the post-adjustment amount as its own field. It is not recomputed from adjust_money or
     * any base amount, so after adjust_money changes, this field must also be set for the two to
     * agree.
     */
    private int adjust_after_money;//调整后金额

    //打印；
    private int instock_price;//入库价
    /**
     * sale_price and price carry the same label but are separate fields. A value set through
     * setSale_price is never returned by getPrice, so the reader must use the same field that was
     * written.
     */
    private int sale_price;//销售价

    /**
     * An int discount cannot be a fraction. Casting 0.85 to int gives 0, so a fractional discount
     * has to be scaled (for example to 85) before it is stored here or in discount.
     */
    private int promotion_discount; //优惠折扣
    private int pattern_price; //打版价

    /**
     * delivery_fee is not kept as a sum of delivery_fee_detail values. Each of the two fields
     * holds one independently set number.
     */
    private int delivery_fee;
    private int delivery_fee_detail;
    private int price;//销售价
    private int return_base_price;
    private int avg_price;
    private int wholesale_price;
    private int retail_price;

    //app款号查询-款号汇总/颜色详情
    private int exchange_rate; //兑换率
    /**
     * exchange_rate and rate have no link to each other. An int cannot hold 7.1 or 0.14: casting
     * gives 7 and 0, so any rate that is not a whole number must be scaled by the caller before it
     * is set.
     */
    private int rate; //汇率

    /**
     * The five numbered last_price slots, like avg_price_1 to avg_price_5, are plain fields rather
     * than an array, so a loop cannot index them. Filling all five takes five named setter calls,
     * and a sixth slot would need a new field and its own getter and setter.
     */
    private int last_price_1;
    private int last_price_2;
    private int last_price_3;
    private int last_price_4;
    private int last_price_5;

    /**
     * Slot n here has no enforced link to last_price_n. Setting last_price_3, for example, leaves
     * avg_price_3 unchanged.
     */
    private int avg_price_1;
    private int avg_price_2;
    private int avg_price_3;
    private int avg_price_4;
    private int avg_price_5;

    private int pr_money;  //PR值

    /**
     * total_iva_money is not a running sum of iva_money. Each setIva_money call overwrites the
     * single stored value, so any total must be computed and set on its own.
     */
    private int iva_money;//资金投入
    private int total_iva_money;//投入总额
    private int discount;//折扣
    /**
     * Not computed from a price and a discount here. If discount held a percentage such as 85 and
     * price were 200, int arithmetic would give 200 * 85 / 100 = 170, while 199 * 85 / 100 gives
     * 169 because the .15 is dropped.
     */
    private int after_discount_money;//折后金额
    private int real_money;//对账单金额

    private int sum_rqn;
    private int sum_sqn;

    //仪表盘
    private int total_production;//总生产成本

    /**
     * Whole units only, and no unit is recorded. A reading such as 2.5 cast to int is stored as 2.
     */
    private int weight;

    /**
     * avg_client_price and pre_avg_client_price feed the same growth formula as the rate fields.
     * With 80 now and 100 before, (80 - 100) / 100 * 100 gives -20, and the class stores only the
     * two inputs and whatever rate the caller sets.
     */
    private int avg_client_price;
    private int pre_avg_client_price;

    //app款式销售统计-款式金额排行
    //24	增长率-订单总金额同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int order_total_growth_rate;
    //25	增长率-销售金额同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int sale_money_growth_rate;
    //26	增长率-销售数量同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int sale_quantity_growth_rate;
    //27	增长率-数量同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int quantity_growth_rate;
    //28	增长率-首期购买数量同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int have_paid_growth_rate;
    //29	增长率-客户均价同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int avg_client_price_growth_rate;
    //30	增长率-款号同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int period_total_growth_rate;
    //31	增长率-客户数同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int client_total_growth_rate;
    //32	增长率-平均购买时长同比	增长率 = （本期数 - 上期数）/上期数*100%
    private int avg_buy_days_growth_rate;

    //app销售统计
    private int pre_avg_funds_amount;

    /**
     * pre_avg_price and pre_avg_client_price hold similar labels but are separate fields. Setting
     * one never fills the other.
     */
    private int pre_avg_price; //上期客户均价
    /**
     * Holds a whole number only, so a margin computed as 37.5 keeps 37 if it is cast to int. The
     * class stores no scale that would say otherwise.
     */
    private int gross_margin;  //毛利
    private int pre_gross_margin; //上期毛利
    private int avg_funds_amount; //平均资金数（款式详情）

    //app销售统计-客户销售统计
    //5	净利	                              销售总额-客户成本
    //6	毛利率	                      净利/销售额*100%   (销售总额/售价)
    //7	净利率	                      净利/销售额*100%
    private int straight_down; //直降
    /**
     * Following the rate formula in the comments above, a net profit of 30 on sales of 200 gives
     * 15. In int arithmetic the order of operations matters: 30 / 200 is already 0 before
     * multiplying, while 30 * 100 / 200 yields 15.
     */
    private int profit_margin; //销售利润率

    private int pattern_rate;

    private int iva;

    /**
     * pattern_quantity and the dosage fields below are stored as given. plan_dosage is never
     * derived here from single_dosage or any quantity.
     */
    private int pattern_quantity; //打版数量
    private int single_dosage; //理论单用量
    private int plan_dosage; //理论用量
    private int material_quantity; //材料数量
    /**
     * kilogram and sum_kilogram share the same label. sum_kilogram is not kept as a sum of
     * kilogram values, and both take whole kilograms only, so 2.5 cast to int is stored as 2.
     */
    private int kilogram;//公斤
    private int sum_kilogram;//公斤
    private int material_storage_quantity; //材料库存量
    /**
     * actual_dosage and plan_dosage are separate fields. Any overrun or saving between them has to
     * be worked out by the caller.
     */
    private int actual_dosage;//实际用量


    //app销售统计
    private int return_capability; //退货数量专用
    /**
     * capability and dozen are stored apart, with no conversion between them. Setting capability
     * to 24 leaves dozen at its previous value, so code that shows both must set both.
     */
    private int capability;  //件数
    private int dozen;  //打
    /**
     * Free pieces are kept separate from capability. No combined count of paid and free pieces is
     * maintained.
     */
    private int other_capability;  //赠送件数
    private int other_dozen;  //赠送打
    private int order_qn;  //订单 件数

    //app图位管理
    private int cube;  //总尺码
    /**
     * The three dimensions are not multiplied or otherwise combined into cube. cube keeps whatever
     * its own setter last received, so changing a dimension leaves cube as it was.
     */
    private int cube_long;  //长
    private int cube_wide;  //宽
    private int cube_high;  //高

    /**
     * per_size and per_capability have counterparts in real_per_capability and real_per_szie, and
     * the two fields of each pair are independent. The accessors getReal_per_szie and
     * setReal_per_szie must be called with that exact spelling.
     */
    private int per_size;  //用量
    private int per_capability;  //件数
    private int real_per_capability;  //真实xx件数
    private int real_per_szie;  //真实xx用量

    private int load_capability; //装车件数
    private int sum_capability; //合计件数
    /**
     * min_capability is not enforced against load_capability. A load below the minimum is stored
     * without complaint.
     */
    private int min_capability; //最小摆放件数

    /**
     * Only the threshold is stored here, and the two warning conditions are evaluated elsewhere.
     * For example, with threshold 30, unfinished 40 (at least 30) and arrivals 50 + in transit 20
     * - stock 30 - unshipped 15 = 25 (at most 30), both conditions hold.
     */
    private int remind_storage; //预警数量值	库存预警数量值，《配置-配置管理器》，开启预警后在库存查询里显示预警数量和预警色，库存警戒需要是未完成>=预警数量值，到货数量+在途数量-库存数-销售下单未发货数量<=预警数量值
    /**
     * An identifier kept in the same int form as the amounts around it. Because an unset field
     * also reads 0, a stored 0 cannot mark a real position without ambiguity.
     */
    private int sum_pid; //合计位置id，每个位置的子类都是“合计位置”
    /**
     * The subtraction described in the comment is done by the caller. For example, stock 100 -
     * adjustment 5 - stocktake 3 - reserved 2 gives 90, which is the value to store here.
     */
    private int real_storage; //销售库存，订单模块商品库存界面会显示销售库存，等于：库存-调整-盘点-预留
    /**
     * Continuing the same example, subtracting 10 unshipped units from the 90 above gives 80 for
     * this field. The class does not keep the two fields consistent with each other.
     */
    private int sale_storage; //可用库存，订单模块商品库存界面会显示可用库存，等于：库存-调整-盘点-预留-未发货
    private int sum_other_quantity; //样品合计，样品数的合计

    //仪表盘；
    private int pattern_count_number;//打版花费

    private int sum_instock_quantity; //合计件数
    /**
     * Per its label this is load minus order and may be negative. Loading 80 against an order of
     * 100 gives -20, while 120 against 100 gives 20, and the int accepts both.
     */
    private int diff_load_quantity; //装车-订单 件数
    private int diff_instock_quantity; //入库-订单 件数


    //商品维度
    private int storage_quantity;  //库存
    /**
     * item and parts carry the same label, as do sum_item and sum_parts. Each is a separate field,
     * and a value set through one pair of accessors is never visible through the other.
     */
    private int item;  //码数
    private int parts;  //码数
    private int sum_item;  //合计码数
    private int sum_parts;  //合计码数
    private int diff_quantity;  //装车未装值

    //订单维度
    private int load_quantity;  //已装值 件数
    private int order_quantity;  //件数
    private int pieces;  //码数件数
    private int other_quantity;  //赠送件数
    private int other_pieces;  //赠送码数件数
    /**
     * no_use_quantity and sale_quantity are not checked against order_quantity. With an order of
     * 100, values of 70 and 40 are both accepted even though they total 110.
     */
    private int no_use_quantity;  //未排产数
    private int sale_quantity;  //排产数

    //图位；
    private int init_quantity; //期初
    /**
     * The stock-picture fields from init_quantity to real_quantity are independent. real_quantity
     * is not recomputed from the opening, incoming, returned, adjusted or counted quantities, so
     * it must be set again whenever those change.
     */
    private int stock_quantity;  //入库
    private int back_quantity; //退货
    private int adjust_quantity;  //调整
    private int stocktake_quantity;  //盘点
    private int real_quantity;  //库存
    private int sum_sale_quantity;//销售合计入库量
    private int sum_un_delivery_quantity;//销售合计在途量
    private int sum_un_complete_quantity;//销售合计未完成量

    /**
     * storage, storage_quantity and real_quantity all carry a stock label, yet they are three
     * separate fields. The getter for one never returns a value set through another.
     */
    private int storage;//库存
    private int delivery_qn;

    //总销售数统计
    private int total_product;//全部所有款
    /**
     * order_total and pre_order_total are the raw counts behind the order growth rate. Both must
     * be set for a comparison, since neither is derived from the other.
     */
    private int order_total;//订单总数
    private int pre_order_total; //上期订单总数
    private int pre_sale_quantity;//销售数量

    private int total; //和

    private int period_total; //本期款
    /**
     * Holds the previous-period count used with period_total. With 12 now and 10 before, the
     * growth formula gives (12 - 10) / 10 * 100 = 20.
     */
    private int pre_period_total; //上期款

    private int client_total; //本期客户
    private int pre_client_total; //上期客户
    private int client_quantity; //本期有效老客户
    private int pre_client_quantity; //上期老客户
    private int avg_buy_days; //本期老客户平均购买天数
    private int pre_avg_buy_days; //上期老客户平均购买天数

    private int pack;//装箱数
    //订单详情-销售单-款列表
    private int buy_quantity;//购买数量
    /**
     * gifts_quantity and buy_quantity are separate counts, and final_quantity is not computed from
     * them. Each field holds only what its own setter received.
     */
    private int gifts_quantity;//赠送数量
    private int final_quantity;//定案数量

    private int semifinished_quantity;//半成品数量
    private int stay_cut_quantity;//待剪库存
    /**
     * Each production stage from cutting to packaging is stored as a waiting count and a done
     * count in two unrelated fields. Setting one leaves its partner unchanged, so a caller that
     * updates both must call both setters.
     */
    private int cuting_quantity;//已剪数量
    private int stay_process_quantity;//待后整库存
    private int processing_quantity;//已后整数量

    private int stay_dyewash_quantity;//待水洗库存
    private int dyewashing_quantity;//已水洗数量
    private int stay_icon_quantity;//待绣花库存
    private int iconing_quantity;//已绣花数量
    private int stay_print_quantity;//待印花库存
    private int printing_quantity;//已印花数量
    private int stay_package_quantity;//待打包库存
    private int packageing_quantity;//已打包数量
    private int stay_instock_quantity;//待入库充数
    private int retrieve_quantity;//已取回充数
    private int un_retrieve_qn;//已取货订单数
    /**
     * sum_retrieve_quantity is not accumulated from retrieve_quantity. Each setter replaces a
     * single value.
     */
    private int sum_retrieve_quantity;

    //app款列表
    private int box;//盒
    /**
     * sum_box is not kept as a total of box. Both fields hold independently set numbers.
     */
    private int sum_box;

    /**
     * This general quantity field is distinct from every more specific one, such as order_quantity
     * or total_quantity. The class never copies a value between them.
     */
    private int quantity;

    //图位入库/订单列表
    private int plan_amount;

    //订单列表历史订单
    private int sun_quantity;
    private int cropped_quantity;
    private int delivery_quantity;
    private int instock_quantity;

    //图位模板；
    private int per_quantity;

    //图位详情
    private int total_quantity;

    //图位；
    private int no_use_quan; //未排产数
    /**
     * Each field from no_use_quan to real_quan carries the same label as a matching *_quantity
     * field above, but they are stored separately. A value set with setInit_quan is not returned
     * by getInit_quantity, and the same holds the other way round.
     */
    private int sale_quan; //排产数
    private int init_quan; //期初
    private int stock_quan; //入库
    private int back_quan; //退货
    private int adjust_quan; //调整
    private int stocktake_quan; //盘点
    private int real_quan; //库存

    /**
     * The sum_ fields here are not accumulated from per-row fields. setSum_stock_quantity replaces
     * the stored total, so a caller that sums rows must add them up itself and set the result
     * once.
     */
    private int sum_load_quantity;  //成品装车数量
    private int sum_init_quantity;  //期初数量
    private int sum_stock_quantity; //入库数量
    private int sum_back_quantity; //退货数量
    private int sum_adjust_quantity; //调整数量
    private int sum_stocktake_quantity;  //盘点数量
    private int sum_no_use_quantity;
    private int sum_real_quantity;  //库存

    private int out_quantity; //出库
    private int in_quantity; //入库
    private int re_quantity; //盘点

    //订单
    private int use_qn;  //已排产 件数
    /**
     * use_qn and no_use_qn are not tied to order_qn by any rule. For an order of 100, values of 60
     * and 40 match it, yet 60 and 60 are stored just the same.
     */
    private int no_use_qn;  //未排产 件数
    /**
     * sum_qua, sum_qn and sum_quan are three separate totals with similar names. Setting one never
     * updates the other two.
     */
    private int sum_qua;
    private int sum_qn;
    private int sum_quan;

    //按款订货
    private int un_delivery_qn; //未发货数量
    private int un_complete_qn; //未完成数量
    private int complete_quantity;//完成订单数
    private int sum_load_qn;  //成品装车件数


    /**
     * return_quantity is not formed from return_use_quantity and return_unuse_quantity. With 5 and
     * 3 stored in those two, return_quantity keeps whatever its own setter last received, which
     * need not be 8.
     */
    private int return_use_quantity;
    private int return_unuse_quantity;
    private int return_quantity;  //退货
    private int lc_quantity; //变更款数

    private int unstock_quantity; //销售 未入库
    private int unload_quantity; //销售 未装车
    private int all_sale_storage; //全部库存

    /**
     * unload_sum_qn and unstock_sum_qn are stored apart from unload_quantity and unstock_quantity.
     * Setting a per-item value does not change the matching total.
     */
    private int unload_sum_qn; //销售 未装车数量
    private int unstock_sum_qn; //销售 未入库数量
    //盘亏盘盈；
    private int profitandloss_quantity; //盘亏盘盈

    private int pre_quantity; //上期
    private int out_amount; //出库金额
    /**
     * Last field in the class. The class declares no serialVersionUID, so Java computes one from
     * the class structure, and adding, removing or retyping a field changes that value for
     * previously serialized instances.
     */
    private int sum_quantity;
    
    /**
     * Getters return the field directly, with no rounding or default substitution. Because the
     * type is a primitive int, a getter can never return null.
     */
    public int getRemind_money() {
        return remind_money;
    }

    /**
     * Setters store any int, including 0 and negatives, without checking it. A later call simply
     * overwrites an earlier one.
     */
    public void setRemind_money(int remind_money) {
        this.remind_money = remind_money;
    }

    /**
     * Under JavaBeans naming, getMoney and setMoney expose a property called money, and
     * getRemind_money yields the property name remind_money. Renaming an accessor therefore
     * changes the property name that reflection-based tools see.
     */
    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getOther_money() {
        return other_money;
    }

    public void setOther_money(int other_money) {
        this.other_money = other_money;
    }

    public int getSum_other_money() {
        return sum_other_money;
    }

    public void setSum_other_money(int sum_other_money) {
        this.sum_other_money = sum_other_money;
    }

    public int getRegister_fund() {
        return register_fund;
    }

    public void setRegister_fund(int register_fund) {
        this.register_fund = register_fund;
    }

    public int getBase_money() {
        return base_money;
    }

    public void setBase_money(int base_money) {
        this.base_money = base_money;
    }

    public int getAccount_money() {
        return account_money;
    }

    public void setAccount_money(int account_money) {
        this.account_money = account_money;
    }

    public int getTotal_money() {
        return total_money;
    }

    public void setTotal_money(int total_money) {
        this.total_money = total_money;
    }

    public int getShould_paid() {
        return should_paid;
    }

    public void setShould_paid(int should_paid) {
        this.should_paid = should_paid;
    }

    public int getOriginal_money() {
        return original_money;
    }

    public void setOriginal_money(int original_money) {
        this.original_money = original_money;
    }

    public int getRemaining_money() {
        return remaining_money;
    }

    public void setRemaining_money(int remaining_money) {
        this.remaining_money = remaining_money;
    }

    public int getReturn_money() {
        return return_money;
    }

    public void setReturn_money(int return_money) {
        this.return_money = return_money;
    }

    public int getIn_money() {
        return in_money;
    }

    public void setIn_money(int in_money) {
        this.in_money = in_money;
    }

    public int getOut_money() {
        return out_money;
    }

    public void setOut_money(int out_money) {
        this.out_money = out_money;
    }

    public int getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(int have_paid) {
        this.have_paid = have_paid;
    }

    public int getUse_paid() {
        return use_paid;
    }

    public void setUse_paid(int use_paid) {
        this.use_paid = use_paid;
    }

    public int getSum_have_paid() {
        return sum_have_paid;
    }

    public void setSum_have_paid(int sum_have_paid) {
        this.sum_have_paid = sum_have_paid;
    }

    public int getSum_need_paid() {
        return sum_need_paid;
    }

    public void setSum_need_paid(int sum_need_paid) {
        this.sum_need_paid = sum_need_paid;
    }

    public int getBefor_money() {
        return befor_money;
    }

    public void setBefor_money(int befor_money) {
        this.befor_money = befor_money;
    }

    public int getPaid_for_money() {
        return paid_for_money;
    }

    public void setPaid_for_money(int paid_for_money) {
        this.paid_for_money = paid_for_money;
    }

    public int getIncome_money() {
        return income_money;
    }

    public void setIncome_money(int income_money) {
        this.income_money = income_money;
    }

    public int getOutlay_money() {
        return outlay_money;
    }

    public void setOutlay_money(int outlay_money) {
        this.outlay_money = outlay_money;
    }

    public int getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(int discount_money) {
        this.discount_money = discount_money;
    }

    public int getTax_money() {
        return tax_money;
    }

    public void setTax_money(int tax_money) {
        this.tax_money = tax_money;
    }

    public int getTax_paid_money() {
        return tax_paid_money;
    }

    public void setTax_paid_money(int tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public int getTax_owed_money() {
        return tax_owed_money;
    }

    public void setTax_owed_money(int tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public int getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(int need_paid) {
        this.need_paid = need_paid;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getIn_stock_money() {
        return in_stock_money;
    }

    public void setIn_stock_money(int in_stock_money) {
        this.in_stock_money = in_stock_money;
    }

    public int getAdjust_money() {
        return adjust_money;
    }

    public void setAdjust_money(int adjust_money) {
        this.adjust_money = adjust_money;
    }

    public int getNot_profit_adjust_money() {
        return not_profit_adjust_money;
    }

    public void setNot_profit_adjust_money(int not_profit_adjust_money) {
        this.not_profit_adjust_money = not_profit_adjust_money;
    }

    public int getReturn_is_use_money() {
        return return_is_use_money;
    }

    public void setReturn_is_use_money(int return_is_use_money) {
        this.return_is_use_money = return_is_use_money;
    }

    public int getMove_out_money() {
        return move_out_money;
    }

    public void setMove_out_money(int move_out_money) {
        this.move_out_money = move_out_money;
    }

    public int getSale_money() {
        return sale_money;
    }

    public void setSale_money(int sale_money) {
        this.sale_money = sale_money;
    }

    public int getAvg_sale_money() {
        return avg_sale_money;
    }

    public void setAvg_sale_money(int avg_sale_money) {
        this.avg_sale_money = avg_sale_money;
    }

    public int getSale_basic_money() {
        return sale_basic_money;
    }

    public void setSale_basic_money(int sale_basic_money) {
        this.sale_basic_money = sale_basic_money;
    }

    public int getStock_money() {
        return stock_money;
    }

    public void setStock_money(int stock_money) {
        this.stock_money = stock_money;
    }

    public int getProfit_money() {
        return profit_money;
    }

    public void setProfit_money(int profit_money) {
        this.profit_money = profit_money;
    }

    public int getOther_in_money() {
        return other_in_money;
    }

    public void setOther_in_money(int other_in_money) {
        this.other_in_money = other_in_money;
    }

    public int getOther_out_money() {
        return other_out_money;
    }

    public void setOther_out_money(int other_out_money) {
        this.other_out_money = other_out_money;
    }

    public int getClose_out_money() {
        return close_out_money;
    }

    public void setClose_out_money(int close_out_money) {
        this.close_out_money = close_out_money;
    }

    public int getPure_profit_money() {
        return pure_profit_money;
    }

    public void setPure_profit_money(int pure_profit_money) {
        this.pure_profit_money = pure_profit_money;
    }

    public int getTotal_need_paid() {
        return total_need_paid;
    }

    public void setTotal_need_paid(int total_need_paid) {
        this.total_need_paid = total_need_paid;
    }

    public int getTotal_comp_need_paid() {
        return total_comp_need_paid;
    }

    public void setTotal_comp_need_paid(int total_comp_need_paid) {
        this.total_comp_need_paid = total_comp_need_paid;
    }

    public int getTotal_on_road() {
        return total_on_road;
    }

    public void setTotal_on_road(int total_on_road) {
        this.total_on_road = total_on_road;
    }

    public int getTotal_original_money() {
        return total_original_money;
    }

    public void setTotal_original_money(int total_original_money) {
        this.total_original_money = total_original_money;
    }

    public int getTotal_have_paid() {
        return total_have_paid;
    }

    public void setTotal_have_paid(int total_have_paid) {
        this.total_have_paid = total_have_paid;
    }

    public int getTotal_discount_money() {
        return total_discount_money;
    }

    public void setTotal_discount_money(int total_discount_money) {
        this.total_discount_money = total_discount_money;
    }

    public int getBank_money() {
        return bank_money;
    }

    public void setBank_money(int bank_money) {
        this.bank_money = bank_money;
    }

    public int getBanklog_money() {
        return banklog_money;
    }

    public void setBanklog_money(int banklog_money) {
        this.banklog_money = banklog_money;
    }

    public int getAdvance_money() {
        return advance_money;
    }

    public void setAdvance_money(int advance_money) {
        this.advance_money = advance_money;
    }

    public int getClient_money() {
        return client_money;
    }

    public void setClient_money(int client_money) {
        this.client_money = client_money;
    }

    public int getFactory_money() {
        return factory_money;
    }

    public void setFactory_money(int factory_money) {
        this.factory_money = factory_money;
    }

    public int getLogistics_money() {
        return logistics_money;
    }

    public void setLogistics_money(int logistics_money) {
        this.logistics_money = logistics_money;
    }

    public int getIva_cost() {
        return iva_cost;
    }

    public void setIva_cost(int iva_cost) {
        this.iva_cost = iva_cost;
    }

    public int getAvg_out_price() {
        return avg_out_price;
    }

    public void setAvg_out_price(int avg_out_price) {
        this.avg_out_price = avg_out_price;
    }

    public int getAvg_in_price() {
        return avg_in_price;
    }

    public void setAvg_in_price(int avg_in_price) {
        this.avg_in_price = avg_in_price;
    }

    public int getInit_price() {
        return init_price;
    }

    public void setInit_price(int init_price) {
        this.init_price = init_price;
    }

    public int getIn_price() {
        return in_price;
    }

    public void setIn_price(int in_price) {
        this.in_price = in_price;
    }

    public int getReturn_price() {
        return return_price;
    }

    public void setReturn_price(int return_price) {
        this.return_price = return_price;
    }

    public int getPre_sale_money() {
        return pre_sale_money;
    }

    public void setPre_sale_money(int pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public int getPre_have_paid() {
        return pre_have_paid;
    }

    public void setPre_have_paid(int pre_have_paid) {
        this.pre_have_paid = pre_have_paid;
    }

    public int getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(int payment_amount) {
        this.payment_amount = payment_amount;
    }

    public int getReceivable_amount() {
        return receivable_amount;
    }

    public void setReceivable_amount(int receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public int getInventory_amount() {
        return inventory_amount;
    }

    public void setInventory_amount(int inventory_amount) {
        this.inventory_amount = inventory_amount;
    }

    public int getPre_avg_sale_money() {
        return pre_avg_sale_money;
    }

    public void setPre_avg_sale_money(int pre_avg_sale_money) {
        this.pre_avg_sale_money = pre_avg_sale_money;
    }

    public int getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(int total_cost) {
        this.total_cost = total_cost;
    }

    public int getConsult_offer_money() {
        return consult_offer_money;
    }

    public void setConsult_offer_money(int consult_offer_money) {
        this.consult_offer_money = consult_offer_money;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getActual_quotation() {
        return actual_quotation;
    }

    public void setActual_quotation(int actual_quotation) {
        this.actual_quotation = actual_quotation;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getRow_money() {
        return row_money;
    }

    public void setRow_money(int row_money) {
        this.row_money = row_money;
    }

    public int getAdjust_after_money() {
        return adjust_after_money;
    }

    public void setAdjust_after_money(int adjust_after_money) {
        this.adjust_after_money = adjust_after_money;
    }

    public int getInstock_price() {
        return instock_price;
    }

    public void setInstock_price(int instock_price) {
        this.instock_price = instock_price;
    }

    public int getSale_price() {
        return sale_price;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public int getPromotion_discount() {
        return promotion_discount;
    }

    public void setPromotion_discount(int promotion_discount) {
        this.promotion_discount = promotion_discount;
    }

    public int getPattern_price() {
        return pattern_price;
    }

    /**
     * No method is synchronized and no field is volatile. If one thread writes an instance and
     * another reads it, the caller must provide the ordering, for example by passing the object
     * through a synchronized or concurrent structure.
     */
    public void setPattern_price(int pattern_price) {
        this.pattern_price = pattern_price;
    }

    public int getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(int delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public int getDelivery_fee_detail() {
        return delivery_fee_detail;
    }

    public void setDelivery_fee_detail(int delivery_fee_detail) {
        this.delivery_fee_detail = delivery_fee_detail;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getReturn_base_price() {
        return return_base_price;
    }

    public void setReturn_base_price(int return_base_price) {
        this.return_base_price = return_base_price;
    }

    public int getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(int avg_price) {
        this.avg_price = avg_price;
    }

    public int getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(int wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public int getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(int retail_price) {
        this.retail_price = retail_price;
    }

    /**
     * The stored int comes back exactly as it went in. No scale is removed on the way out, so a
     * rate the caller scaled before storing is returned still scaled.
     */
    public int getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(int exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getLast_price_1() {
        return last_price_1;
    }

    public void setLast_price_1(int last_price_1) {
        this.last_price_1 = last_price_1;
    }

    public int getLast_price_2() {
        return last_price_2;
    }

    public void setLast_price_2(int last_price_2) {
        this.last_price_2 = last_price_2;
    }

    public int getLast_price_3() {
        return last_price_3;
    }

    public void setLast_price_3(int last_price_3) {
        this.last_price_3 = last_price_3;
    }

    public int getLast_price_4() {
        return last_price_4;
    }

    public void setLast_price_4(int last_price_4) {
        this.last_price_4 = last_price_4;
    }

    public int getLast_price_5() {
        return last_price_5;
    }

    public void setLast_price_5(int last_price_5) {
        this.last_price_5 = last_price_5;
    }

    public int getAvg_price_1() {
        return avg_price_1;
    }

    public void setAvg_price_1(int avg_price_1) {
        this.avg_price_1 = avg_price_1;
    }

    public int getAvg_price_2() {
        return avg_price_2;
    }

    public void setAvg_price_2(int avg_price_2) {
        this.avg_price_2 = avg_price_2;
    }

    public int getAvg_price_3() {
        return avg_price_3;
    }

    public void setAvg_price_3(int avg_price_3) {
        this.avg_price_3 = avg_price_3;
    }

    public int getAvg_price_4() {
        return avg_price_4;
    }

    public void setAvg_price_4(int avg_price_4) {
        this.avg_price_4 = avg_price_4;
    }

    public int getAvg_price_5() {
        return avg_price_5;
    }

    public void setAvg_price_5(int avg_price_5) {
        this.avg_price_5 = avg_price_5;
    }

    public int getPr_money() {
        return pr_money;
    }

    public void setPr_money(int pr_money) {
        this.pr_money = pr_money;
    }

    public int getIva_money() {
        return iva_money;
    }

    public void setIva_money(int iva_money) {
        this.iva_money = iva_money;
    }

    public int getTotal_iva_money() {
        return total_iva_money;
    }

    public void setTotal_iva_money(int total_iva_money) {
        this.total_iva_money = total_iva_money;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getAfter_discount_money() {
        return after_discount_money;
    }

    public void setAfter_discount_money(int after_discount_money) {
        this.after_discount_money = after_discount_money;
    }

    public int getReal_money() {
        return real_money;
    }

    public void setReal_money(int real_money) {
        this.real_money = real_money;
    }

    public int getSum_rqn() {
        return sum_rqn;
    }

    public void setSum_rqn(int sum_rqn) {
        this.sum_rqn = sum_rqn;
    }

    public int getSum_sqn() {
        return sum_sqn;
    }

    public void setSum_sqn(int sum_sqn) {
        this.sum_sqn = sum_sqn;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getAvg_client_price() {
        return avg_client_price;
    }

    public void setAvg_client_price(int avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public int getPre_avg_client_price() {
        return pre_avg_client_price;
    }

    public void setPre_avg_client_price(int pre_avg_client_price) {
        this.pre_avg_client_price = pre_avg_client_price;
    }

    /**
     * Per the formula in the field comment, 110 orders now against 100 before gives (110 - 100) /
     * 100 * 100 = 10. Because the field is an int, a result such as 12.5 can be kept only as a
     * whole number.
     */
    public int getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    public void setOrder_total_growth_rate(int order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    /**
     * For sale amounts of 1000 now and 800 before, the formula gives 200 / 800 * 100 = 25. In int
     * arithmetic the multiplication must come first, because 200 / 800 alone is 0.
     */
    public int getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public void setSale_money_growth_rate(int sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    /**
     * A fall fits as well: 90 units against 120 gives -30 / 120 * 100 = -25, and the setter stores
     * the negative number unchanged.
     */
    public int getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(int sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public int getQuantity_growth_rate() {
        return quantity_growth_rate;
    }

    public void setQuantity_growth_rate(int quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    public int getHave_paid_growth_rate() {
        return have_paid_growth_rate;
    }

    public void setHave_paid_growth_rate(int have_paid_growth_rate) {
        this.have_paid_growth_rate = have_paid_growth_rate;
    }

    public int getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public void setAvg_client_price_growth_rate(int avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    /**
     * With 12 styles in period_total and 10 in pre_period_total, the rate is 20. This getter
     * returns only what was set and reads neither count.
     */
    public int getPeriod_total_growth_rate() {
        return period_total_growth_rate;
    }

    public void setPeriod_total_growth_rate(int period_total_growth_rate) {
        this.period_total_growth_rate = period_total_growth_rate;
    }

    /**
     * When the previous count is 0, the formula has no finite value: int division by 0 throws
     * ArithmeticException, and double division gives infinity or NaN. The class stores only
     * whatever int the caller chooses for that case.
     */
    public int getClient_total_growth_rate() {
        return client_total_growth_rate;
    }

    public void setClient_total_growth_rate(int client_total_growth_rate) {
        this.client_total_growth_rate = client_total_growth_rate;
    }

    /**
     * A shorter buying interval yields a negative rate: 45 average days now against 60 before
     * gives (45 - 60) / 60 * 100 = -25.
     */
    public int getAvg_buy_days_growth_rate() {
        return avg_buy_days_growth_rate;
    }

    public void setAvg_buy_days_growth_rate(int avg_buy_days_growth_rate) {
        this.avg_buy_days_growth_rate = avg_buy_days_growth_rate;
    }

    public int getPre_avg_funds_amount() {
        return pre_avg_funds_amount;
    }

    public void setPre_avg_funds_amount(int pre_avg_funds_amount) {
        this.pre_avg_funds_amount = pre_avg_funds_amount;
    }

    public int getPre_avg_price() {
        return pre_avg_price;
    }

    public void setPre_avg_price(int pre_avg_price) {
        this.pre_avg_price = pre_avg_price;
    }

    public int getGross_margin() {
        return gross_margin;
    }

    public void setGross_margin(int gross_margin) {
        this.gross_margin = gross_margin;
    }

    public int getPre_gross_margin() {
        return pre_gross_margin;
    }

    public void setPre_gross_margin(int pre_gross_margin) {
        this.pre_gross_margin = pre_gross_margin;
    }

    public int getAvg_funds_amount() {
        return avg_funds_amount;
    }

    public void setAvg_funds_amount(int avg_funds_amount) {
        this.avg_funds_amount = avg_funds_amount;
    }

    public int getStraight_down() {
        return straight_down;
    }

    public void setStraight_down(int straight_down) {
        this.straight_down = straight_down;
    }

    public int getProfit_margin() {
        return profit_margin;
    }

    public void setProfit_margin(int profit_margin) {
        this.profit_margin = profit_margin;
    }

    public int getPattern_rate() {
        return pattern_rate;
    }

    public void setPattern_rate(int pattern_rate) {
        this.pattern_rate = pattern_rate;
    }

    public int getIva() {
        return iva;
    }

    public void setIva(int iva) {
        this.iva = iva;
    }

    public int getPattern_quantity() {
        return pattern_quantity;
    }

    public void setPattern_quantity(int pattern_quantity) {
        this.pattern_quantity = pattern_quantity;
    }

    public int getSingle_dosage() {
        return single_dosage;
    }

    public void setSingle_dosage(int single_dosage) {
        this.single_dosage = single_dosage;
    }

    public int getPlan_dosage() {
        return plan_dosage;
    }

    public void setPlan_dosage(int plan_dosage) {
        this.plan_dosage = plan_dosage;
    }

    public int getMaterial_quantity() {
        return material_quantity;
    }

    public void setMaterial_quantity(int material_quantity) {
        this.material_quantity = material_quantity;
    }

    public int getKilogram() {
        return kilogram;
    }

    public void setKilogram(int kilogram) {
        this.kilogram = kilogram;
    }

    public int getSum_kilogram() {
        return sum_kilogram;
    }

    public void setSum_kilogram(int sum_kilogram) {
        this.sum_kilogram = sum_kilogram;
    }

    public int getMaterial_storage_quantity() {
        return material_storage_quantity;
    }

    public void setMaterial_storage_quantity(int material_storage_quantity) {
        this.material_storage_quantity = material_storage_quantity;
    }

    public int getActual_dosage() {
        return actual_dosage;
    }

    public void setActual_dosage(int actual_dosage) {
        this.actual_dosage = actual_dosage;
    }

    public int getReturn_capability() {
        return return_capability;
    }

    public void setReturn_capability(int return_capability) {
        this.return_capability = return_capability;
    }

    public int getCapability() {
        return capability;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public int getDozen() {
        return dozen;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public int getOther_capability() {
        return other_capability;
    }

    public void setOther_capability(int other_capability) {
        this.other_capability = other_capability;
    }

    public int getOther_dozen() {
        return other_dozen;
    }

    public void setOther_dozen(int other_dozen) {
        this.other_dozen = other_dozen;
    }

    public int getOrder_qn() {
        return order_qn;
    }

    public void setOrder_qn(int order_qn) {
        this.order_qn = order_qn;
    }

    public int getCube() {
        return cube;
    }

    public void setCube(int cube) {
        this.cube = cube;
    }

    public int getCube_long() {
        return cube_long;
    }

    public void setCube_long(int cube_long) {
        this.cube_long = cube_long;
    }

    public int getCube_wide() {
        return cube_wide;
    }

    public void setCube_wide(int cube_wide) {
        this.cube_wide = cube_wide;
    }

    public int getCube_high() {
        return cube_high;
    }

    public void setCube_high(int cube_high) {
        this.cube_high = cube_high;
    }

    public int getPer_size() {
        return per_size;
    }

    public void setPer_size(int per_size) {
        this.per_size = per_size;
    }

    public int getPer_capability() {
        return per_capability;
    }

    public void setPer_capability(int per_capability) {
        this.per_capability = per_capability;
    }

    public int getReal_per_capability() {
        return real_per_capability;
    }

    public void setReal_per_capability(int real_per_capability) {
        this.real_per_capability = real_per_capability;
    }

    public int getReal_per_szie() {
        return real_per_szie;
    }

    public void setReal_per_szie(int real_per_szie) {
        this.real_per_szie = real_per_szie;
    }

    public int getLoad_capability() {
        return load_capability;
    }

    public void setLoad_capability(int load_capability) {
        this.load_capability = load_capability;
    }

    public int getSum_capability() {
        return sum_capability;
    }

    public void setSum_capability(int sum_capability) {
        this.sum_capability = sum_capability;
    }

    public int getMin_capability() {
        return min_capability;
    }

    public void setMin_capability(int min_capability) {
        this.min_capability = min_capability;
    }

    /**
     * Returns only the threshold. The warning colour and the comparisons against arrivals,
     * in-transit and unshipped counts are not computed by this class.
     */
    public int getRemind_storage() {
        return remind_storage;
    }

    public void setRemind_storage(int remind_storage) {
        this.remind_storage = remind_storage;
    }

    public int getSum_pid() {
        return sum_pid;
    }

    public void setSum_pid(int sum_pid) {
        this.sum_pid = sum_pid;
    }

    public int getReal_storage() {
        return real_storage;
    }

    public void setReal_storage(int real_storage) {
        this.real_storage = real_storage;
    }

    public int getSale_storage() {
        return sale_storage;
    }

    public void setSale_storage(int sale_storage) {
        this.sale_storage = sale_storage;
    }

    public int getSum_other_quantity() {
        return sum_other_quantity;
    }

    public void setSum_other_quantity(int sum_other_quantity) {
        this.sum_other_quantity = sum_other_quantity;
    }

    public int getPattern_count_number() {
        return pattern_count_number;
    }

    public void setPattern_count_number(int pattern_count_number) {
        this.pattern_count_number = pattern_count_number;
    }

    public int getTotal_production() {
        return total_production;
    }

    public void setTotal_production(int total_production) {
        this.total_production = total_production;
    }

    public int getSum_instock_quantity() {
        return sum_instock_quantity;
    }

    public void setSum_instock_quantity(int sum_instock_quantity) {
        this.sum_instock_quantity = sum_instock_quantity;
    }

    /**
     * May return a negative number when the loaded quantity is below the ordered quantity, as in
     * the -20 case for an 80-against-100 load.
     */
    public int getDiff_load_quantity() {
        return diff_load_quantity;
    }

    public void setDiff_load_quantity(int diff_load_quantity) {
        this.diff_load_quantity = diff_load_quantity;
    }

    public int getDiff_instock_quantity() {
        return diff_instock_quantity;
    }

    public void setDiff_instock_quantity(int diff_instock_quantity) {
        this.diff_instock_quantity = diff_instock_quantity;
    }

    public int getStorage_quantity() {
        return storage_quantity;
    }

    public void setStorage_quantity(int storage_quantity) {
        this.storage_quantity = storage_quantity;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public int getParts() {
        return parts;
    }

    public void setParts(int parts) {
        this.parts = parts;
    }

    public int getSum_item() {
        return sum_item;
    }

    public void setSum_item(int sum_item) {
        this.sum_item = sum_item;
    }

    public int getSum_parts() {
        return sum_parts;
    }

    public void setSum_parts(int sum_parts) {
        this.sum_parts = sum_parts;
    }

    public int getDiff_quantity() {
        return diff_quantity;
    }

    public void setDiff_quantity(int diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public int getLoad_quantity() {
        return load_quantity;
    }

    public void setLoad_quantity(int load_quantity) {
        this.load_quantity = load_quantity;
    }

    public int getOrder_quantity() {
        return order_quantity;
    }

    public void setOrder_quantity(int order_quantity) {
        this.order_quantity = order_quantity;
    }

    public int getPieces() {
        return pieces;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public int getOther_quantity() {
        return other_quantity;
    }

    public void setOther_quantity(int other_quantity) {
        this.other_quantity = other_quantity;
    }

    public int getOther_pieces() {
        return other_pieces;
    }

    public void setOther_pieces(int other_pieces) {
        this.other_pieces = other_pieces;
    }

    public int getNo_use_quantity() {
        return no_use_quantity;
    }

    public void setNo_use_quantity(int no_use_quantity) {
        this.no_use_quantity = no_use_quantity;
    }

    public int getSale_quantity() {
        return sale_quantity;
    }

    public void setSale_quantity(int sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public int getInit_quantity() {
        return init_quantity;
    }

    public void setInit_quantity(int init_quantity) {
        this.init_quantity = init_quantity;
    }

    public int getStock_quantity() {
        return stock_quantity;
    }

    public void setStock_quantity(int stock_quantity) {
        this.stock_quantity = stock_quantity;
    }

    public int getBack_quantity() {
        return back_quantity;
    }

    public void setBack_quantity(int back_quantity) {
        this.back_quantity = back_quantity;
    }

    public int getAdjust_quantity() {
        return adjust_quantity;
    }

    public void setAdjust_quantity(int adjust_quantity) {
        this.adjust_quantity = adjust_quantity;
    }

    public int getStocktake_quantity() {
        return stocktake_quantity;
    }

    public void setStocktake_quantity(int stocktake_quantity) {
        this.stocktake_quantity = stocktake_quantity;
    }

    public int getReal_quantity() {
        return real_quantity;
    }

    public void setReal_quantity(int real_quantity) {
        this.real_quantity = real_quantity;
    }

    public int getSum_sale_quantity() {
        return sum_sale_quantity;
    }

    public void setSum_sale_quantity(int sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }

    public int getSum_un_delivery_quantity() {
        return sum_un_delivery_quantity;
    }

    public void setSum_un_delivery_quantity(int sum_un_delivery_quantity) {
        this.sum_un_delivery_quantity = sum_un_delivery_quantity;
    }

    public int getSum_un_complete_quantity() {
        return sum_un_complete_quantity;
    }

    public void setSum_un_complete_quantity(int sum_un_complete_quantity) {
        this.sum_un_complete_quantity = sum_un_complete_quantity;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public int getDelivery_qn() {
        return delivery_qn;
    }

    public void setDelivery_qn(int delivery_qn) {
        this.delivery_qn = delivery_qn;
    }

    public int getTotal_product() {
        return total_product;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    public int getOrder_total() {
        return order_total;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    public int getPre_order_total() {
        return pre_order_total;
    }

    public void setPre_order_total(int pre_order_total) {
        this.pre_order_total = pre_order_total;
    }

    public int getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public void setPre_sale_quantity(int pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPeriod_total() {
        return period_total;
    }

    public void setPeriod_total(int period_total) {
        this.period_total = period_total;
    }

    public int getPre_period_total() {
        return pre_period_total;
    }

    public void setPre_period_total(int pre_period_total) {
        this.pre_period_total = pre_period_total;
    }

    public int getClient_total() {
        return client_total;
    }

    public void setClient_total(int client_total) {
        this.client_total = client_total;
    }

    public int getPre_client_total() {
        return pre_client_total;
    }

    public void setPre_client_total(int pre_client_total) {
        this.pre_client_total = pre_client_total;
    }

    public int getClient_quantity() {
        return client_quantity;
    }

    public void setClient_quantity(int client_quantity) {
        this.client_quantity = client_quantity;
    }

    public int getPre_client_quantity() {
        return pre_client_quantity;
    }

    public void setPre_client_quantity(int pre_client_quantity) {
        this.pre_client_quantity = pre_client_quantity;
    }

    public int getAvg_buy_days() {
        return avg_buy_days;
    }

    public void setAvg_buy_days(int avg_buy_days) {
        this.avg_buy_days = avg_buy_days;
    }

    public int getPre_avg_buy_days() {
        return pre_avg_buy_days;
    }

    public void setPre_avg_buy_days(int pre_avg_buy_days) {
        this.pre_avg_buy_days = pre_avg_buy_days;
    }

    public int getPack() {
        return pack;
    }

    public void setPack(int pack) {
        this.pack = pack;
    }

    public int getBuy_quantity() {
        return buy_quantity;
    }

    public void setBuy_quantity(int buy_quantity) {
        this.buy_quantity = buy_quantity;
    }

    public int getGifts_quantity() {
        return gifts_quantity;
    }

    public void setGifts_quantity(int gifts_quantity) {
        this.gifts_quantity = gifts_quantity;
    }

    public int getFinal_quantity() {
        return final_quantity;
    }

    public void setFinal_quantity(int final_quantity) {
        this.final_quantity = final_quantity;
    }

    public int getSemifinished_quantity() {
        return semifinished_quantity;
    }

    public void setSemifinished_quantity(int semifinished_quantity) {
        this.semifinished_quantity = semifinished_quantity;
    }

    public int getStay_cut_quantity() {
        return stay_cut_quantity;
    }

    public void setStay_cut_quantity(int stay_cut_quantity) {
        this.stay_cut_quantity = stay_cut_quantity;
    }

    public int getCuting_quantity() {
        return cuting_quantity;
    }

    public void setCuting_quantity(int cuting_quantity) {
        this.cuting_quantity = cuting_quantity;
    }

    public int getStay_process_quantity() {
        return stay_process_quantity;
    }

    public void setStay_process_quantity(int stay_process_quantity) {
        this.stay_process_quantity = stay_process_quantity;
    }

    public int getProcessing_quantity() {
        return processing_quantity;
    }

    public void setProcessing_quantity(int processing_quantity) {
        this.processing_quantity = processing_quantity;
    }

    public int getStay_dyewash_quantity() {
        return stay_dyewash_quantity;
    }

    public void setStay_dyewash_quantity(int stay_dyewash_quantity) {
        this.stay_dyewash_quantity = stay_dyewash_quantity;
    }

    public int getDyewashing_quantity() {
        return dyewashing_quantity;
    }

    public void setDyewashing_quantity(int dyewashing_quantity) {
        this.dyewashing_quantity = dyewashing_quantity;
    }

    public int getStay_icon_quantity() {
        return stay_icon_quantity;
    }

    public void setStay_icon_quantity(int stay_icon_quantity) {
        this.stay_icon_quantity = stay_icon_quantity;
    }

    public int getIconing_quantity() {
        return iconing_quantity;
    }

    public void setIconing_quantity(int iconing_quantity) {
        this.iconing_quantity = iconing_quantity;
    }

    public int getStay_print_quantity() {
        return stay_print_quantity;
    }

    public void setStay_print_quantity(int stay_print_quantity) {
        this.stay_print_quantity = stay_print_quantity;
    }

    public int getPrinting_quantity() {
        return printing_quantity;
    }

    public void setPrinting_quantity(int printing_quantity) {
        this.printing_quantity = printing_quantity;
    }

    public int getStay_package_quantity() {
        return stay_package_quantity;
    }

    public void setStay_package_quantity(int stay_package_quantity) {
        this.stay_package_quantity = stay_package_quantity;
    }

    public int getPackageing_quantity() {
        return packageing_quantity;
    }

    public void setPackageing_quantity(int packageing_quantity) {
        this.packageing_quantity = packageing_quantity;
    }

    public int getStay_instock_quantity() {
        return stay_instock_quantity;
    }

    public void setStay_instock_quantity(int stay_instock_quantity) {
        this.stay_instock_quantity = stay_instock_quantity;
    }

    public int getRetrieve_quantity() {
        return retrieve_quantity;
    }

    public void setRetrieve_quantity(int retrieve_quantity) {
        this.retrieve_quantity = retrieve_quantity;
    }

    public int getUn_retrieve_qn() {
        return un_retrieve_qn;
    }

    public void setUn_retrieve_qn(int un_retrieve_qn) {
        this.un_retrieve_qn = un_retrieve_qn;
    }

    public int getSum_retrieve_quantity() {
        return sum_retrieve_quantity;
    }

    public void setSum_retrieve_quantity(int sum_retrieve_quantity) {
        this.sum_retrieve_quantity = sum_retrieve_quantity;
    }

    public int getBox() {
        return box;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public int getSum_box() {
        return sum_box;
    }

    public void setSum_box(int sum_box) {
        this.sum_box = sum_box;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(int plan_amount) {
        this.plan_amount = plan_amount;
    }

    public int getSun_quantity() {
        return sun_quantity;
    }

    public void setSun_quantity(int sun_quantity) {
        this.sun_quantity = sun_quantity;
    }

    public int getCropped_quantity() {
        return cropped_quantity;
    }

    public void setCropped_quantity(int cropped_quantity) {
        this.cropped_quantity = cropped_quantity;
    }

    public int getDelivery_quantity() {
        return delivery_quantity;
    }

    public void setDelivery_quantity(int delivery_quantity) {
        this.delivery_quantity = delivery_quantity;
    }

    public int getInstock_quantity() {
        return instock_quantity;
    }

    public void setInstock_quantity(int instock_quantity) {
        this.instock_quantity = instock_quantity;
    }

    public int getPer_quantity() {
        return per_quantity;
    }

    public void setPer_quantity(int per_quantity) {
        this.per_quantity = per_quantity;
    }

    public int getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(int total_quantity) {
        this.total_quantity = total_quantity;
    }

    public int getNo_use_quan() {
        return no_use_quan;
    }

    public void setNo_use_quan(int no_use_quan) {
        this.no_use_quan = no_use_quan;
    }

    public int getSale_quan() {
        return sale_quan;
    }

    public void setSale_quan(int sale_quan) {
        this.sale_quan = sale_quan;
    }

    /**
     * Reads only init_quan. A value stored through setInit_quantity does not appear here.
     */
    public int getInit_quan() {
        return init_quan;
    }

    public void setInit_quan(int init_quan) {
        this.init_quan = init_quan;
    }

    public int getStock_quan() {
        return stock_quan;
    }

    public void setStock_quan(int stock_quan) {
        this.stock_quan = stock_quan;
    }

    public int getBack_quan() {
        return back_quan;
    }

    public void setBack_quan(int back_quan) {
        this.back_quan = back_quan;
    }

    public int getAdjust_quan() {
        return adjust_quan;
    }

    public void setAdjust_quan(int adjust_quan) {
        this.adjust_quan = adjust_quan;
    }

    public int getStocktake_quan() {
        return stocktake_quan;
    }

    public void setStocktake_quan(int stocktake_quan) {
        this.stocktake_quan = stocktake_quan;
    }

    public int getReal_quan() {
        return real_quan;
    }

    public void setReal_quan(int real_quan) {
        this.real_quan = real_quan;
    }

    public int getSum_load_quantity() {
        return sum_load_quantity;
    }

    public void setSum_load_quantity(int sum_load_quantity) {
        this.sum_load_quantity = sum_load_quantity;
    }

    public int getSum_init_quantity() {
        return sum_init_quantity;
    }

    public void setSum_init_quantity(int sum_init_quantity) {
        this.sum_init_quantity = sum_init_quantity;
    }

    public int getSum_stock_quantity() {
        return sum_stock_quantity;
    }

    public void setSum_stock_quantity(int sum_stock_quantity) {
        this.sum_stock_quantity = sum_stock_quantity;
    }

    public int getSum_back_quantity() {
        return sum_back_quantity;
    }

    public void setSum_back_quantity(int sum_back_quantity) {
        this.sum_back_quantity = sum_back_quantity;
    }

    public int getSum_adjust_quantity() {
        return sum_adjust_quantity;
    }

    public void setSum_adjust_quantity(int sum_adjust_quantity) {
        this.sum_adjust_quantity = sum_adjust_quantity;
    }

    public int getSum_stocktake_quantity() {
        return sum_stocktake_quantity;
    }

    public void setSum_stocktake_quantity(int sum_stocktake_quantity) {
        this.sum_stocktake_quantity = sum_stocktake_quantity;
    }

    public int getSum_no_use_quantity() {
        return sum_no_use_quantity;
    }

    public void setSum_no_use_quantity(int sum_no_use_quantity) {
        this.sum_no_use_quantity = sum_no_use_quantity;
    }

    public int getSum_real_quantity() {
        return sum_real_quantity;
    }

    public void setSum_real_quantity(int sum_real_quantity) {
        this.sum_real_quantity = sum_real_quantity;
    }

    public int getOut_quantity() {
        return out_quantity;
    }

    public void setOut_quantity(int out_quantity) {
        this.out_quantity = out_quantity;
    }

    public int getIn_quantity() {
        return in_quantity;
    }

    public void setIn_quantity(int in_quantity) {
        this.in_quantity = in_quantity;
    }

    public int getRe_quantity() {
        return re_quantity;
    }

    public void setRe_quantity(int re_quantity) {
        this.re_quantity = re_quantity;
    }

    public int getUse_qn() {
        return use_qn;
    }

    public void setUse_qn(int use_qn) {
        this.use_qn = use_qn;
    }

    public int getNo_use_qn() {
        return no_use_qn;
    }

    public void setNo_use_qn(int no_use_qn) {
        this.no_use_qn = no_use_qn;
    }

    public int getSum_qua() {
        return sum_qua;
    }

    public void setSum_qua(int sum_qua) {
        this.sum_qua = sum_qua;
    }

    /**
     * Returns sum_qn only. It does not combine sum_qua or sum_quan.
     */
    public int getSum_qn() {
        return sum_qn;
    }

    public void setSum_qn(int sum_qn) {
        this.sum_qn = sum_qn;
    }

    public int getSum_quan() {
        return sum_quan;
    }

    public void setSum_quan(int sum_quan) {
        this.sum_quan = sum_quan;
    }

    public int getUn_delivery_qn() {
        return un_delivery_qn;
    }

    public void setUn_delivery_qn(int un_delivery_qn) {
        this.un_delivery_qn = un_delivery_qn;
    }

    public int getUn_complete_qn() {
        return un_complete_qn;
    }

    public void setUn_complete_qn(int un_complete_qn) {
        this.un_complete_qn = un_complete_qn;
    }

    public int getComplete_quantity() {
        return complete_quantity;
    }

    public void setComplete_quantity(int complete_quantity) {
        this.complete_quantity = complete_quantity;
    }

    public int getSum_load_qn() {
        return sum_load_qn;
    }

    public void setSum_load_qn(int sum_load_qn) {
        this.sum_load_qn = sum_load_qn;
    }

    public int getReturn_use_quantity() {
        return return_use_quantity;
    }

    public void setReturn_use_quantity(int return_use_quantity) {
        this.return_use_quantity = return_use_quantity;
    }

    public int getReturn_unuse_quantity() {
        return return_unuse_quantity;
    }

    public void setReturn_unuse_quantity(int return_unuse_quantity) {
        this.return_unuse_quantity = return_unuse_quantity;
    }

    public int getReturn_quantity() {
        return return_quantity;
    }

    public void setReturn_quantity(int return_quantity) {
        this.return_quantity = return_quantity;
    }

    public int getLc_quantity() {
        return lc_quantity;
    }

    public void setLc_quantity(int lc_quantity) {
        this.lc_quantity = lc_quantity;
    }

    public int getUnstock_quantity() {
        return unstock_quantity;
    }

    public void setUnstock_quantity(int unstock_quantity) {
        this.unstock_quantity = unstock_quantity;
    }

    public int getUnload_quantity() {
        return unload_quantity;
    }

    public void setUnload_quantity(int unload_quantity) {
        this.unload_quantity = unload_quantity;
    }

    public int getAll_sale_storage() {
        return all_sale_storage;
    }

    public void setAll_sale_storage(int all_sale_storage) {
        this.all_sale_storage = all_sale_storage;
    }

    public int getUnload_sum_qn() {
        return unload_sum_qn;
    }

    public void setUnload_sum_qn(int unload_sum_qn) {
        this.unload_sum_qn = unload_sum_qn;
    }

    public int getUnstock_sum_qn() {
        return unstock_sum_qn;
    }

    public void setUnstock_sum_qn(int unstock_sum_qn) {
        this.unstock_sum_qn = unstock_sum_qn;
    }

    public int getProfitandloss_quantity() {
        return profitandloss_quantity;
    }

    public void setProfitandloss_quantity(int profitandloss_quantity) {
        this.profitandloss_quantity = profitandloss_quantity;
    }

    public int getPre_quantity() {
        return pre_quantity;
    }

    public void setPre_quantity(int pre_quantity) {
        this.pre_quantity = pre_quantity;
    }

    /**
     * The class does not override equals, hashCode or toString. Two instances holding identical
     * values are not equal under equals, behave by identity as hash map keys, and print as the
     * class name followed by a hash code.
     */
    public int getOut_amount() {
        return out_amount;
    }

    public void setOut_amount(int out_amount) {
        this.out_amount = out_amount;
    }

    public int getSum_quantity() {
        return sum_quantity;
    }

    /**
     * Like every setter here, it returns void rather than the instance, so calls cannot be chained
     * and each must be a separate statement.
     */
    public void setSum_quantity(int sum_quantity) {
        this.sum_quantity = sum_quantity;
    }
}
