/*
 * A ValueFactory that builds a new UpdateLauncher; UpdateLauncher.factory uses it to create its
 * lazy value.
 */
package norsavia.core;

public final class StateFactory implements ValueFactory {
    @Override
    public final Object create() {
        return new UpdateLauncher();
    }
}
