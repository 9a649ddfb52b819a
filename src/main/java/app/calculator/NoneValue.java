/*
 * Another stateless CommonUtils2 singleton, used through its static instance field.
 */
package app.calculator;

import app.di.cylafen.CommonUtils2;

public final class NoneValue extends CommonUtils2 {
    public static final NoneValue instance = new NoneValue();
}
