/*
 * Declares conversion of a BigDecimal amount and its currency into an AmountModel, with an isError
 * flag that callers may pass as null.
 */
package ru.telvoro.cashorder.presentation.mapper

import ru.telvoro.cashorder.presentation.model.AmountModel
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel
import java.math.BigDecimal

interface AmountModelMapper {

    fun map(
        amount: BigDecimal,
        currency: CurrencyAtmModel,
        isError: Boolean?,
    ): AmountModel

}
