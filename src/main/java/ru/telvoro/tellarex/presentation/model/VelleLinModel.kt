/*
 * Immutable data class that gathers the strings, flags and optional sections of a product offer
 * for presentation, with a nested class for an option pack switch.
 */
package ru.telvoro.tellarex.presentation.model

import app.calculator.Feature
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView
import ru.telvoro.ui.view.openproduct.ProductTableItemModel
import ru.telvoro.ui.view.openproduct.ProductTermModel

/**
 * Only header has a default, so callers may omit it; every other property, nullable or not, must
 * be passed.
 */
data class VelleLinModel(
    val title: String,
    val productName: String,
    val imageUrl: String,
    val state: String?,
    val dateRange: String,
    val shortDescription: String,
    val shortDescriptionInitial: String?,
    val header: String? = null,
    val keyFeatures: Triple<Feature, Feature, Feature>?,
    val advantages: List<ProductTableItemModel>?,
    val legalInfo: String,
    val terms: List<ProductTermModel>?,
    val acceptVisible: Boolean,
    val acceptText: String,
    val declineAvailable: Boolean,
    val configLoanView: UiLoanCalculationView.LimitsModel?,
    val optionPackSwitcherModel: OptionPackSwitcherModel?,
) {
    /**
     * Pairs a toggle flag with an OptionPacksModel, and equality compares both values.
     */
    data class OptionPackSwitcherModel(
        val isToggled: Boolean,
        val optionPacksModel: OptionPacksModel,
    )
}
