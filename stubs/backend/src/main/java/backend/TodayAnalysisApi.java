// Stand-in for the app's PHP backend: TodayAnalysis and Seller (the Home figures), from the stored sales.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TodayAnalysis/todayStat (today's and this week's sales count, money and payments) and
 * Seller/weekAnalysis (the last seven days, oldest first, each with its growth on the day before).
 * A sale is a sale_order row (order_date, client_id) with its sale_order_detail rows
 * (sale_order_id, quantity, price, discount %, dozen) and sale_order_pay rows (sale_order_id, money,
 * paid_type).
 */
public final class TodayAnalysisApi implements Api.Module {
    @Override
    public void register(Api api) {
        api.on("TodayAnalysis/todayStat", r -> {
            LocalDate today = LocalDate.now();
            Day day = day(r.store, today, today);
            Day week = day(r.store, today.with(DayOfWeek.MONDAY), today);
            Map<String, Object> rs = new LinkedHashMap<>();
            Reply.figure(rs, "total", String.valueOf(day.orders));
            Reply.figure(rs, "money", Store.money(day.money));
            Reply.figure(rs, "have_paid", Store.money(day.paid));
            Reply.figure(rs, "order_total", String.valueOf(week.orders));
            Reply.figure(rs, "sale_money", Store.money(week.money));
            Reply.figure(rs, "total_have_paid", Store.money(week.paid));
            return Reply.rs(rs);
        });
        api.on("Seller/weekAnalysis", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int i = 6; i >= 0; i--) {
                LocalDate date = today.minusDays(i);
                list.add(daySale(r.store, day(r.store, date, date), day(r.store, date.minusDays(1), date.minusDays(1)), date));
            }
            Map<String, Object> reply = Reply.ok("");
            reply.put("this_time", Store.now());
            reply.put("time_zone", Store.str(r.store.config().get("default_timezone")));
            reply.put("list", list);
            return reply;
        });
    }

    /** Sales between two dates (inclusive). */
    static final class Day {
        int orders;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal pieces = BigDecimal.ZERO;
        BigDecimal packages = BigDecimal.ZERO;
        final Set<String> clients = new HashSet<>();
        final Map<String, BigDecimal> paidByType = new LinkedHashMap<>();
    }

    static Day day(Store store, LocalDate from, LocalDate to) {
        Day d = new Day();
        for (Map<String, Object> order : store.table("sale_order").rows()) {
            String date = Store.str(order.get("order_date"));
            if (date.length() < 10) continue;
            LocalDate on = LocalDate.parse(date.substring(0, 10));
            if (on.isBefore(from) || on.isAfter(to)) continue;
            d.orders++;
            d.clients.add(Store.str(order.get("client_id")));
            d.money = d.money.add(saleMoney(store, order));
            for (Map<String, Object> line : store.table("sale_order_detail").where("sale_order_id", order.get("id"))) {
                d.pieces = d.pieces.add(Store.num(line.get("quantity")));
                d.packages = d.packages.add(Store.num(line.get("dozen")));
            }
            for (Map<String, Object> pay : store.table("sale_order_pay").where("sale_order_id", order.get("id"))) {
                BigDecimal money = Store.num(pay.get("money"));
                d.paid = d.paid.add(money);
                d.paidByType.merge(Store.str(pay.get("paid_type")), money, BigDecimal::add);
            }
        }
        return d;
    }

    /** A sale's money: each line's quantity x price less its discount percentage. */
    public static BigDecimal saleMoney(Store store, Map<String, Object> order) {
        BigDecimal money = BigDecimal.ZERO;
        for (Map<String, Object> line : store.table("sale_order_detail").where("sale_order_id", order.get("id"))) {
            money = money.add(lineMoney(line));
        }
        return money;
    }

    /** A sale line's money: quantity x price less its discount percentage. */
    static BigDecimal lineMoney(Map<String, Object> line) {
        BigDecimal rate = BigDecimal.valueOf(100).subtract(Store.num(line.get("discount"))).movePointLeft(2);
        return Store.num(line.get("quantity")).multiply(Store.num(line.get("price"))).multiply(rate);
    }

    private static Map<String, Object> daySale(Store store, Day d, Day before, LocalDate date) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sale_date", date.toString());
        m.put("fmd_sale_date", date.toString());
        m.put("order_total", String.valueOf(d.orders));
        m.put("sale_quantity", d.pieces.stripTrailingZeros().toPlainString());
        m.put("quantity", d.packages.stripTrailingZeros().toPlainString());
        m.put("sale_money", Store.money(d.money));
        m.put("avg_client_price", Store.money(average(d)));
        m.put("have_paid", Store.money(d.paid));
        m.put("order_total_growth_rate", growth(BigDecimal.valueOf(d.orders), BigDecimal.valueOf(before.orders)));
        m.put("sale_quantity_growth_rate", growth(d.pieces, before.pieces));
        m.put("quantity_growth_rate", growth(d.packages, before.packages));
        m.put("sale_money_growth_rate", growth(d.money, before.money));
        m.put("avg_client_price_growth_rate", growth(average(d), average(before)));
        m.put("have_paid_growth_rate", growth(d.paid, before.paid));
        Map<String, Object> byType = new LinkedHashMap<>();
        d.paidByType.forEach((type, money) -> {
            Map<String, Object> paidType = store.table("paid_type").get(Store.num(type).longValue());
            byType.put(type, Store.map("paid_type", type,
                    "dd_paid_type", paidType == null ? "" : paidType.get("paid_type_name"),
                    "dml_have_paid", Store.money(money)));
        });
        m.put("have_paid_detail", byType);
        return m;
    }

    private static BigDecimal average(Day d) {
        return d.clients.isEmpty() ? BigDecimal.ZERO : d.money.divide(BigDecimal.valueOf(d.clients.size()), 2, RoundingMode.HALF_UP);
    }

    /** Percent change on the day before ("100.00" from nothing to something). */
    private static String growth(BigDecimal now, BigDecimal before) {
        return Store.money(ProductApi.growth(now, before));
    }
}
