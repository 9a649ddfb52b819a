package app.bridge3

import okhttp3.Call
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.TlsTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest.CreateGetWalletRequestEntity
import ru.telvoro.brarelin.BraviTroCbrpmActions

/**
 * Заглушка для BraviTroCbrpmActions.
 */
class BraviTroCbrpmActionsStub2 : BraviTroCbrpmActions {
    /**
     * These bodies compile without a return only because throwBraviTroUnavailable returns
     * Nothing. No member here ever returns normally or produces a wallet or call factory.
     */
    override suspend fun requestWallet(entity: CreateGetWalletRequestEntity): Any? {
        ServiceLocator2.braviTro.javaClass
        AppMediator6.throwBraviTroUnavailable()
    }

    override suspend fun fetchWallet(walletId: String): Any? {
        ServiceLocator2.braviTro.javaClass
        AppMediator6.throwBraviTroUnavailable()
    }

    override fun createCallFactory(tlsType: TlsTypeEntity): Call.Factory {
        ServiceLocator2.braviTro.javaClass
        AppMediator6.throwBraviTroUnavailable()
    }
}
