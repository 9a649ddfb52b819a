/*
 * Holds one shared ComposableLambda, built once at class load from a ScreenContentDispatcher with
 * argument 3.
 */
package app.store;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

abstract public class StoreHolder {

    public static final ComposableLambda store = new ComposableLambda(new ScreenContentDispatcher(3), false, 982259370);

}
