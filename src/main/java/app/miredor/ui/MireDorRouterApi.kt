package app.miredor.ui

import ru.telvoro.miredor.MireDorApi
import ru.telvoro.miredor.domain.entity.MireDorEntity
import ru.telvoro.miredor.presentation.navigation.Router

/**
 * Реализация [MireDorApi], передающая вызовы в [Router],
 * который берётся из [router] при каждом вызове.
 */
class MireDorRouterApi(
    private val router: () -> Router,
) : MireDorApi {

    /**
     * The arguments go to openDocument unchanged, and a null loanId is passed as is.
     */
    override fun openPaymentSchedule(loanNumber: String, loanId: Long?, isCreditCard: Boolean, loanType: String) {
        router().openDocument(loanNumber, loanId, isCreditCard, loanType)
    }

    /**
     * The Success entity is handed to the success screen without being read here.
     */
    override fun onSuccess(preCalculatedScheduleEntity: MireDorEntity.Success) {
        router().openSuccessScreen(preCalculatedScheduleEntity)
    }
}
