/*
 * Holds a fixed, ordered list of three promo cells, each pairing a title string, a description
 * string and an icon id.
 */
package ru.telvoro.selfemployed.presentation.model

import selfemployed.resources.SelfEmployedStrings
import app.resources8.ViennaIconIds

object LendingCellList {
    /**
     * Built once, when the object is first used, so every caller shares the same list instance and
     * its first, second and third entry order.
     */
    val selfEmployedItems: List<SelfEmployedLendingModel> = listOf(
        SelfEmployedLendingModel(
            SelfEmployedStrings.self_employed_lending_first_title,
            SelfEmployedStrings.self_employed_lending_first_description,
            ViennaIconIds.vienna_icon_invoice_pay,
        ),
        SelfEmployedLendingModel(
            SelfEmployedStrings.self_employed_lending_second_title,
            SelfEmployedStrings.self_employed_lending_second_description,
            ViennaIconIds.vienna_icon_to_pay,
        ),
        SelfEmployedLendingModel(
            SelfEmployedStrings.self_employed_lending_third_title,
            SelfEmployedStrings.self_employed_lending_third_description,
            ViennaIconIds.vienna_icon_driver_license,
        )
    )
}
