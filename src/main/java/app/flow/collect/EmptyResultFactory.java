/*
 * Supplies an empty result: every variant wraps a successful Result holding null in a new
 * ResultHolder, so the three shared instances differ only in their variant field.
 */
package app.flow.collect;

import gartero.ui.util.ResultHolder;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class EmptyResultFactory implements Function0 {
    public static final EmptyResultFactory resultPrimary = new EmptyResultFactory(0);
    public static final EmptyResultFactory resultSecondary = new EmptyResultFactory(1);
    public static final EmptyResultFactory resultTertiary = new EmptyResultFactory(2);
    public final int variant;

    public EmptyResultFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.variant) {
            case 0:
                // All three branches build the same value, and each call returns a new holder
                // around it.
                result = Result.constructor_impl(null);
                break;
            case 1:
                result = Result.constructor_impl(null);
                break;
            default:
                result = Result.constructor_impl(null);
                break;
        }
        return new ResultHolder(result);
    }
}
