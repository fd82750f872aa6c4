package com.torritor.sellers.bean.appconfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/**
 * The part of every reply that NetManager reads first: status, info and the fixed_config, which
 * comes either at the top level or under data. data is an object in the login reply but a list in
 * the sync pages, so it is kept raw and read as an object only when it is one.
 */
public class FixedRequest {

    private int status;
    private String info;
    private AppFixedConfig fixed_config;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public AppFixedConfig getFixed_config() {
        return fixed_config;
    }

    public Data getData() {
        if (data == null || !data.isJsonObject()) {
            return null;
        }
        try {
            return new Gson().fromJson(data, Data.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static class Data {

        private AppFixedConfig fixed_config;

        public AppFixedConfig getFixed_config() {
            return fixed_config;
        }
    }
}
