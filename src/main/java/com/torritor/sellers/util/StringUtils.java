/*
 * Text helpers for the whole app: empty checks, null defaults, SQL keyword handling, HTML display
 * decoding, BigDecimal number formatting and currency lookups in the local Currency table. Most
 * public methods are one-line aliases of one core method per group, so a change to nullToEmpty,
 * zeroIfEmpty, escapeLike, decodeText, normalize, formatNumber or the currency getters changes
 * every alias of it. Number helpers pass text through toPlainNumber first. Currency helpers query
 * the database on every call.
 */
package com.torritor.sellers.util;

import android.text.Html;
import android.text.Spanned;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.i18n.NameLookup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 * <p>
 * Text from the server can carry HTML entities and &lt;br&gt; line breaks; the display helpers turn
 * them back into plain text. Decimal fields ("dml_" values such as "12.5000") are shown without
 * trailing zeros. Null or blank numbers give "", text that is no number is returned as it is.
 */
public class StringUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * An optional minus, digits, and optionally a point with at least one digit after it: "-3.25"
     * matches, while "5.", ".5" and "+5" do not.
     */
    private static final Pattern MONEY = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    // ---- empty checks ----

    public static boolean isEmpty(String s) {
        // Whitespace counts as content here, so " " is not empty; isBlank trims first.
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        // trim drops only characters up to U+0020, so a no-break space still counts as content.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNullOrEmpty(String s) { return isEmpty(s); }

    public static boolean isEmptyText(String s) { return isEmpty(s); }

    public static boolean isEmptyString(String s) { return isEmpty(s); }

    /**
     * Blank text and any text that reads as the number zero ("0", "0.00").
     */
    public static boolean isZeroOrEmpty(String s) {
        if (isBlank(s)) return true;
        try {
            // The sign test treats "0.000" and "-0" as zero, and the comma removal lets "0,000"
            // pass too. Text that is no number, such as "abc", is not zero.
            return new BigDecimal(toPlainNumber(s)).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isEmptyOrZero(String s) { return isZeroOrEmpty(s); }

    public static boolean isEmptyNumber(String s) { return isZeroOrEmpty(s); }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    public static boolean isMoney(String s) {
        // Grouping commas are removed before matching, so "1,234.5" counts as money.
        return s != null && MONEY.matcher(toPlainNumber(s)).matches();
    }

    /**
     * True when the text has no more digits after the point than maxDecimals allows. A limit that
     * is no number allows any text.
     */
    public static boolean isWithinLimit(String text, String maxDecimals) {
        if (text == null || isBlank(maxDecimals)) return true;
        int limit;
        try {
            limit = Integer.parseInt(maxDecimals.trim());
        } catch (NumberFormatException e) {
            return true;
        }
        int point = text.indexOf('.');
        // With limit 2, "1.234" has its point at index 1, and 5 - 1 - 1 = 3 digits follow, so it
        // fails; "1.23" passes, and text without a point always passes.
        return point < 0 || text.length() - point - 1 <= limit;
    }

    // ---- null defaults ----

    public static String nullToEmpty(String s) {
        // The aliases below all return nullToEmpty's result, so none of them trims or escapes
        // anything.
        return s == null ? "" : s;
    }

    public static String orEmpty(String s) { return nullToEmpty(s); }

    public static String emptyIfNull(String s) { return nullToEmpty(s); }

    public static String safeString(String s) { return nullToEmpty(s); }

    public static String safeText(String s) { return nullToEmpty(s); }

    public static String toParam(String s) { return nullToEmpty(s); }

    public static String toParamValue(String s) { return nullToEmpty(s); }

    public static String toParamText(String s) { return nullToEmpty(s); }

    public static String toCommentParam(String s) { return nullToEmpty(s); }

    public static String encodeText(String s) { return nullToEmpty(s); }

    public static String formatValue(String s) { return nullToEmpty(s); }

    public static String trimToEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Barcodes are trimmed as well as defaulted, unlike the nullToEmpty aliases.
     */
    public static String formatBarcode(String s) { return trimToEmpty(s); }

    public static String zeroIfNull(String s) {
        // Only null becomes "0"; "" and "  " come back unchanged, unlike zeroIfEmpty.
        return s == null ? "0" : s;
    }

    public static String zeroIfEmpty(String s) {
        // Null, "" and whitespace-only text all give "0"; any other text, number or not, is
        // returned as given.
        return isBlank(s) ? "0" : s;
    }

    public static String orZero(String s) { return zeroIfEmpty(s); }

    public static String defaultZero(String s) { return zeroIfEmpty(s); }

    public static String nullToZero(String s) { return zeroIfEmpty(s); }

    // ---- SQL ----

    /**
     * Doubles single quotes, for a keyword placed inside a quoted literal of raw SQL.
     */
    public static String escapeSql(String s) {
        // "O'Neil" becomes "O''Neil", which SQL reads inside quotes as one apostrophe.
        return s == null ? "" : s.replace("'", "''");
    }

    /**
     * For a keyword bound as a LIKE argument. SQLite's LIKE has no escape character unless the
     * query names one, so the text is passed on as typed.
     */
    public static String escapeLike(String s) { return nullToEmpty(s); }

    /**
     * Every LIKE alias gives the keyword unchanged, with null turned into "".
     */
    public static String escapeForLike(String s) { return escapeLike(s); }

    public static String formatKeyword(String s) { return escapeLike(s); }

    public static String toLikeKeyword(String s) { return escapeLike(s); }

    public static String toQueryText(String s) { return escapeLike(s); }

    public static String toSearchKeyword(String s) { return escapeLike(s); }

    public static String formatSearchKey(String s) { return escapeLike(s); }

    // ---- display text ----

    /**
     * Null gives "". &lt;br&gt; tags become line breaks and the common HTML entities their
     * characters; other text is left as it is.
     */
    public static String decodeText(String s) {
        if (s == null) return "";
        // Text with neither '&' nor '<' can hold no tag or entity and is returned as it is.
        if (s.indexOf('&') < 0 && s.indexOf('<') < 0) return s;
        // The br pattern is case-insensitive and allows "<br>", "<BR/>" and "<br />". "&amp;" is
        // decoded last so "&amp;lt;" ends as "&lt;" rather than "<". Any other tag stays in the
        // text.
        return s.replaceAll("(?i)<br\\s*/?>", "\n")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&#039;", "'").replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }

    /**
     * All the following display and name aliases return decodeText's result without trimming; use
     * normalize when surrounding blanks must go.
     */
    public static String decodeName(String s) { return decodeText(s); }

    public static String toDisplayText(String s) { return decodeText(s); }

    public static String toDisplayString(String s) { return decodeText(s); }

    public static String toDisplayName(String s) { return decodeText(s); }

    public static String toDisplay(String s) { return decodeText(s); }

    public static String getDisplayText(String s) { return decodeText(s); }

    public static String formatDisplay(String s) { return decodeText(s); }

    public static String formatText(String s) { return decodeText(s); }

    public static String formatName(String s) { return decodeText(s); }

    public static String formatLabel(String s) { return decodeText(s); }

    public static String formatTitle(String s) { return decodeText(s); }

    public static String formatBrandName(String s) { return decodeText(s); }

    public static String formatNo(String s) { return decodeText(s); }

    public static String formatProductNo(String s) { return decodeText(s); }

    public static String productNoSerial(String s) { return decodeText(s); }

    public static String formatCode(String s) { return decodeText(s); }

    public static String formatComment(String s) { return decodeText(s); }

    public static String formatComments(String s) { return decodeText(s); }

    public static String formatMultiline(String s) { return decodeText(s); }

    public static String formatProcessName(String s) { return decodeText(s); }

    public static String formatProcessNames(String s) { return decodeText(s); }

    public static String getProcessName(String s) { return decodeText(s); }

    public static String normalizeText(String s) { return decodeText(s); }

    /**
     * Decoded and trimmed.
     */
    public static String normalize(String s) {
        // The trim runs after decoding, so "&nbsp;Red " first becomes " Red " and then "Red".
        return decodeText(s).trim();
    }

    public static String cleanName(String s) { return normalize(s); }

    public static String cleanText(String s) { return normalize(s); }

    public static Spanned fromHtml(String s) {
        // Unlike decodeText, this parses the markup into styled spans instead of keeping tags as
        // text.
        return Html.fromHtml(nullToEmpty(s));
    }

    public static Spanned toHtml(String s) { return fromHtml(s); }

    /**
     * The name of the country (a district row) with the given id.
     */
    public static String formatCountry(String id) {
        // A district lookup that gives null shows as "".
        return nullToEmpty(NameLookup.getDistrictName(id));
    }

    // ---- numbers ----

    /**
     * Removes grouping commas and surrounding blanks so BigDecimal can read the text.
     */
    public static String toPlainNumber(String s) {
        // "  1,234.50 " becomes "1234.50". The result is not checked, so text that is no number
        // stays so and fails in BigDecimal.
        return s == null ? "" : s.trim().replace(",", "");
    }

    /**
     * "12.500" gives "12.5", "10.00" gives "10" and "1E+3" gives "1000". Null or blank gives "";
     * text that is no number is returned unchanged.
     */
    public static String formatNumber(String s) {
        if (isBlank(s)) return "";
        try {
            BigDecimal d = new BigDecimal(toPlainNumber(s));
            // toPlainString keeps out exponents: 100.00 strips to 1E+2 but prints as "100". Zero
            // is answered first, so "-0.00" shows as "0".
            return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // The original text comes back, untrimmed and with its commas.
            return s;
        }
    }

    /**
     * Float.toString can give exponent text such as "1.0E-5", which BigDecimal reads, so the
     * result is "0.00001".
     */
    public static String formatNumber(float f) { return formatNumber(Float.toString(f)); }

    public static String formatNumber(double d) { return formatNumber(Double.toString(d)); }

    /**
     * Rounded half up to the given number of decimals, then shown as formatNumber shows it.
     */
    public static String formatDecimal(String s, int decimals) {
        // formatNumber turns blank input into "", which BigDecimal rejects, so blank input returns
        // "" through the catch.
        String n = formatNumber(s);
        try {
            // With 2 decimals, "2.345" rounds to 2.35 and "1.10" to "1.10", which shows as "1.1".
            // With 0 decimals, "2.5" gives "3".
            return formatNumber(new BigDecimal(n).setScale(decimals, RoundingMode.HALF_UP).toPlainString());
        } catch (NumberFormatException e) {
            return n;
        }
    }

    /**
     * Rounded to the configured price decimals.
     */
    public static String roundPrice(String s) {
        // This expects AppConfigHolder's config to be loaded, since getConfig() is used without a
        // null check.
        return formatDecimal(s, ParseUtils.parseInt(AppConfigHolder.getConfig().getPrice_length()));
    }

    public static String roundPrice(float f) { return roundPrice(Float.toString(f)); }

    /**
     * The largest value an input accepts for a decimals setting such as quantity_length: five
     * integer digits and as many decimal nines as the setting gives, so "2" gives "99999.99".
     */
    public static String maxValueByLength(String decimals) {
        // Blank decimals count as 0 and give "99999". "3" gives "99999.999".
        int n = isBlank(decimals) ? 0 : ParseUtils.parseInt(decimals.trim());
        StringBuilder max = new StringBuilder("99999");
        // The point is added only when there are decimals, so a setting of 0 gives a whole number.
        if (n > 0) max.append('.');
        for (int i = 0; i < n; i++) max.append('9');
        return max.toString();
    }

    /**
     * Keeps digits, the decimal point and the minus sign.
     */
    public static String stripNonNumeric(String s) {
        // "¥1,200.50" becomes "1200.50". The result is not checked to be a number, so "1-2.3.4"
        // passes through as "1-2.3.4".
        return s == null ? "" : s.replaceAll("[^0-9.\\-]", "");
    }

    /**
     * The quantity, money, price and amount aliases below all forward to formatNumber, so they
     * share its rules for blank, zero and non-numeric text.
     */
    public static String formatQuantity(String s) { return formatNumber(s); }

    public static String formatQuantity(float f) { return formatNumber(f); }

    public static String formatMoney(String s) { return formatNumber(s); }

    public static String formatMoney(float f) { return formatNumber(f); }

    public static String formatPrice(String s) { return formatNumber(s); }

    public static String formatPrice(float f) { return formatNumber(f); }

    public static String formatAmount(String s) { return formatNumber(s); }

    public static String formatAmount(float f) { return formatNumber(f); }

    public static String formatDecimal(String s) { return formatNumber(s); }

    public static String formatDecimal(float f) { return formatNumber(f); }

    public static String format(String s) { return formatNumber(s); }

    public static String format(float f) { return formatNumber(f); }

    public static String formatFloat(float f) { return formatNumber(f); }

    public static String formatCount(String s) { return formatNumber(s); }

    public static String formatCount(float f) { return formatNumber(f); }

    public static String cleanNumber(String s) { return formatNumber(s); }

    public static String cleanNumber(float f) { return formatNumber(f); }

    public static String formatCube(float f) { return formatNumber(f); }

    public static String formatDimension(float f) { return formatNumber(f); }

    /**
     * The int widens to double, so 5 goes through "5.0" and shows as "5".
     */
    public static String formatQuantityNumber(int i) { return formatNumber(i); }

    public static String formatSum(String s) { return formatNumber(s); }

    public static String formatTotal(String s) { return formatNumber(s); }

    public static String formatTotalMoney(String s) { return formatNumber(s); }

    public static String formatTotalPrice(String s) { return formatNumber(s); }

    public static String formatUnitPrice(String s) { return formatNumber(s); }

    public static String formatMoneyText(String s) { return formatNumber(s); }

    public static String formatQuantityText(String s) { return formatNumber(s); }

    public static String formatSelectedQuantity(String s) { return formatNumber(s); }

    public static String formatPriceText(String s) { return formatNumber(s); }

    public static String formatPriceValue(String s) { return formatNumber(s); }

    public static String formatDecimalText(String s) { return formatNumber(s); }

    public static String formatInputValue(String s) { return formatNumber(s); }

    public static String formatWeight(String s) { return formatNumber(s); }

    public static String formatDosage(String s) { return formatNumber(s); }

    public static String formatCapability(String s) { return formatNumber(s); }

    public static String formatRate(String s) { return formatNumber(s); }

    public static String formatPercent(String s) { return formatNumber(s); }

    public static String toEditablePrice(String s) { return formatNumber(s); }

    public static String toPriceText(String s) { return formatNumber(s); }

    public static String toPriceParam(String s) { return formatNumber(s); }

    public static String toDecimal(String s) { return formatNumber(s); }

    public static String normalizePrice(String s) { return formatNumber(s); }

    public static String normalizeNumber(String s) { return formatNumber(s); }

    public static String toNumberString(String s) { return formatNumber(s); }

    /**
     * This alias formats numbers as well; it does not default null the way safeString does, though
     * null still gives "".
     */
    public static String toSafeString(String s) { return formatNumber(s); }

    public static String trimDecimal(String s) { return formatNumber(s); }

    public static String trimNumber(String s) { return formatNumber(s); }

    public static String trimZeros(String s) { return formatNumber(s); }

    public static String trimFloatString(String s) { return formatNumber(s); }

    public static String stripZeros(String s) { return formatNumber(s); }

    public static String stripTrailingZeros(String s) { return formatNumber(s); }

    // ---- currencies (a currency is given by its id or its number, e.g. "2" or "EUR") ----

    private static Currency findCurrency(String idOrNo) {
        // Blank keys find nothing, so every getter falls back to the key as given.
        if (isBlank(idOrNo)) return null;
        String key = idOrNo.trim();
        // A key of digits only is always taken as a currency id, never as a currency number.
        if (key.matches("\\d+")) {
            return DaoUtils.getCurrencyManager().getQueryBuilder()
                    .where(CurrencyDao.Properties.Id.eq(Long.parseLong(key))).unique();
        }
        // limit(1) keeps a single row even when several rows share the currency number.
        return DaoUtils.getCurrencyManager().getQueryBuilder()
                .where(CurrencyDao.Properties.Currency_no.eq(key)).limit(1).unique();
    }

    /**
     * The currency's number such as "EUR"; a currency that is not known is shown as given.
     */
    public static String getCurrencyNoById(String idOrNo) {
        Currency c = findCurrency(idOrNo);
        // An unknown currency, or one without a number, shows the key as given; null becomes "".
        return c == null || isEmpty(c.getCurrency_no()) ? nullToEmpty(idOrNo) : c.getCurrency_no();
    }

    /**
     * The currency's symbol such as "€", else its number.
     */
    public static String getCurrencySymbol(String idOrNo) {
        Currency c = findCurrency(idOrNo);
        // The fallback runs the database lookup a second time. A row with an empty symbol and
        // number "EUR" gives "EUR", and an unknown key "XYZ" gives "XYZ".
        return c == null || isEmpty(c.getCurrency_symbol()) ? getCurrencyNoById(idOrNo) : c.getCurrency_symbol();
    }

    /**
     * The currency's name, else its number.
     */
    public static String getCurrencyName(String idOrNo) {
        Currency c = findCurrency(idOrNo);
        // A row with an empty name falls back the same way, to the currency number or the key.
        return c == null || isEmpty(c.getCurrency_name()) ? getCurrencyNoById(idOrNo) : c.getCurrency_name();
    }

    /**
     * These four are other names for getCurrencySymbol.
     */
    public static String currencySymbol(String idOrNo) { return getCurrencySymbol(idOrNo); }

    public static String currencyPrefix(String idOrNo) { return getCurrencySymbol(idOrNo); }

    public static String getCurrencySign(String idOrNo) { return getCurrencySymbol(idOrNo); }

    public static String toCurrencySymbol(String idOrNo) { return getCurrencySymbol(idOrNo); }

    /**
     * These two are other names for getCurrencyName.
     */
    public static String getCurrencyNameById(String idOrNo) { return getCurrencyName(idOrNo); }

    public static String formatCurrencyName(String idOrNo) { return getCurrencyName(idOrNo); }

    /**
     * These three are other names for getCurrencyNoById, so each shows the currency number or the
     * key.
     */
    public static String formatCurrency(String idOrNo) { return getCurrencyNoById(idOrNo); }

    public static String getCurrencyLabel(String idOrNo) { return getCurrencyNoById(idOrNo); }

    public static String toCurrencyText(String idOrNo) { return getCurrencyNoById(idOrNo); }
}
