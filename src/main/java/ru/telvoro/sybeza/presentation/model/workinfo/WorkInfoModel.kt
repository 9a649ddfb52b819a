/*
 * Holds the state of a work-information form as one immutable value, so every change is made with
 * copy. Each field group pairs its current value or chosen code with an optional error text, and
 * several also carry a required flag. The defaults give an empty form with no errors, no
 * confirmation types and the continue button type.
 */
package ru.telvoro.sybeza.presentation.model.workinfo

import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode

data class WorkInfoModel(
    val startMonth: StartMonth = StartMonth(),
    val startYear: StartYear = StartYear(),
    val startDateErrorText: String? = null,
    val companyName: CompanyName = CompanyName(),
    val companyInn: String? = null,
    val position: PositionCode = PositionCode(),
    val workAddress: WorkAddress = WorkAddress(),
    val activityArea: ActivityAreaCode = ActivityAreaCode(),
    val workPhone: WorkPhone = WorkPhone(),
    val confirmationTypes: List<ConfirmationType> = emptyList(),
    val confirmationTypeTip: ConfirmationTypeTip? = null,
    val coBorrowerDescription: String? = null,
    val continueButtonItemType: NextButtonItemType = NextButtonItemType.CONTINUE,
    val requestId: String? = null,
    val isCoBorrowerPayrollWrapperVisible: Boolean = false,
    val isCoBorrowerPayrollSwitchChecked: Boolean = false,
) {
    /**
     * Keeps both a number and a display title, and both are null until a month is chosen.
     */
    data class StartMonth(
        val number: Int? = null,
        val title: String? = null,
    )

    data class StartYear(
        val number: Int? = null,
        val title: String? = null,
    )

    data class CompanyName(
        val value: String? = null,
        val errorText: String? = null,
    )

    /**
     * The code and the title are stored apart, so a chosen entry keeps its identifier beside the
     * text that is shown.
     */
    data class PositionCode(
        val code: String? = null,
        val title: String? = null,
        val errorText: String? = null,
        val isRequired: Boolean = true,
    )

    data class WorkAddress(
        val value: String? = null,
        val errorText: String? = null,
        val isRequired: Boolean = true,
    )

    data class ActivityAreaCode(
        val code: String? = null,
        val title: String? = null,
        val errorText: String? = null,
        val isRequired: Boolean = true,
    )

    /**
     * Unlike the other text fields, value defaults to an empty string rather than null, so it is
     * never null.
     */
    data class WorkPhone(
        val value: String = "",
        val errorText: String? = null,
        val isRequired: Boolean = true,
    )

    /**
     * Each option carries its own selected flag, and nothing here limits how many options in
     * confirmationTypes are selected at once.
     */
    data class ConfirmationType(
        val value: ConfirmationTypeCode,
        val title: String,
        val selected: Boolean,
    )

    /**
     * The isSuccess flag lets the same tip text be marked as either a success or a failure.
     */
    data class ConfirmationTypeTip(
        val value: String,
        val isSuccess: Boolean,
    )
}
