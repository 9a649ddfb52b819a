/*
 * Immutable UI state for creating a statement: which products can be chosen and which one is
 * selected, chip groups for language and file type, a date range with optional credit account
 * periods, a reason choice and delivery settings. The nested data classes hold values only and
 * have no behaviour.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import androidx.annotation.DrawableRes
import java.time.LocalDate

/**
 * As a data class, each screen update can be produced with copy while unchanged sub-models are
 * kept.
 */
data class StatementCreateModel(
    val products: StatementProducts,
    val selectedProduct: StatementProductModel,
    val languagesChipsModel: StatementChipsModel,
    val fileTypeChipsModel: StatementChipsModel,
    val dateModel: StatementDateRangeModel,
    val reasonModel: StatementReasonModel,
    val deliveryModel: DeliveryModel,
) {

    data class ChipModel(
        val title: String,
        val subtitle: String? = null,
    )

    /**
     * selectedIndex marks one entry of value by its position in the list.
     */
    data class StatementChipsModel(
        val isEnabled: Boolean,
        val isVisible: Boolean,
        val selectedIndex: Int,
        val value: List<ChipModel>,
    )

    /**
     * toDate, periods and selectedPeriodModel default to null and isPeriodsLoading to false, so
     * the model can be built before any periods have been supplied.
     */
    data class StatementDateRangeModel(
        val title: String,
        val description: String,
        val isEnabled: Boolean,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val fromDate: LocalDate,
        val toDate: LocalDate? = null,
        val isPeriodsLoading: Boolean = false,
        val periods: List<CreditAccountPeriodModel>? = null,
        val selectedPeriodModel: CreditAccountPeriodModel? = null,
        val maxEndDate: LocalDate,
    )

    data class CreditAccountPeriodModel(
        val id: String,
        val title: String,
        val fromDate: LocalDate,
        val toDate: LocalDate,
    )

    data class StatementReasonModel(
        val isVisible: Boolean,
        val selectedReason: StatementReason,
        val reasons: List<StatementReason>,
    )

    /**
     * The DrawableRes annotation marks icon as a drawable resource id, and statusIcon takes its
     * type from CertificateCreateModel.
     */
    data class StatementProductModel(
        val product: StatementProduct,
        val title: String,
        val description: String,
        @DrawableRes val icon: Int,
        val isEnabled: Boolean,
        val statusIcon: CertificateCreateModel.FieldModel.StatusIcon? = null
    )
}
