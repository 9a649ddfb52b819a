/*
 * Sets the owner's source account to the one captured at construction when invoked.
 */
package app.installment.setup

import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity

class ClearSourceAccountAction(
	private val owner: ValvoRixInteractorImpl,
    private val source: TransferAccountsEntity.SourceAccountEntity,
    )  {
	suspend operator fun invoke() {
		owner.setSourceAccount(source)
	}
}
