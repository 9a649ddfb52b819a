/*
 * Gets wallet balance and state data through the digital-ruble APIs. updateAccountState builds a
 * balance-type wallet-info request from an account state and has cbrpmActions turn it into an
 * envelope. It sends that envelope through getBalance over the TLS API, then passes the returned
 * envelope to a status call and a payload parser. getAccountState only forwards the account ID to
 * a single REST call.
 */
package bravitro.wallet

import app.bravitro.mapper.BraviTroGetBalanceResultMapper
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest.CreateGetWalletRequestEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceResultEntity
import ru.telvoro.digitalrublecommonapi.BraviTroNorvaVikActions
import ru.telvoro.digitalrublecommonapi.BraviTroCbrpmActions
import ru.telvoro.digitalrublecommonapi.data.network.api.RestApi
import ru.telvoro.digitalrublecommonapi.data.network.api.TlsRestApi
import ru.telvoro.digitalrublecommonapi.data.network.dto.BraviTroGetBalanceRequestDto
import ru.telvoro.digitalrublecommonapi.domain.repo.JalvaVanApiRepository

class BraviTroWalletRepository(
    private val tlsRestApi: TlsRestApi,
    private val restApi: RestApi,
    private val braviTroGetBalanceMapper: BraviTroGetBalanceResultMapper,
    private val cbrpmActions: BraviTroCbrpmActions,
    private val cbrpmParsingActions: BraviTroNorvaVikActions,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : JalvaVanApiRepository {
    /**
     * Wraps only the request's envelope in a DTO for the TLS API; nothing else from the request is
     * sent.
     */
    override suspend fun getBalance(request: BraviTroGetBalanceRequest): BraviTroGetBalanceResultEntity {
        val from = tlsRestApi.getBalance(BraviTroGetBalanceRequestDto(request.envelope))
        // Maps the balance DTO to its entity
        return BraviTroGetBalanceResultEntity(from.envelope)
    }

    override suspend fun getAccountState(accountId: String) {
        // Posts the account ID and returns Unit, so no state is read back here.
        restApi.postReadMarkNotification(accountId)
    }

    /**
     * Runs on the IO dispatcher and returns the rtrWlltInf of the parsed payload.
     */
    override suspend fun updateAccountState(braviTroAccountState: BraviTroAccountState) =
        withContext(
            dispatcherProvider.ioDispatcher
        ) {
            // Both branches build the same BLNC request for a single wallet ID; only the source of
            // the fields differs, and the last argument is null in both.
            val req = CreateGetWalletRequestEntity(
                if (braviTroAccountState is BraviTroAccountState.Activated) {
                    CreateGetWalletRequestEntity.GetWalletInfoEntity(
                        CreateGetWalletRequestEntity.WalletRequestTypeEntity.BLNC,
                        listOf(braviTroAccountState.cbClientWalletId),
                        braviTroAccountState.cbClientId,
                        braviTroAccountState.fiId,
                        braviTroAccountState.rordId,
                        null
                    )
                } else {
                    // Any state other than Activated or Blocked makes this cast throw
                    // ClassCastException.
                    val blocked = braviTroAccountState as BraviTroAccountState.Blocked
                    CreateGetWalletRequestEntity.GetWalletInfoEntity(
                        CreateGetWalletRequestEntity.WalletRequestTypeEntity.BLNC,
                        listOf(blocked.cbClientWalletId),
                        blocked.cbClientId,
                        blocked.fiId,
                        blocked.rordId,
                        null
                    )
                }
            )

            val envelopePossibleEnvelopeResultEntity = cbrpmActions.getCbrpmResult(req)
            val envelope = getBalance(BraviTroGetBalanceRequest(envelopePossibleEnvelopeResultEntity.envelope)).envelope
            // Throws IllegalArgumentException when the balance response carries no envelope, so no
            // status call is made.
            requireNotNull(envelope)
            // The order is required: the status call needs the envelope returned by getBalance,
            // and parsing needs that status.
            val cbrpmStatus = cbrpmActions.getCbrpmStatus(envelope)
            cbrpmParsingActions.parseCbdcPayload(cbrpmStatus).rtrWlltInf
        }
}
