/*
 * Holds the URL for the web view content state.
 */
package states

import ru.telvoro.ixberix.presentation.state.IxberixWebViewState

internal data class IxberixWebViewContent(
    val url: String,
) : IxberixWebViewState {

    /**
     * Logs as Content, not the class name.
     */
    override fun toString(): String = "Content(url=$url)"
}
