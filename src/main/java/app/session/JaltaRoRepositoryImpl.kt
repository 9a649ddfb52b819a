/*
 * Checks whether an accrual can be paid from the user's activated digital account and forwards
 * envelopes to the API. checkPossibility first reads the current account state from
 * drDetailsActions. It maps the accrual into an X2G request, which cbrpmActions turns into an
 * envelope. It then packs the accrual, the account fields and that envelope into a
 * DrC2GPossibilityRequestDto and sends it to api.c2gPossibilityCheck. fetchPossibility passes an
 * envelope string it is given straight to api.vellaRa.
 */
package app.session

import mapper.C2GPossibilityRequestDtoMapper
import mapper.CbrpmMapper
import java.math.BigDecimal
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest.BankTransferDataEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest.DepartmentalInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest.PayeeInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest.SenderInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest.UltimatePayerEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest.X2GPossibilityRequestEntity
import ru.telvoro.jaltaro.DrCbrpmActions
import ru.telvoro.jaltaro.DrDetailsActions
import ru.telvoro.jaltaro.data.network.api.GostTlsRestApi
import ru.telvoro.jaltaro.data.network.dto.JaltaRoTransferRequestDto
import ru.telvoro.jaltaro.data.network.dto.DrC2GPossibilityRequestDto
import ru.telvoro.jaltaro.data.network.dto.OperationDto
import ru.telvoro.jaltaro.data.network.dto.ReceiverDto
import ru.telvoro.jaltaro.data.network.dto.SenderDto
import ru.telvoro.jaltaro.domain.entity.DrC2GPossibilityEntity
import ru.telvoro.jaltaro.domain.repo.JaltaRoRepository

/**
 * The only state kept is the API and the two action holders. The account state is read fresh on
 * each call, so results follow whatever drDetailsActions holds at that moment.
 */
public class JaltaRoRepositoryImpl(
    private val api: GostTlsRestApi,
    private val cbrpmActions: DrCbrpmActions,
    private val drDetailsActions: DrDetailsActions,
    cbrpmMapper: CbrpmMapper,
    c2gPossibilityRequestDtoMapper: C2GPossibilityRequestDtoMapper,
) : JaltaRoRepository {

    /**
     * Wraps the given envelope as the transfer request's envelope field. The API response is not
     * read, so finishing without an exception is all the caller learns.
     */
    public override suspend fun fetchPossibility(envelope: String) {
        api.vellaRa(JaltaRoTransferRequestDto(envelope = envelope))
    }

    public override suspend fun checkPossibility(accrual: AccrualModel): DrC2GPossibilityEntity {
        // Throws ClassCastException when the details state holds any account state other than
        // Activated. The cbClient and account fields used in both requests below come only from
        // this Activated value.
        val activatedDrAccount = drDetailsActions.detailsState.value.requireSimpleLceValue as BraviTroAccountState.Activated

        // Each requireNotNull throws IllegalArgumentException before any network call. For
        // example, an accrual with no debtor name or no dstInn fails here. The amount goes through
        // toString, so the BigDecimal keeps the printed digits: 1500.5 becomes 1500.5.
        val x2gRequest = X2GPossibilityRequestEntity(
            cbClientId = activatedDrAccount.cbClientId,
            rordId = activatedDrAccount.rordId,
            fiId = activatedDrAccount.fiId,
            amount = BigDecimal(accrual.amount.toString()),
            senderInfo = SenderInfoEntity(
                cbAccountNumber = activatedDrAccount.cbAccountNumber,
                name = requireNotNull(accrual.debtor?.name),
                inn = requireNotNull(accrual.payerInn),
                userIdType = accrual.payerIdentifier?.type,
                userId = accrual.payerIdentifier?.identifier,
            ),
            bankTransferDataEntity = BankTransferDataEntity(
                ultimatePayerEntity = UltimatePayerEntity(
                    name = requireNotNull(accrual.debtor?.name),
                    inn = requireNotNull(accrual.debtor?.inn),
                    kpp = accrual.debtor?.kpp,
                    userIdType = accrual.payerIdentifier?.type,
                    userId = accrual.payerIdentifier?.identifier,
                ),
                payeeInfoEntity = PayeeInfoEntity(
                    cba = accrual.dstCba,
                    bic = accrual.dstBic,
                    svrcAccountNumber = requireNotNull(accrual.dstSvrcAccountNumber),
                    kpp = requireNotNull(accrual.dstKpp),
                    inn = requireNotNull(accrual.dstInn),
                    name = accrual.payeeName,
                ),

                ),
            uin = accrual.uin,
            note = accrual.note,
            departmentalInfo = DepartmentalInfoEntity(
                payerStatus = accrual.payerStatus,
                kbk = accrual.kbk,
                oktmo = accrual.oktmo,
                taxReason = accrual.taxDocument?.taxReason,
                taxPeriod = accrual.taxDocument?.taxPeriod,
                taxDocNum = accrual.taxDocument?.taxDocNum,
                taxDocDate = accrual.taxDocument?.taxDocDate,

                ),
        )

        // The envelope for the possibility check is obtained for the transfer request
        val envelopeEntity = cbrpmActions.loadCbrpmData(x2gRequest)

        // This is built only after loadCbrpmData returns, because it carries
        // envelopeEntity.envelope. Its null checks are stricter than the X2G request's: note,
        // discountAmount, payeeName and both payerIdentifier parts must be non-null here. Its
        // amount is fullAmount, with discountAmount sent beside it, rather than accrual.amount.
        val possibilityDto = DrC2GPossibilityRequestDto(
            txData = OperationDto(
                null,
                currency = accrual.currency.id,
                amount = BigDecimal(accrual.fullAmount.toString()),
                discountAmount = BigDecimal(requireNotNull(accrual.discountAmount).toString()),
                note = requireNotNull(accrual.note),
                taxReason = accrual.taxDocument?.taxReason,
                taxPeriod = accrual.taxDocument?.taxPeriod,
                taxDocNum = accrual.taxDocument?.taxDocNum,
                taxDocDate = accrual.taxDocument?.taxDocDate,
                uin = accrual.uin,
            ),
            sender = SenderDto(
                cbClientId = activatedDrAccount.cbClientId,
                cbClientWalletId = activatedDrAccount.cbClientWalletId,
                cbAccountNumber = activatedDrAccount.cbAccountNumber,
                name = requireNotNull(accrual.debtor?.name),
                inn = requireNotNull(accrual.payerInn),
                userIdType = requireNotNull(accrual.payerIdentifier?.type),
                userIdVal = requireNotNull(accrual.payerIdentifier?.identifier),
                payerStatus = accrual.payerStatus,
            ),
            receiver = ReceiverDto(
                cba = accrual.dstCba,
                bic = accrual.dstBic,
                svrcAccNum = requireNotNull(accrual.dstSvrcAccountNumber),
                inn = requireNotNull(accrual.dstInn),
                kpp = requireNotNull(accrual.dstKpp),
                payeeName = accrual.payeeName,
                kbk = accrual.kbk,
                oktmoCode = accrual.oktmo,
                name = requireNotNull(accrual.payeeName),
            ),
            envelope = envelopeEntity.envelope,
        )
        // Nothing here catches errors, so a failing call reaches the caller, and a successful
        // response is returned as is.
        val possibility = api.c2gPossibilityCheck(possibilityDto)

        return possibility
    }
}
