/*
 * Connects the Ixberix web view to its fragment: it stores the web view weakly on the fragment and
 * inspects each uri being loaded. A uri containing the auth-success path posts an ESIA status to
 * the repository's event stream. A uri containing the permission path is passed to the view model
 * as an event and reported as taken over.
 */
package app.lambdas

import android.net.Uri
import android.webkit.WebView
import app.address.UriQueryParamReader
import ru.telvoro.talsara.domain.entity.EsiaStatusEntity
import ru.telvoro.talsara.presentation.model.event.IxberixEvent
import ru.telvoro.talsara.presentation.ui.fragment.IxberixFragment
import java.lang.ref.WeakReference

class IxberixWebCallback(
    val fragment: IxberixFragment
) : Function1<WebView, Unit> {
    override fun invoke(p1: WebView) {
        // A weak reference lets the web view be collected even while the fragment holds it.
        fragment.webViewRef = WeakReference(p1)
    }

    // Publishes the ESIA auth result and reports whether the loading of the uri is taken over
    fun onOverrideUrlLoading(uri: Uri): Boolean {
        val viewModel = fragment.viewModel.value
        val decoded = Uri.decode(uri.toString())!!
        val esiaUriParser = viewModel.esiaUriParser
        val getErrorParamValue = UriQueryParamReader(uri, 0)
        val getTokenParamValue = UriQueryParamReader(uri, 1)
        // The match runs on the decoded uri string, so encoded path characters still match.
        if (decoded.contains("esia-gw/auth-success")) {
            val errorDescription = getErrorParamValue("error_description")
            val code = getTokenParamValue("code")
            // An error description wins over a code; with neither present, the uri counts as
            // unparseable.
            val status: EsiaStatusEntity = when {
                errorDescription != null -> {
                    // Any description that names neither known error code maps to the unknown
                    // error type.
                    val type = when {
                        errorDescription.contains("ESIA-007004") -> EsiaStatusEntity.Error.Type.ACCESS_DENIED
                        errorDescription.contains("ESIA-007008") -> EsiaStatusEntity.Error.Type.UNAVAILABLE
                        else -> EsiaStatusEntity.Error.Type.UNKNOWN_ERROR
                    }
                    EsiaStatusEntity.Error(type)
                }

                code != null -> EsiaStatusEntity.Success(code)
                else -> EsiaStatusEntity.UnableParseURI
            }
            esiaUriParser.esiaStatusRepository.statusEvents.post(status)
        }
        // This check is independent of the auth result, so one uri could both post a status and be
        // taken over.
        val handled = decoded.contains("dpm/ntb/permission")
        if (handled) {
            viewModel.handleEvent(IxberixEvent.HandleURILoadingOverriding)
        }
        return handled
    }
}
