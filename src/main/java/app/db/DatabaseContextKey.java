/*
 * Memberless coroutine context key, used to look up matching context elements.
 */
package app.db;

import kotlin.coroutines.CoroutineContext;

public final class DatabaseContextKey implements CoroutineContext.Key {
}
