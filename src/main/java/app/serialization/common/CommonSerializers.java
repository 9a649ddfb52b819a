/*
 * Holds three static values created once in the class initializer, each from a
 * ScreenDispatchLambda with its own id (25, 26, 27), false and a fixed int.
 */
package app.serialization.common;

import app.cache.key.ScreenDispatchLambda;

import app.cache.state.l_2;

public abstract class CommonSerializers {

    public static final l_2 lambda1;

    public static final l_2 lambda2;

    public static final l_2 lambda3;

    static {
        lambda1 = new l_2(new ScreenDispatchLambda(25), false, -2100138110);
        lambda2 = new l_2(new ScreenDispatchLambda(26), false, 2006989430);
        lambda3 = new l_2(new ScreenDispatchLambda(27), false, 844368702);
    }
}
