/*
 * Singleton error state shown as "Error". Any ErrorState2 instance is equal to it and shares a
 * fixed hash.
 */
package app.state;

import app.ui.state.ComposeHelpers;

public final class ErrorState2 extends ComposeHelpers {
    public static final ErrorState2 instance = new ErrorState2();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorState2) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the type-only equality, so equal instances always hash alike.
        return -180709734;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
