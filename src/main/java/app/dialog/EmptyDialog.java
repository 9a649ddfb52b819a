/*
 * Subclass of ConcurrentStringMap that adds no fields or methods of its own.
 */
package app.dialog;

import state.store.ConcurrentStringMap;

public final class EmptyDialog extends ConcurrentStringMap {
}
