/*
 * Holds four ComposableLambda instances created at class load. Each wraps a ComposeLambda2 built
 * with a distinct int from 11 to 14, passes false and carries its own int key.
 */
package app.budget.ui2;

import feedback.ui4.ComposeLambda2;
import app.cache.state.ComposableLambda;

public abstract class ComposableLambdasC {
    public static final ComposableLambda lambdaA = new ComposableLambda(new ComposeLambda2(11), false, 1405314604);
    public static final ComposableLambda lambdaB = new ComposableLambda(new ComposeLambda2(12), false, 1864532705);
    public static final ComposableLambda lambdaC = new ComposableLambda(new ComposeLambda2(13), false, 175641980);
    public static final ComposableLambda lambdaD = new ComposableLambda(new ComposeLambda2(14), false, 2096815461);
}
