package textrender;

import app.coroutine.context.q_2;

import app.coroutines12.m0_2;

public abstract class DispatcherHolder {

    /**
     * Assigned once in the static block below, after m0_2 is initialised.
     */
    public static final zp.d_2 DEFAULT_DISPATCHER;

    static {
        // reading this field makes m0_2 run its static initializer first
        gq.f_2 dispatcher = m0_2.a;
        DEFAULT_DISPATCHER = q_2.a;
    }
}
