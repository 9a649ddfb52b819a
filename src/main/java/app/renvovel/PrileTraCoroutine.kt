/*
 * Builds a C2C possibility request from the activated source account's identifiers, the
 * destination and the amount, sends it through sdkActions, then hands the returned envelope and
 * the original destination to checkPossibility.
 */
package app.renvovel

import java.math.BigDecimal
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.RecipientTypeEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2cpossibilityrequest.C2CInfoEntity
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationResult
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationType

/**
 * Requests the C2C transfer possibility from the SDK and checks it
 * with the returned envelope.
 */
internal suspend fun BrilaVikViewModel.transfer(
    source: BraviTroAccountState.Activated,
    destination: BraviTroTransferDestinationResult.Data,
    amount: BigDecimal?
) {
    // The amount is force-unwrapped, so a null amount throws NullPointerException before any SDK
    // call; the reason is the current purpose value.
    val c2cInfo = C2CInfoEntity(
        requester = source.cbClientId,
        walletId = source.cbClientWalletId,
        fiIdSender = source.fiId,
        rordId = source.rordId,
        recipientType = when(destination.type) {
            // As an expression, this enum when must be exhaustive, so a new destination type fails
            // to compile until it is mapped here.
            BraviTroTransferDestinationType.PHONE -> RecipientTypeEntity.PHONE
            BraviTroTransferDestinationType.CBDC_WALLET -> RecipientTypeEntity.CBDC_WALLET
            BraviTroTransferDestinationType.ACCOUNT_IDENTIFIER -> RecipientTypeEntity.ACCOUNT_IDENTIFIER
        },
        recipient = when(destination.type) {
            // Only phone values are normalized; wallet and account identifiers go through as
            // given.
            BraviTroTransferDestinationType.PHONE -> normalizePhone(destination.value)
            else -> destination.value
        },
        sum = amount!!,
        reason = purpose.value
    )

    val result = sdkActions.fetchSdkResult(c2cInfo)
    // The original, unnormalized destination is passed on together with the envelope.
    checkPossibility(result.envelope, destination)
}
