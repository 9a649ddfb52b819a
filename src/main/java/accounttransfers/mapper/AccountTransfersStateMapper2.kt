/*
 * Implements AccountTransfersStateMapper with no members of its own, taking a
 * PaymentActionModelMapper at construction.
 */
package accounttransfers.mapper

import ru.telvoro.accounttransfers.presentation.mapper.AccountTransfersStateMapper

internal class AccountTransfersStateMapper2(
    private val paymentActionModelMapper: PaymentActionModelMapper
) : AccountTransfersStateMapper {

}
