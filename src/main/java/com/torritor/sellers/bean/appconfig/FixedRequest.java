package com.torritor.sellers.bean.appconfig;

/**
 * The part of every reply that NetManager reads first: status, info and the fixed_config, which
 * comes either at the top level or under data.
 */
public class FixedRequest {

    private int status;
    private String info;
    private AppFixedConfig fixed_config;
    private Data data;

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
        return data;
    }

    public static class Data {

        private AppFixedConfig fixed_config;

        public AppFixedConfig getFixed_config() {
            return fixed_config;
        }
    }
}
