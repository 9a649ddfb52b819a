/*
 * Implements the C2B interactor. Possibility checks and recipient lookups go straight to the
 * repository, while the balance fetch chains several calls. That fetch reads the cached activated
 * account and builds a wallet balance request from it. It then passes envelopes back and forth
 * between the cbrpm and common-api actions in a fixed order and returns an updated copy of the
 * account.
 */
package app.bravitro.c2b

import java.math.BigDecimal
import java.time.ZonedDateTime

import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.PossibleEnvelopeResultEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest.CreateGetWalletRequestEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceResultEntity
import ru.telvoro.digitalrublec2b.BraviTroCbrpmActions
import ru.telvoro.digitalrublec2b.BravitroCommonapiActions
import ru.telvoro.digitalrublec2b.MainProductsCacheActions
import ru.telvoro.digitalrublec2b.data.repo.BraviTroC2BRepository
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestEntity
import ru.telvoro.digitalrublec2b.domain.interactor.BraviTroC2BInteractor

internal class BraviTroC2BInteractorImpl(
    private val repository: BraviTroC2BRepository,
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val cbrpmActions: BraviTroCbrpmActions,
    private val bravitroCommonapiActions: BravitroCommonapiActions
) : BraviTroC2BInteractor {

    override suspend fun checkPossibility(it: BraviTroC2BPossibilityRequestEntity) = repository.checkPossibility(it)

    /**
     * Recipient details come from the repository's transfer-status lookup, which receives the
     * given id unchanged.
     */
    override suspend fun loadRecipientDetails(id: String) = repository.getTransferStatus(id)

    override suspend fun fetchBraviTroBalance(): BraviTroAccountState.Activated {
        // Reading .value takes the current cached snapshot instead of suspending until the flow
        // emits.
        val product = mainProductsCacheActions.observeProducts().value.dataOrNull()
        // The cached product must be an activated account: a null or any other state makes this
        // cast throw.
        val activated = product as BraviTroAccountState.Activated

        // This is a balance (BLNC) request for exactly one wallet, identified by the account's own
        // wallet, client and institution ids; the last positional argument is passed as null.
        val getWalletRequest =
            CreateGetWalletRequestEntity(
                CreateGetWalletRequestEntity.GetWalletInfoEntity(
                    requestType = CreateGetWalletRequestEntity.WalletRequestTypeEntity.BLNC,
                    walletsId = listOf(activated.cbClientWalletId),
                    ownerId = activated.cbClientId,
                    fipId = activated.fiId,
                    ordId = activated.rordId,
                    null,
                )
            )

        // Each step's output envelope is the next step's input, so these calls must run in this
        // order.
        val envelope: PossibleEnvelopeResultEntity = cbrpmActions.fetchStatus(getWalletRequest)

        val braviTroGetBalanceRequest = BraviTroGetBalanceRequest(
            commonApiEnvelope = envelope.envelope
        )

        val getBalanceResult: BraviTroGetBalanceResultEntity =
            bravitroCommonapiActions.getBalance(request = braviTroGetBalanceRequest)

        val getBalanceFromCbrpm: String = cbrpmActions.fetchBalance(getBalanceResult.envelope)

        // The nested total amount is a string, and the BigDecimal constructor below throws if it
        // is not a valid number.
        val balanceValue = cbrpmActions.fetchHistory(getBalanceFromCbrpm).rtrWlltInf.rpt.wlltPtyInf.bal.ttlAmt

        // Returns a copy holding the fresh balance and the local time of this update.
        return activated.copy(
            currentAmount = BigDecimal(balanceValue),
            updateStatusDate = ZonedDateTime.now()
        )
    }
}
