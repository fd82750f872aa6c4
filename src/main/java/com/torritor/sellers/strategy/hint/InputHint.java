/*
 * Title and placeholder text pair for an input field, implemented by fixed or localized hint
 * classes.
 */
package com.torritor.sellers.strategy.hint;

public interface InputHint {
    String getTitle();
    String getHint();
}
