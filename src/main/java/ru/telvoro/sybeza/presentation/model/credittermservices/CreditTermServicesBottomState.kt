/*
 * Holds the display state of the credit-term services bottom sheet: an appraisal report item and
 * an insurance item, each given a fixed title and icon by default.
 */
package ru.telvoro.sybeza.presentation.model.credittermservices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import sybeza.resources.SybeZaStringIds

import app.resources8.ViennaIconIds

import ru.telvoro.core.mvvm.CoreViewState

data class CreditTermServicesBottomState(
    val itemAppraisalReport: Item = Item(
        titleResId = SybeZaStringIds.sybeza_ct_services_item_appraisal_report,
        squircleRes = ViennaIconIds.vienna_icon_docs,
        isFilled = false
    ),
    val itemInsurance: Item = Item(
        titleResId = SybeZaStringIds.sybeza_ct_services_item_insurance,
        squircleRes = ViennaIconIds.vienna_icon_umbrella_opened,
        isFilled = false
    ),
) : CoreViewState {

    /**
     * One row of the sheet: string and drawable resource IDs checked by the annotations, plus a
     * fill flag that both defaults set to false.
     */
    data class Item(
        @StringRes val titleResId: Int,
        @DrawableRes val squircleRes: Int,
        val isFilled: Boolean,
    )
}
