package app.compose.ui2;

import amount.mask.BufferedCallback;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * A buffered callback step that maps one TextFieldValue to another.
 */
public abstract class ValueTransformStep extends BufferedCallback {
    public abstract TextFieldValue transform(TextFieldValue input);
}
