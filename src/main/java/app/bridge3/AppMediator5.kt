/*
 * Gives static access to the transfer sender-recipient, account fragment and A2A APIs, taken from
 * TorreTecComponentHolder and DiComponents. Constructing an instance also installs a provider
 * lambda in DiComponents, so DiComponents can reach the sender-recipient API through it.
 */
package app.bridge3

import a2a.di.DiComponents
import app.calculator3.TorreTecComponentHolder
import ru.telvoro.a2a.api.A2AApi
import ru.telvoro.a2a.api.AccountFragmentApi
import ru.telvoro.torretec.api.TransferSenderRecipientApi
import ru.telvoro.core.Mediator

class AppMediator5 : Mediator {

    companion object {
        @JvmStatic
        fun getTransferSenderRecipientApi(mediator: AppMediator5): TransferSenderRecipientApi {
            return TorreTecComponentHolder.getTransferSenderRecipientApi()
        }

        @JvmStatic
        fun getAccountFragmentApi(): AccountFragmentApi {
            return DiComponents.getAccountFragmentComponent2().accountFragmentApi()
        }

        @JvmStatic
        fun getA2AApi(): A2AApi {
            return DiComponents.getComponent18().a2aApi()
        }
    }

    /**
     * Each new AppMediator5 overwrites the provider, so the lambda from the most recent instance
     * is the one in use.
     */
    init {
        // The lambda reads TorreTecComponentHolder on every call rather than once here.
        DiComponents.transferSenderRecipientApiProvider = { getTransferSenderRecipientApi(this) }
    }
}
