/*
 * Stores six Kotlin no-argument functions in final fields and declares itself a lifecycle
 * callbacks implementation. The constructor keeps each function in the field matching its argument
 * position, a through f, and no method of this class invokes any of them.
 */
package com.arkivanov.essenty.lifecycle;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Lifecycle.Callbacks {

    public final Function0 a;

    public final Function0 b;

    public final Function0 c;

    public final Function0 d;

    public final Function0 e;

    public final Function0 f;

    public c_2(Function0 a, Function0 b, Function0 c, Function0 d, Function0 e, Function0 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
