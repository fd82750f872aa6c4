package com.torritor.sellers.bean.collect;

/**
 * EventBus event posted by ShouldCollectPresenter with the link of the "full details" list
 * (link2 for receivables, link3 for payables); ShouldCollectDetailActivity builds that tab from it.
 */
public class NewFragBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
