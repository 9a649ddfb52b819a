/*
 * View model that holds a one-click dictionary source, an issuer-code adapter and Dadata actions,
 * and passes the error handler to its a1_2 base. It exposes three DeepLinkArgs state holders, for
 * dictionary, suggestions and errors, plus two query holders built with g_2.s.
 */
package address.suggestions

import androidx.compose.foundation.layout.a1_2
import app.coroutine.context.DeepLinkArgs
import app.rmobile.requests.RmRestServiceAdapterY
import kotlin.text.g_2
import ru.telvoro.rmobile.DadataActions
import ru.telvoro.rmobile.pojo.obj.oneclick.OneClickDictionaryUrl
import ru.telvoro.rmobile.utils.ErrorHandler
import suggestions.SuggestionsTypeA

class OneClickDictionaryViewModel(
    val dictionarySource: OneClickDictionaryUrl,
    val passportIssuerCode: RmRestServiceAdapterY,
    dlAddressSuggestions: SuggestionsTypeA,
    val dadataActions: DadataActions,
    processingError: ErrorHandler,
) : a1_2(processingError) {

    val dictionaryState = DeepLinkArgs.n("create(...)")

    /**
     * Issuer-code and address input each get their own query holder, kept apart from the three
     * state flows.
     */
    val issuerCodeQuery = g_2.s("create(...)")
    val addressQuery = g_2.s("create(...)")

    val suggestionsState = DeepLinkArgs.n("create(...)")

    val errorState = DeepLinkArgs.n("create(...)")
}
