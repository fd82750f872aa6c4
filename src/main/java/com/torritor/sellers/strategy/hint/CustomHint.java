/*
 * Hint whose title is the text given at construction and whose hint is always empty.
 */
package com.torritor.sellers.strategy.hint;

public class CustomHint implements InputHint {
    private String text;

    public CustomHint(String text) {
        this.text = text;
    }

    @Override
    public String getTitle() {
        return text;
    }

    @Override
    public String getHint() {
        return "";
    }
}
