/*
 * Forwards loan form operations to the TeldeDex repository, the ESIA repository, the demo mode
 * flag and the widget actions. It also owns a shared event stream: loadDraft publishes
 * ScreenClosed on it, and getState exposes it to collectors.
 */
package briredor

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.core.model.DemoMode
import ru.telvoro.teldedex.MiroVanActions
import ru.telvoro.teldedex.domain.entity.CompanyDetailsMappingRequest
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity
import ru.telvoro.teldedex.domain.interactor.TeldeDexInteractor
import ru.telvoro.teldedex.domain.repo.EsiaRepository
import ru.telvoro.teldedex.domain.repo.TeldeDexRepository
import ru.telvoro.teldedex.presentation.model.LoanFormEvent

class TeldeDexInteractorImpl(
    private val teldeDexRepository: TeldeDexRepository,
    private val esiaRepository: EsiaRepository,
    private val isDemo: DemoMode,
    private val miroVanActions: MiroVanActions,
): TeldeDexInteractor {

    /**
     * replay = 1 gives each new collector the last event. The single extra buffer slot with
     * DROP_OLDEST means emit never suspends, and slow collectors lose older events instead.
     */
    private val eventFlow = MutableSharedFlow<LoanFormEvent?>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun saveProofIncome(id: String, entity: ProofIncomeEntity) {
        teldeDexRepository.saveProofIncome(id, entity)
    }

    override suspend fun loadDraft() {
        // Emits ScreenClosed only. No draft is read, and the value stays in the replay slot for
        // later collectors.
        eventFlow.emit(LoanFormEvent.ScreenClosed)
    }

    override suspend fun checkStatus(id: String) =
        teldeDexRepository.checkStatus(id)

    /**
     * Reads DemoMode on every call, so a change to the flag shows up without recreating this
     * object.
     */
    override fun isEnabled() = isDemo.isEnabled()

    /**
     * The read-only view stops collectors from emitting into eventFlow.
     */
    override fun getState(): SharedFlow<LoanFormEvent?> = eventFlow.asSharedFlow()

    override suspend fun mapCompanyDetails(request: CompanyDetailsMappingRequest) =
        teldeDexRepository.mapCompanyDetails(request.companySize, request.okved, request.okvedType)

    override suspend fun fetchData(id: String) {
        // Passes id to fetchToken and drops any result.
        esiaRepository.fetchToken(id)
    }

    override suspend fun loadProfile() {
        // Profile loading here consists only of refreshing the widget.
        miroVanActions.refreshWidget()
    }
}
