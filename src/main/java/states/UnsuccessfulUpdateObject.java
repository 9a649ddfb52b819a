/*
 * Single shared instance standing for the UnsuccessfulUpdateState case.
 */
package states;

import ru.telvoro.ixberix.presentation.state.UnsuccessfulUpdateState;

public final class UnsuccessfulUpdateObject implements UnsuccessfulUpdateState {
    public static final UnsuccessfulUpdateObject INSTANCE = new UnsuccessfulUpdateObject();
}
