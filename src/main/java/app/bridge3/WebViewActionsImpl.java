/*
 * Declares WebViewActions with an empty body and adds no members of its own.
 */
package app.bridge3;

import ru.telvoro.carddeliverytracking.WebViewActions;

public final class WebViewActionsImpl implements WebViewActions {
}
