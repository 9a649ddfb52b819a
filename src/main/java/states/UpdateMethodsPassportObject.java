/*
 * Single shared instance for the UpdateMethodsPassportState case, compared by identity.
 */
package states;

import ru.telvoro.ixberix.presentation.state.UpdateMethodsPassportState;

public final class UpdateMethodsPassportObject implements UpdateMethodsPassportState {
    public static final UpdateMethodsPassportObject INSTANCE = new UpdateMethodsPassportObject();
}
