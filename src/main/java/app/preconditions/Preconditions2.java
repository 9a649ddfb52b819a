/*
 * Always throws IllegalStateException carrying the given message; never returns normally.
 */
package app.preconditions;

import org.jetbrains.annotations.NotNull;

public abstract class Preconditions2 {
    public static final void fail(@NotNull String message) {
        throw new IllegalStateException(message);
    }
}
