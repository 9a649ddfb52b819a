/*
 * Drives a counterparty form built from an optional model and held in formModel. If the form's inn
 * is empty, creation opens company search as the first step; otherwise it shows DefaultState with
 * the form. Click events reopen that search, open the welcome screen, or build a
 * CounterpartiesModel from the role, inn and organization name and publish it in
 * SaveCounterpartiesState. RoleChecked only replaces formModel, so the choice shows up in the next
 * save.
 */
package app.counterparty.events

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesFormModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.CounterpartyEvent
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.SearchCounterparty1
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.SearchCounterparty2
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.RoleChecked
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.DefaultState
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.SaveCounterpartiesState

class CounterpartyViewModel(
    model: CounterpartiesModel?,
    internal val router: Router
) : BaseViewModel() {

    /**
     * The search listeners get this view model, so formModel stays mutable and visible inside the
     * module.
     */
    internal var formModel: CounterpartiesFormModel = CounterpartiesFormModel(model)

    init {
        if (formModel.inn.isEmpty()) {
            showCompanySearch()
        } else {
            updateState(DefaultState(formModel))
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Every event must be a CounterpartyEvent, or the cast throws ClassCastException.
        onEvent(event as CounterpartyEvent)
    }

    fun onEvent(viewEvent: CounterpartyEvent) {
        when (viewEvent) {
            CounterpartyClickEvent.FIRST -> {
                showCompanySearch()
            }

            CounterpartyClickEvent.SECOND -> {
                router.openWelcome()
            }

            CounterpartyClickEvent.THIRD -> {
                val model = with(formModel) {
                    CounterpartiesModel(
                        roleSelected,
                        inn,
                        organizationName,
                    )
                }
                updateState(SaveCounterpartiesState(model))
            }

            is RoleChecked -> {
                // No state is published here; the new role is read only when the THIRD click
                // saves.
                formModel = formModel.copy(
                    roleSelected = viewEvent.item
                )
            }

        }
    }

    private fun showCompanySearch() {
        val dataSearchModel = DataSearchInputModel(
            title = com.lanroria.R.string.lanroria_individual_info_search_company_title,
            initialText = formModel.organizationName,
            type = DataSearchInputModel.DataSearchType.COMPANY_NAME,
            onItemClicked = SearchCounterparty1(this),
            onEmptySelectedListener = SearchCounterparty2(this)
        )

        router.openDataSearch(dataSearchModel, addAsFirstStep = true)
    }
}
