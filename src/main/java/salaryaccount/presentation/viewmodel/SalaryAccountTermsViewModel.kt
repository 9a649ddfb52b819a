/*
 * Loads the salary account terms for one account as soon as the view model is created, and maps
 * them through SalaryAccountTermsMapperImpl into the screen state. The back click routes back. The
 * state stays Loading until the mapped terms replace it.
 */
package salaryaccount.presentation.viewmodel

import app.salaryaccount2.SalaryAccountTermsMapperImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsState
import ru.telvoro.salaryaccount.presentation.navigation.Router
import app.factory2.DependencyFactory

class SalaryAccountTermsViewModel(
    private val salaryAccountTermsInteractor: DependencyFactory,
    private val accountId: Long,
    private val router: Router,
    private val salaryAccountTermsPresentationMapper: SalaryAccountTermsMapperImpl
) : BaseViewModel<SalaryAccountTermsState, SalaryAccountTermsEvent>(
    SalaryAccountTermsState.Loading
) {

    companion object {
        val DEFAULT_CODE = 0
    }

    init {
        launchCoroutine({}) {
            // This runs in the init coroutine, so the load starts at construction, before any view
            // event arrives.
            val terms = salaryAccountTermsInteractor.loadSalaryAccountTerms(accountId)
            updateState {
                salaryAccountTermsPresentationMapper.terms(terms)
            }
        }
    }

    override fun perform(viewEvent: SalaryAccountTermsEvent) = when (viewEvent) {
        SalaryAccountTermsEvent.BackClick -> {
            router.back()
        }
    }
}
