/*
 * Declares no members; any behaviour it has comes from AmplitudeActions itself.
 */
package app.bridge3;

import ru.telvoro.sylefen.AmplitudeActions;

public final class AmplitudeActionsImpl implements AmplitudeActions {
}
