/*
 * Immutable snapshot of a screen's state covering currency selection, amount, branch lists and
 * schedule, chosen date and time window, loading and empty-field error flags, and payment cards;
 * being a data class, each update is made with copy().
 */
package ru.telvoro.cashorder.presentation.model

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalTime
import ru.telvoro.cashorder.domain.entity.BranchEntity
import ru.telvoro.cashorder.domain.entity.BranchSchedule
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Only cards has a default (empty list), so every other field must be supplied when building the
 * initial state.
 */
data class CashOrderAtmState(
    val isCurrenciesLoading: Boolean,
    val isCurrenciesLoadingError: Boolean,
    val currencies: List<CurrencyAtmModel>,
    val selectedCurrency: CurrencyAtmModel?,
    val amount: BigDecimal,
    val branchList: List<BranchEntity>,
    val filterBranchList: List<BranchEntity>,
    val branch: BranchEntity?,
    val branchSchedule: List<BranchSchedule>,
    val date: LocalDate?,
    val startDate: LocalDate?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val isCalendarLoading: Boolean,
    val isOrderLoading: Boolean,
    val firstAmountEntered: Boolean,
    val bottomFragmentVisibility: Boolean,
    val isAtmFlag: Boolean?,
    val cards: List<CardAtmModel> = emptyList(),
    val selectedCard: CardAtmModel?,
    val navigationStepsViewState: NavigationStepsViewState,
    val isBranchEmptyError: Boolean,
    val isDateEmptyError: Boolean,
    val isCardEmptyError: Boolean,
) : CoreViewState {
    /**
     * Recomputed on every access, not cached; cards whose isTxOriginSystemCard is false.
     */
    val availableCardsToSelect get() = cards.filter { !it.card.isTxOriginSystemCard }
    /**
     * Complement of availableCardsToSelect, so each card falls in exactly one of the two lists.
     */
    val unavailableCardsToSelect get() = cards.filter { it.card.isTxOriginSystemCard }
}
