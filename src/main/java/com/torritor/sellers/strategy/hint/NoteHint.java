/*
 * Supplies a localized notice title and a localized notes prompt ending in an ellipsis.
 */
package com.torritor.sellers.strategy.hint;

import com.torritor.sellers.i18n.NameLookup;

public class NoteHint implements InputHint {
    @Override
    public String getTitle() {
        return NameLookup.getLangValue("notice");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Please enter notes") + "...";
    }
}
