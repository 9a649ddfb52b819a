/*
 * Single shared CommonUtils2 subtype with no state, reached through the static instance field.
 */
package app.calculator;

import app.di.cylafen.CommonUtils2;

public final class AnyValue extends CommonUtils2 {
    public static final AnyValue instance = new AnyValue();
}
