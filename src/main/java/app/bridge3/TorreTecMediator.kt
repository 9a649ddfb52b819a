/*
 * Hands out the amount-input and TorreTec APIs, creating each backing component only on first use
 * and storing it in TorreTecComponentHolder so that later calls reuse it. showAmountInput turns
 * its arguments into AmountInputInitialParamsEntity, but those params reach only a component built
 * on that call; if one is already held, the new arguments are ignored. getTorreTecApi needs the
 * holder's componentFactory to be set before it is called.
 */
package app.bridge3

import ru.telvoro.torretec.TorreTecApi
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputInitialParamsEntity
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.Mediator
import app.calculator3.TorreTecComponentHolder
import app.resources8.ViennaIconIds
import app.compose.support.ComposeSupportHelpers
import app.uimapping.CommonUiProvider
import app.di.AppComponentHolder
import app.forms.components.AmountInputComponentImpl

class TorreTecMediator() : Mediator {
    fun showAmountInput(
        inputsEditableType: AmountInputApi.FocusTarget = AmountInputApi.FocusTarget.BOTH,
        amount: Double = 0_00.00,
        minimumAmount: Double? = null,
        maximumAmount: Double? = null,
        selfLimitPeriodType: String? = null,
        secondaryAmount: Double? = null,
        currencySymbol: String = Currency.Name.RUB.symbol,
        showCurrencySwitch: Boolean = true,
        isAmountReadOnly: Boolean = false,
        iconResId: Int = ViennaIconIds.vienna_icon_chevron,
    ): AmountInputApi {
        val holder = TorreTecComponentHolder

        // FIRST makes only the first field editable and BOTH makes both editable; any other target
        // leaves both flags false.
        val firstEditable = inputsEditableType in setOf(
            AmountInputApi.FocusTarget.BOTH,
            AmountInputApi.FocusTarget.FIRST,
        )
        // The second field is editable only for BOTH.
        val secondEditable = inputsEditableType in setOf(
            AmountInputApi.FocusTarget.BOTH,
        )
        // Minimum, maximum and period type go to CommonUiProvider as given, nulls included.
        val limitEntity: LimitEntity = CommonUiProvider.createLimitEntity(
            minimumAmount,
            maximumAmount,
            selfLimitPeriodType,
        )

        val params = AmountInputInitialParamsEntity(
            isFirstEditable = firstEditable,
            isSecondEditable = secondEditable,
            initialAmount = amount,
            limit = limitEntity,
            secondInitialAmount = secondaryAmount,
            currencySymbol = currencySymbol,
            iconResId = iconResId,
            showCurrencySwitch = showCurrencySwitch,
            isAmountReadOnly = isAmountReadOnly,
        )

        // Builds the component from the app component's dependencies only when none is held, which
        // is the only case that uses the params built above.
        if (holder.getAmountInputComponent() == null) {
            val component = AmountInputComponentImpl(
                AppComponentHolder.appComponent().dependencies(),
                params,
            )
            holder.setAmountInputComponent(component)
        }

        // requireNotNull throws IllegalArgumentException if the holder still returns null after
        // the set.
        return requireNotNull(holder.getAmountInputComponent()).amountInputApi
    }

    fun getTorreTecApi(): TorreTecApi {
        val holder = TorreTecComponentHolder
        // Throws IllegalArgumentException when componentFactory is null, before any component is
        // created; the value itself is not used afterwards.
        requireNotNull(TorreTecComponentHolder.componentFactory)

        // Creates the TorreTec component through ComposeSupportHelpers with AppDependencies10(9),
        // but only when the holder has none yet.
        if (holder.getTorreTecComponent() == null) {
            holder.setTorreTecComponent(
                ComposeSupportHelpers.createTorreTecComponent(
                    AppDependencies10(9),
                )
            )
        }

        return requireNotNull(holder.getTorreTecComponent()).torreTecApi
    }
}
