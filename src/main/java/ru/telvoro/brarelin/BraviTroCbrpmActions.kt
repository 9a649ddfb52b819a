/*
 * Contract for building an OkHttp Call.Factory for a given TLS type, and for suspending wallet
 * fetch and request calls.
 */
package ru.telvoro.brarelin

import okhttp3.Call
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.TlsTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest.CreateGetWalletRequestEntity

interface BraviTroCbrpmActions {

    fun createCallFactory(tlsType: TlsTypeEntity): Call.Factory

    /**
     * Both wallet operations return Any?, so callers must cast the result and handle null
     * themselves.
     */
    suspend fun fetchWallet(walletUsrId: String): Any?

    suspend fun requestWallet(
        requestRequest: CreateGetWalletRequestEntity
    ): Any?
}
