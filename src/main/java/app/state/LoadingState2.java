/*
 * Singleton loading state shown as "Loading". Any LoadingState2 instance is equal to it and shares
 * a fixed hash.
 */
package app.state;

import app.ui.state.ComposeHelpers;

public final class LoadingState2 extends ComposeHelpers {
    public static final LoadingState2 instance = new LoadingState2();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadingState2) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the type-only equality, so equal instances always hash alike.
        return -47724210;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
