/*
 * A final, empty subclass of ConcurrentStringMap that adds no behavior of its own.
 */
package stub;

import state.store.ConcurrentStringMap;

public final class StubBase extends ConcurrentStringMap {
}
