/*
 * Immutable NecessaryCheck.CheckEntity that carries one success flag and has value equality: two
 * instances are equal and hash alike exactly when their flags match.
 */
package checks;

import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck;

public final class DeeplinkCheckEntity implements NecessaryCheck.CheckEntity {
    public final boolean isSuccessful;

    public DeeplinkCheckEntity(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final String toString() {
        return "DeeplinkCheckEntity(isSuccessful=" + this.isSuccessful + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSuccessful);
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself short-circuits to true; otherwise anything that is not a
        // DeeplinkCheckEntity, null included, is unequal.
        if (this != other) {
            return (other instanceof DeeplinkCheckEntity) && this.isSuccessful == ((DeeplinkCheckEntity) other).isSuccessful;
        }
        return true;
    }
}
