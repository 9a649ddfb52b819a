/*
 * Holds one shared composable lambda, built once when the class is first loaded.
 */
package app.biometric.ui;

import app.cache.state.ComposableLambda;

import app.events10.ComposeLambdaSwitch;

public abstract class CheckDataLocalHolder {
    public static final ComposableLambda CheckDataLocal = new ComposableLambda(new ComposeLambdaSwitch(21), false, 323397094);
}
