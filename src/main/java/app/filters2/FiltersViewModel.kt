/*
 * Holds the filters screen state and turns each FiltersEvent into a new FiltersViewState, a router
 * move or an error command. The state starts from the interactor's current filters, mapped for
 * display, with every selection empty. An init coroutine then takes the saved period and sum from
 * the first flow emission. Events arrive through perform, which casts them and hands them to
 * handleEvent. Each branch resets fields, stores one selection, or validates the sum before
 * applying it through the interactor.
 */
package app.filters2

import app.config4.PeriodSpec
import app.filtercommands.ErrorCommand
import app.flow.awaitFirst

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.FiltersMapper
import ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Router
import ru.telvoro.rcapitalstorefrontv2.presentation.validator.SumValidator
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent

class FiltersViewModel(
    filtersInteractor: FiltersInteractor,
    val router: Router,
    val sumValidator: SumValidator,
    filtersMapper: FiltersMapper,
) : BaseViewModel<FiltersViewState, CoreViewEvent>(
    FiltersViewState(
        filtersModel = filtersMapper.map(filtersInteractor.getFilters()),
        periodRange = null,
        sum = null,
        returnIncomeType = null,
        chipIndex = null,
        valueToError = null
    )
) {

    val interactor: FiltersInteractor = filtersInteractor

    init {
        launchCoroutine {
            // Only the first emission is used. Whatever sum and period the state holds when it
            // arrives are replaced, and the other fields stay as they are.
            val filters = interactor.getFiltersFlow().awaitFirst()
            updateState {
                copy(
                    periodRange = filters.propertiesFiltersState.periodRange,
                    sum = filters.propertiesFiltersState.sum
                )
            }
        }
    }

    fun handleEvent(event: FiltersEvent) {
        when (event) {
            AuthAction -> router.goBack()

            AccountPositionAction -> {
                updateState {
                    // Clears every selection and the error but keeps filtersModel, which copy
                    // never changes.
                    copy(
                        periodRange = null,
                        sum = null,
                        returnIncomeType = null,
                        chipIndex = null,
                        valueToError = null
                    )
                }
            }

            ActionCallback -> {
                // The error is stored even when null, so a valid sum wipes an error left from an
                // earlier attempt.
                val error = sumValidator.validate(stateData.sum)
                updateState { copy(valueToError = error) }

                if (error == null) {
                    launchCoroutine {
                        // stateData is read inside the coroutine body, so the filters applied are
                        // those current when it runs. The navigation on the next line does not
                        // wait for it.
                        interactor.applyPropertiesFilters(
                            returnIncomeType = stateData.returnIncomeType,
                            sum = stateData.sum,
                            periodRange = stateData.periodRange
                        )
                    }
                    router.navigateTo(PeriodSpec)
                } else {
                    commands.post(ErrorCommand)
                }
            }

            is PeriodSelectedEvent -> {
                updateState {
                    copy(
                        periodRange = FiltersState.PropertiesFiltersState.PeriodRange(
                            event.periodRange.minValue,
                            event.periodRange.maxValue,
                            event.periodRange.text
                        )
                    )
                }
            }

            is SumChangedEvent -> {
                // Skipped when unchanged, so an equal sum keeps the chosen period. BigDecimal
                // equality counts scale, so 100 and 100.00 differ and clear the period.
                if (stateData.sum != event.sum) {
                    updateState {
                        copy(
                            sum = event.sum,
                            periodRange = null
                        )
                    }
                }
            }

            is ReturnIncomeTypeEvent -> {
                updateState {
                    copy(
                        returnIncomeType = event.incomeType
                    )
                }
            }

            is ChipClickEvent -> {
                // Toggles the chip: with chipIndex 2, tapping index 2 gives null and tapping 3
                // gives 3. The typed sum is dropped either way.
                val newIndex = if (stateData.chipIndex == event.index) null else event.index
                updateState {
                    copy(
                        chipIndex = newIndex,
                        sum = null
                    )
                }
            }

            CloseAction -> {
                updateState {
                    copy(
                        returnIncomeType = null,
                        sum = null,
                        periodRange = null,
                        chipIndex = null,
                        valueToError = null
                    )
                }
            }

            InfoAction -> {
                // Validation runs on the sum before it is cleared, so the error describes the
                // discarded value. sum and chipIndex are reset regardless.
                val error = sumValidator.validate(stateData.sum)
                updateState {
                    copy(
                        valueToError = error,
                        sum = null,
                        chipIndex = null
                    )
                }
                if (error != null) commands.post(ErrorCommand)
            }
        }
    }

    /**
     * Any CoreViewEvent that is not a FiltersEvent fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as FiltersEvent)
}
