/*
 * Maps two error field names, comp_name and 企业编号, to localized labels from NameLookup; every other
 * name is returned unchanged.
 */
package com.torritor.sellers.http;

import com.torritor.sellers.i18n.NameLookup;

/**
 * 字段名翻译：comp_name → 客户名称，企业编号 → 客户编号
 */
public class FieldNameTranslator {
    public static String translateField(String field) {
        String val = field;
        if (val.equals("comp_name")) {
            val = NameLookup.getLangValue("Customer name");
        } else if (val.equals("企业编号")) {
            val = NameLookup.getLangValue("Customer number");
        }
        return val;
    }
}
