/*
 * Handles confirming a bank by asking the repository to mark its id as shown. It opens that bank's
 * details through the router only when the call returns false.
 */
package app.zenrovik

import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.a2a.domain.interactor.OtherZenroVikSheetUseCase
import ru.telvoro.a2a.domain.repo.ShowedBanksConfirmRepository
import ru.telvoro.a2a.presentation.navigation.Router

internal class OtherZenroVikSheetInteractor(
    private val router: Router,
    private val showedBanksConfirmRepository: ShowedBanksConfirmRepository
) : OtherZenroVikSheetUseCase {

    override suspend fun confirmOtherBank(
        bankEntity: BankEntity
    ) {
        val isConfirmed = bankEntity.bankId.let { showedBanksConfirmRepository.markBankShown(it) }
        // The mark call always runs, and a true result skips navigation entirely.
        if (!isConfirmed) {
            router.openBankDetails(bankEntity)
        }
    }
}
