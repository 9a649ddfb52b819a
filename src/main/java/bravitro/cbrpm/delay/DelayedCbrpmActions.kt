/*
 * Decorates a BraviTroCbrpmActions implementation. requestWallet and createCallFactory are passed
 * through to the wrapped instance. fetchWallet is answered locally after a fixed wait.
 */
package bravitro.cbrpm.delay

import android.content.Context
import app.connection.StringUtils
import app.coroutines12.DelayHelper
import okhttp3.Call
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.TlsTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest.CreateGetWalletRequestEntity
import ru.telvoro.brarelin.BraviTroCbrpmActions

/**
 * Wraps another BraviTroCbrpmActions. Only fetchWallet differs; the other calls are forwarded
 * unchanged.
 */
class DelayedCbrpmActions(
    private val context: Context,
    private val realCbrpmActions: BraviTroCbrpmActions
) : BraviTroCbrpmActions {

    override suspend fun requestWallet(request: CreateGetWalletRequestEntity): Any {
        return realCbrpmActions.requestWallet(request)
    }

    override suspend fun fetchWallet(walletId: String): String {
        // Suspends for one second, then returns the wallet id formatted with the context, without
        // calling the wrapped implementation.
        DelayHelper.delay(1_000L)
        return StringUtils.formatWithContext(context, walletId)
    }

    override fun createCallFactory(tlsType: TlsTypeEntity): Call.Factory {
        return realCbrpmActions.createCallFactory(tlsType)
    }
}
