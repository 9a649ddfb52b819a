/*
 * Dispatches a two-argument call to one handler chosen by action, casting receiver and the first
 * argument to that handler's types, so a mismatched pair throws ClassCastException. Only the
 * resource-string branch returns a value and reads the second argument; the others return Unit.
 * The handlers refresh address suggestions, the expense breakdown widget, the finance-picker term
 * filter or template rendering, or open a link, through state held by each view model.
 */
package cardorder.presentation

import app.finpicker.ui2.FinPickerViewModel
import evridex.EvriDexViewModel
import ru.telvoro.cardorder.presentation.model.CardOrderState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.finpicker.domain.entity.TermItemEntity
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.velvitia.presentation.navigation.Router
import ru.telvoro.norvitro.domain.entity.TemplatesData
import ru.telvoro.dorlevan.domain.entity.StatisticLoadStateEntity
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import templates.widget.viewmodel.TemplatesViewModel

/**
 * Adapts a handler of [receiver] to a two-argument function; [action] selects the handler.
 * For suspending handlers the second argument is the continuation and is not used.
 */
class StateActionDispatcher(
    private val receiver: Any,
    private val action: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (action) {
        0 -> onSum(receiver as CardOrderViewModel, p1 as String)
        1 -> expenseBreakdown(receiver as EvriDexViewModel, p1 as StatisticLoadStateEntity)
        2 -> openLink(receiver as Router, p1 as String)
        6 -> applyFilters(receiver as FinPickerViewModel, p1 as TermItemEntity)
        7 -> onShowBottomSheet2(receiver as TemplatesViewModel, p1 as TemplatesData)
        // Actions 3, 4, 5 and any other value resolve a resource string.
        else -> getString(receiver as ResourceManager, (p1 as Number).toInt(), p2 as Any)
    }

    private fun getString(resources: ResourceManager, id: Int, arg: Any): Any? =
        resources.getString(id, arg)

    private fun openLink(router: Router, url: String) {
        router.openUrl(url)
    }

    private fun onSum(viewModel: CardOrderViewModel, input: String) {
        val selected = (viewModel.stateData as CardOrderState).addressState.selectedAddress?.value
        // Input equal to the selected address value is ignored; blank input clears the suggestions
        // without starting a lookup.
        if (input != selected) {
            if (input.isBlank()) {
                viewModel.updateState {
                    it.copy(addressState = it.addressState.copy(addressList = emptyList()))
                }
            } else {
                // The first lambda shows a toast with the exception message on failure; the second
                // runs the lookup and replaces the suggestion list.
                viewModel.launchCoroutine(
                    { e ->
                        viewModel.simpleMessage.showSimpleMessage(
                            SimpleMessageType.ToastType,
                            ResourceString("Ой", ""),
                            "${e.message}"
                        )
                    },
                    {
                        val addresses = viewModel.getSuggestionsAddressHouse(input)
                        viewModel.updateState {
                            it.copy(addressState = it.addressState.copy(addressList = addresses))
                        }
                    }
                )
            }
        }
    }

    private fun expenseBreakdown(vm: EvriDexViewModel, state: StatisticLoadStateEntity) {
        val model = vm.stateData as EvriDexState
        // Only a non-Loading emission while firstLoad is still set counts as the first load, and
        // the flag is cleared at once, so showLoading stays false until firstLoad is set again.
        val isFirstLoad = state !is StatisticLoadStateEntity.Loading && vm.firstLoad
        if (isFirstLoad) vm.firstLoad = false
        // The mapper gets the categories gathered before this emission; this one's data is
        // appended only afterwards.
        val breakdown = vm.categoryBreakdownMapper.mapToCategoryBreakdownState(
            period = vm.filterEntity.period,
            oldState = model.expenseWidgetState,
            oldCategories = vm.categories,
            statisticStateEntity = state,
            filterEntity = vm.filterEntity,
            showLoading = isFirstLoad
        )
        // State is updated only when the mapped breakdown differs from the current one.
        if (breakdown != (vm.stateData as EvriDexState).expenseWidgetState) {
            vm.updateState {
                it.copy(expenseWidgetState = breakdown)
            }
        }
        // Content appends its data to the gathered categories, null data adding nothing; any other
        // state resets them to empty.
        if (state is StatisticLoadStateEntity.Content) {
            vm.categories = vm.categories + (state.data ?: emptyList())
        } else {
            vm.categories = emptyList()
        }
    }

    private fun applyFilters(vm: FinPickerViewModel, product: TermItemEntity) {
        vm.getFiltersContent()?.let { filters ->
            val model = vm.stateData as FinPickerState
            vm.updateState(
                model.copy(
                    filtersState = filters.copy(
                        termButton = filters.termButton.copy(
                            title = product.title,
                            monthsCount = product.monthsCount
                        )
                    )
                )
            )
        }
        // These run even with no filter content, so picking a term always marks the filters as
        // touched and reloads products.
        vm.filtersUntouched = false
        vm.reloadProducts()
    }

    private fun onShowBottomSheet2(vm: TemplatesViewModel, data: TemplatesData) {
        vm.onRenderNewState(data)
    }
}
