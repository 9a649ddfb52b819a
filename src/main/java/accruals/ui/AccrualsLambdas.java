/*
 * Provides one shared ComposableLambda constant, created once when the class loads, for accruals
 * content.
 */
package accruals.ui;

import app.cache.state.ComposableLambda;

import app.events10.ComposeLambdaSwitch;

public abstract class AccrualsLambdas {
    public static final ComposableLambda CONTENT = new ComposableLambda(new ComposeLambdaSwitch(11), false, -1015862046);
}
