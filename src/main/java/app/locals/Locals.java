package app.locals;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class Locals {
    public static final ComposableLambda primaryLocal;
    public static final ComposableLambda secondaryLocal;

    static {
        ScreenContentDispatcher primaryDispatcher = new ScreenContentDispatcher(28);
        primaryLocal = new ComposableLambda(primaryDispatcher, false, -621237453);
        ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(29);
        secondaryLocal = new ComposableLambda(screenContentDispatcher, false, 1537778803);
    }
}
