/*
 * Models the choice between a flat in a secondary building and one in a new building, with the
 * secondary one preselected by default.
 */
package ru.telvoro.sybeza.presentation.model.termselection.termmodel

import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOptionModel
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

/**
 * Условия ипотечной заявки. Вопрос о том, где приобретается квартира
 */
class WhereToBuyTermSelectionModel(
    selectedOption: MortgageTermSelectionOption = MortgageTermSelectionOption.FLAT_IN_SECONDARY_BUILDING,
) : MortgageTermSelectionModel() {
    override val type: MortgageTermType = MortgageTermType.WHERE_TO_BUY

    /**
     * The secondary-building option is listed first, matching the default, and the list passes
     * through checkOptionBy. Only type and items are overridden here, so unlike its sibling models
     * this one sets no button title or tip itself.
     */
    override val items: List<MortgageTermSelectionOptionModel> = listOf(
            MortgageTermSelectionOptionModel(
                type = MortgageTermSelectionOption.FLAT_IN_SECONDARY_BUILDING,
            ),
            MortgageTermSelectionOptionModel(
                type = MortgageTermSelectionOption.FLAT_IN_NEW_BUILDING,
            ),
        ).checkOptionBy(option = selectedOption)
}
