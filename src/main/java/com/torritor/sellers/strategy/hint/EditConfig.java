package com.torritor.sellers.strategy.hint;

/**
 * The title and hint of the edit screen, taken from the chosen InputHint.
 */
public class EditConfig {
    private final InputHint inputHint;

    public EditConfig(InputHint inputHint) {
        this.inputHint = inputHint;
    }

    public String getTitle() {
        return inputHint.getTitle();
    }

    public String getHint() {
        return inputHint.getHint();
    }
}
