/*
 * Declares the feature's entry points. It can bind a card, or build a button view for one, using a
 * content size and a bottom offset. It can also apply a preset calculation by index and fetch
 * installment data for a string value.
 */
package ru.telvoro.qualetra

import android.content.Context
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.presentation.ui.customview.QualeTraButtonView

interface QualeTraApi {
    fun bindCard(
        card: Card,
        contentSize: Long,
        bottomOffset: Int,
    )

    fun createButtonView(
        context: Context,
        card: Card,
        contentSize: Long,
        bottomOffset: Int,
    ): QualeTraButtonView

    fun applyPresetCalculation(
        index: Long,
        buttonCalculate: String,
        param: PresetCalculationParam,
    )

    suspend fun fetchInstallmentData(value: String)
}
