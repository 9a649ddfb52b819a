/*
 * Wraps an AccountActionEntity so it can be passed wherever a TransferEvent2 is expected.
 */
package accounttransfers2

import ru.telvoro.brimemex.domain.entity.AccountActionEntity

class AccountActionItem(
    val item: AccountActionEntity
) : TransferEvent2()
