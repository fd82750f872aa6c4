package com.torritor.sellers.widget;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese characters to Latin pinyin, used to file names under an index letter. Needs Android 10
 * (ICU transliteration); older systems keep the text as it is, so those names land under "#".
 */
public class PinyinHelper {
    private static PinyinHelper instance;
    private Object transliterator;

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    /**
     * The pinyin of the text without tone marks, e.g. "红" gives "hong".
     */
    public String toPinyin(String text) {
        if (text == null) return "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return text;
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return ((Transliterator) transliterator).transliterate(text).replace(" ", "");
    }

    public String getPinyin(String text) { return toPinyin(text); }

    /**
     * The first letter of the pinyin, upper case, or "" for empty text.
     */
    public String getInitial(String text) {
        String pinyin = toPinyin(text);
        return pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
    }

    public String getInitialLetter(String text) { return getInitial(text); }
}
