/*
 * Wraps Gson to convert between JSON text and objects; failures are logged with android Log and
 * turned into a null result rather than thrown. fromJson is the base parser, and fromJsonList
 * reuses it per element. json2Bean parses a BaseSync page using a parameterized type, and toJson
 * serializes any object.
 */
package com.torritor.sellers.json;

import android.util.Log;

import com.torritor.sellers.bean.sync.BaseSync;
import com.torritor.sellers.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * 泛型转换 JSon
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Null or empty input returns null before Gson is built.
        if (StringUtils.isNullOrEmpty(json)) return null;

        // disableHtmlEscaping and serializeNulls only change how Gson writes JSON, so they do not
        // affect this parse.
        Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
        // "data":false 按 null 解析
        json = json.replaceAll("\"data\":false", "\"data\":null");
        T t = null;
        try {
            t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage() + classOfT);
        }
        return t;


    }

    /**
     * Parses a sync page {data:[rows]} into BaseSync of the given row class; null on error, like
     * fromJson.
     */
    public static <T> BaseSync<T> json2Bean(String json, Class<T> clazz) {
        if (StringUtils.isNullOrEmpty(json)) return null;
        try {
            // getParameterized builds the type BaseSync<clazz>, so Gson creates clazz instances
            // for the generic rows instead of plain maps.
            return new Gson().fromJson(json, TypeToken.getParameterized(BaseSync.class, clazz).getType());
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage() + clazz);
            return null;
        }
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> classOfT) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        List<T> result = new ArrayList<T>();
        ArrayList<T> rawList = null;
        try {
            // T is erased at runtime, so Gson fills this list with generic map objects rather than
            // classOfT instances.
            rawList = gson.fromJson(json, new TypeToken<List<T>>() {
            }.getType());
            // When Gson yields null, as it does for empty input, an empty list is returned rather
            // than null.
            if (rawList == null || rawList.isEmpty()) return (ArrayList<T>) result;
            for (int i = 0; i < rawList.size(); i++) {
                // Each element is written back to JSON and parsed as classOfT. An element that
                // fails is logged inside fromJson and added as null, without ending the loop.
                result.add(fromJson(gson.toJson(rawList.get(i)), classOfT));
            }
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage());
            return null;
        }
        return (ArrayList<T>) result;
    }

    /**
     * 泛型对象转换 JSon
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        String json = null;
        try {
            // Returns null when serialization throws, so callers cannot tell that case apart from
            // having no result.
            json = gson.toJson(object);

        } catch (Exception e) {
            Log.i("转换成JSON错误!", "exception:" + e.getMessage());
        }
        return json;
    }


}
