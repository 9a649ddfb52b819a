/*
 * Creates one shared l_2 at class load from a SheetContentLambda built with 11, a false flag and a
 * fixed constant.
 */
package app.sync;

import app.lambdas.SheetContentLambda;

import app.cache.state.l_2;

public abstract class GateHolder {
    public static final l_2 gate;

    static {
        SheetContentLambda lambda = new SheetContentLambda(11);
        gate = new l_2(lambda, false, 0x355F315A);
    }
}
