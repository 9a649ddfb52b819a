/*
 * Creates two static ComposableLambda singletons when the class loads. Each wraps a
 * ScreenContentDispatcher built with 28 or 29, along with false and its own fixed int key.
 */
package app.locals;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class Locals {
    public static final ComposableLambda loanApplicationBanner;
    public static final ComposableLambda loanOverallCost;

    static {
        // Both dispatchers are built before their lambdas, and each ComposableLambda keeps its own
        // key, so the two fields never share a key.
        ScreenContentDispatcher primaryDispatcher = new ScreenContentDispatcher(28);
        loanApplicationBanner = new ComposableLambda(primaryDispatcher, false, -621237453);
        ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(29);
        loanOverallCost = new ComposableLambda(screenContentDispatcher, false, 1537778803);
    }
}
