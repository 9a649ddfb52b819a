/*
 * Coroutine context key with one shared instance, KEY, for lookups.
 */
package app.actor;

import kotlin.coroutines.CoroutineContext;

public final class StateContextKey implements CoroutineContext.Key {

    public static final StateContextKey KEY = new StateContextKey();

}
