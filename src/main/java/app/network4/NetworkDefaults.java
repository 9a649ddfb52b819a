/*
 * Two ComposableLambda values built once at class load, each around a ComposeLambdaDispatcher with
 * its own case number and fixed key.
 */
package app.network4;

import app.cache.state.ComposableLambda;

import sybeza.insurance2.ComposeLambdaDispatcher;

public abstract class NetworkDefaults {

    public static final ComposableLambda primaryConfig = new ComposableLambda(new ComposeLambdaDispatcher(28), false, 137645523);

    public static final ComposableLambda secondaryConfig = new ComposableLambda(new ComposeLambdaDispatcher(29), false, -101327101);
}
