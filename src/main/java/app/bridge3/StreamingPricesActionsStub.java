/*
 * Declares no members of its own and relies on whatever the interface supplies.
 */
package app.bridge3;

import ru.telvoro.brinenor.StreamingPricesActions;

public final class StreamingPricesActionsStub implements StreamingPricesActions {
}
