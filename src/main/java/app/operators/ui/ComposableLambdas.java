/*
 * Holds two shared ComposableLambda instances, each wrapping a ScreenContentLambda built with
 * argument 20 or 21 and a fixed integer key.
 */
package app.operators.ui;

import app.cache.state.ComposableLambda;

import account.widget.ui.ScreenContentLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda contentLambda=new ComposableLambda(new ScreenContentLambda(20),false,-878594085);
    public static final ComposableLambda actionLambda=new ComposableLambda(new ScreenContentLambda(21),false,-1915604486);
}
