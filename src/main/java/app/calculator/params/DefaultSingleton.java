package app.calculator.params;

import app.screens5.Interpolator2;

/**
 * Single shared instance; the class adds no members of its own.
 */
public final class DefaultSingleton extends Interpolator2 {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
