package app.budget.ui2;

import app.ui.compose16.ComposeScreenDispatcher;

public abstract class ComposableLambdasB {
    /**
     * A single shared instance, built at class load.
     */
    public static final v2.l_2 lambdaA = new v2.l_2(new ComposeScreenDispatcher(3), false, -909747021);
}
