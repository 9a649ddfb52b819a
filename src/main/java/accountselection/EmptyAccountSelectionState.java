/*
 * Declares a state map type that adds nothing to ConcurrentStringMap's own behaviour.
 */
package accountselection;

import state.store.ConcurrentStringMap;

public final class EmptyAccountSelectionState extends ConcurrentStringMap {
}
