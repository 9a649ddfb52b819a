/*
 * Declares a callback that receives the Editable and the chosen suggestion item.
 */
package ru.telvoro.libs.autocomplete.lib;

import android.text.Editable;

public interface AutocompleteCallback<T> {
    void onSuggestionSelected(Editable editable, Object item);
}
