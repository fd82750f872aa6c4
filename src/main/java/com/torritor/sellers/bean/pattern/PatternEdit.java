/*
 * Maps a pattern or quote save reply. Every string getter turns null into "", so a reply without
 * pattern_no reads as empty. status reads 0 when the field is absent.
 */
package com.torritor.sellers.bean.pattern;

/**
 * Reply of /Pattern(Offer)/insert|update: {status, info, id, pattern_no}.
 */
public class PatternEdit {
    private int status;
    private String info;
    private String id;
    /**
     * The number the server assigned to the saved pattern or quote.
     */
    private String pattern_no;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPattern_no() {
        return pattern_no == null ? "" : pattern_no;
    }

    public void setPattern_no(String pattern_no) {
        this.pattern_no = pattern_no;
    }
}
