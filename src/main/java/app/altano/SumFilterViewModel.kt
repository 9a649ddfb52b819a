/*
 * Drives the sum filter screen, starting from the range model of the current filters with nothing
 * selected, then loading the saved sum from the first value of the filters flow. Each event edits
 * the shared state. Typing a sum drops the chip selection, and a chip tap toggles that chip and
 * copies its sum. Both confirm and apply run the validator, but only a valid confirm saves the sum
 * and navigates on.
 */
package app.altano

import app.commands.ErrorCommand
import app.config4.LimitSpec
import kotlinx.coroutines.flow.first
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.FiltersMapper
import ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Router
import ru.telvoro.rcapitalstorefrontv2.presentation.validator.SumValidator
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter.SumFilterEvent
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter.ChipClick
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter.SumChanged

internal class SumFilterViewModel(
    private val filtersInteractor: FiltersInteractor,
    private val router: Router,
    internal val sumValidator: SumValidator,
    filtersMapper: FiltersMapper,
) : BaseViewModel<SumFilterState, SumFilterEvent>(
    SumFilterState(
        model = filtersMapper.map(filtersInteractor.getFilters()).sumRangeFilterModel,
        selectedSum = null,
        selectedChipIndex = null,
        valueToError = null,
    )
) {

    init {
        // Only the first emission is read, so later filter changes do not reach this screen.
        launchCoroutine {
            val sum = filtersInteractor.getFiltersFlow().first().propertiesFiltersState.sum
            updateState { copy(selectedSum = sum) }
        }
    }

    override fun perform(viewEvent: SumFilterEvent) {
        when (viewEvent) {
            ConfirmSumEvent -> {
                // The result is written whether or not it is null, so a valid sum clears an
                // earlier error.
                val error = sumValidator.validate(stateData.selectedSum)
                updateState { copy(valueToError = error) }
                if (error != null) {
                    commands.send(ErrorCommand)
                } else {
                    // Saves the sum into the current filters while keeping every other property;
                    // stateData.selectedSum is read when the coroutine runs, and navigation below
                    // is issued without waiting for the save.
                    launchCoroutine {
                        val filters = filtersInteractor.getFilters()
                        val properties = filters.propertiesFiltersState.copy(
                            sum = stateData.selectedSum,
                        )
                        filtersInteractor.updateFiltersState(filters.copy(propertiesFiltersState = properties))
                    }
                    router.navigateTo(LimitSpec)
                }
            }
            is SumChanged -> {
                // Equal values are skipped so the chip stays selected; BigDecimal equality counts
                // scale, so 10 and 10.0 differ and still clear the chip.
                if (stateData.selectedSum != viewEvent.sum) {
                    updateState { copy(selectedSum = viewEvent.sum, selectedChipIndex = null) }
                }
            }
            ClearSumEvent -> {
                updateState { copy(selectedSum = null) }
            }
            is ChipClick -> {
                // Tapping the selected chip again, say index 2 then 2, deselects it but leaves its
                // sum in place; tapping index 3 instead selects it and takes its range's sum.
                if (stateData.selectedChipIndex == viewEvent.index) {
                    updateState { copy(selectedChipIndex = null) }
                } else {
                    updateState {
                        copy(
                            selectedChipIndex = viewEvent.index,
                            selectedSum = viewEvent.model.sum.toBigDecimal(),
                        )
                    }
                }
            }
            ResetSelectionEvent -> {
                updateState { copy(selectedChipIndex = null) }
            }
            // Unlike confirm, this only validates and shows the error; nothing is saved and no
            // navigation happens.
            ApplySumEvent -> {
                val error = sumValidator.validate(stateData.selectedSum)
                updateState { copy(valueToError = error) }
                if (error != null) {
                    commands.send(ErrorCommand)
                }
            }
        }
    }
}
