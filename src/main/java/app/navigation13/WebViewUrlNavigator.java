/*
 * Declares a NavigateUrlFromWebViewManager implementation that adds no members of its own.
 */
package app.navigation13;

import ru.telvoro.search.presentation.manager.NavigateUrlFromWebViewManager;

public final class WebViewUrlNavigator implements NavigateUrlFromWebViewManager {
}
