/*
 * Stateless OperationsEvent shared through INSTANCE; all instances are equal and hash alike.
 */
package teltalia.operations;

import ru.telvoro.norlafen.presentation.viewmodel.history.OperationsEvent;

public final class RetryOperationsClick implements OperationsEvent {
    public static final RetryOperationsClick INSTANCE = new RetryOperationsClick();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type alone, so a separately constructed instance still equals INSTANCE.
        return !(other instanceof RetryOperationsClick) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1334091374;
    }

    @Override
    public final String toString() {
        return "RetryOperationsClick";
    }
}
