package app.animation8;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} whose three callbacks do nothing, so a watcher overrides only the ones it
 * needs.
 */
public abstract class BaseTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
