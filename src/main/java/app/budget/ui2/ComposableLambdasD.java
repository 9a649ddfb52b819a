/*
 * Holds five ComposableLambda instances created at class load, alternating between ComposeLambda2
 * wrappers (15, 16, 17) and ComposeScreenDispatcher wrappers (4, 5). Each passes false and carries
 * its own int key, and no field reads another, so their order only fixes initialization order.
 */
package app.budget.ui2;

import app.ui.compose16.ComposeScreenDispatcher;
import feedback.ui4.ComposeLambda2;
import app.cache.state.ComposableLambda;

public abstract class ComposableLambdasD {
    public static final ComposableLambda lambdaA = new ComposableLambda(new ComposeLambda2(15), false, -1960758324);
    public static final ComposableLambda lambdaB = new ComposableLambda(new ComposeScreenDispatcher(4), false, -790009807);
    public static final ComposableLambda lambdaC = new ComposableLambda(new ComposeLambda2(16), false, 249667949);
    public static final ComposableLambda lambdaD = new ComposableLambda(new ComposeScreenDispatcher(5), false, 914701475);
    public static final ComposableLambda lambdaE = new ComposableLambda(new ComposeLambda2(17), false, -567978061);
}
