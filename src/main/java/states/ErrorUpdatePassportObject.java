/*
 * Single shared instance standing for the ErrorUpdatePassportState case.
 */
package states;

import ru.telvoro.ixberix.presentation.state.ErrorUpdatePassportState;

public final class ErrorUpdatePassportObject implements ErrorUpdatePassportState {
    public static final ErrorUpdatePassportObject INSTANCE = new ErrorUpdatePassportObject();
}
