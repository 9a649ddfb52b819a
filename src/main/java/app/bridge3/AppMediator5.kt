package app.bridge3

import a2a.di.DiComponents
import app.calculator3.TorreTecComponentHolder
import ru.telvoro.a2a.api.A2AApi
import ru.telvoro.a2a.api.AccountFragmentApi
import ru.telvoro.torretec.api.TransferSenderRecipientApi
import ru.telvoro.core.Mediator

/**
 * Constructing this mediator is what installs the transfer sender-recipient provider in
 * DiComponents.
 */
class AppMediator5 : Mediator {

    companion object {
        @JvmStatic
        fun getTransferSenderRecipientApi(mediator: AppMediator5): TransferSenderRecipientApi {
            return TorreTecComponentHolder.instance.getTransferSenderRecipientApi()
        }

        @JvmStatic
        fun getAccountFragmentApi(): AccountFragmentApi {
            return DiComponents.instance.getAccountFragmentComponent2().accountFragmentApi()
        }

        @JvmStatic
        fun getA2AApi(): A2AApi {
            return DiComponents.instance.getComponent18().a2aApi()
        }
    }

    init {
        // The lambda reads TorreTecComponentHolder on every call rather than once here.
        DiComponents.instance.transferSenderRecipientApiProvider = { getTransferSenderRecipientApi(this) }
    }
}
