/*
 * Stores one request record: its URL, parameter text, start and end time strings, response text,
 * an activity string and an isShowResponse flag. Each field is only stored and returned; no
 * timing, parsing or sending happens in this class.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class RequestData extends BaseSync<RequestData> {
    private Long id;
    private String url;
    private String params;
    /**
     * Times are kept as strings, so computing a duration from start_time and end_time needs
     * parsing outside this class.
     */
    private String start_time;
    private String end_time;
    /**
     * This can hold a whole response as text; nothing here limits its length.
     */
    private String response;
    private String activity;
    /**
     * This is a primitive boolean, so it reads false after the empty constructor. Its accessors
     * are named getIsShowResponse and setIsShowResponse, not isShowResponse.
     */
    private boolean isShowResponse;

    public RequestData(Long id, String url, String params, String start_time, String end_time, String response, String activity, boolean isShowResponse) {
        this.id = id;
        this.url = url;
        this.params = params;
        this.start_time = start_time;
        this.end_time = end_time;
        this.response = response;
        this.activity = activity;
        this.isShowResponse = isShowResponse;
    }

    public RequestData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public boolean getIsShowResponse() {
        return isShowResponse;
    }

    public void setIsShowResponse(boolean isShowResponse) {
        this.isShowResponse = isShowResponse;
    }
}
