package app.compose.ui2;

import amount.mask.BufferedCallback;

import app.input.InputValue;

/**
 * A buffered callback step that maps one InputValue to another.
 */
public abstract class ValueTransformStep extends BufferedCallback {
    public abstract InputValue transform(InputValue input);
}
