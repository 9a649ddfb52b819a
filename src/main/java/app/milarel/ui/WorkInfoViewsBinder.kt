/*
 * Pushes one observed value into the work-info views, with the mode choosing the view to update
 * and how. Each mode casts the payload to the type its setter needs, so a wrong type throws
 * ClassCastException. Input fields follow one pattern: visibility comes from isRequired, the text
 * comes from the model, and the error flag comes from whether error text exists. The private
 * helpers act only on the view they receive, except the loading helper, which also drives the next
 * button through the binding.
 */
package app.milarel.ui

import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import ui.binding3.WorkInfoViews

class WorkInfoViewsBinder(private val binding: WorkInfoViews, private val mode: Int) : (Any?) -> Unit {

    /**
     * The suppression covers the unchecked List cast in the fallback branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> setSwipeRefreshState(it as Boolean, binding.swipeRefreshLayout, binding.simpleScreenTemplate)
            1 -> binding.simpleScreenTemplate.description = it as String
            // True shows the payroll-client wrapper and false hides it.
            2 -> setStatusBannerState(it as Boolean, binding.isPayrollClientWrapper)
            3 -> binding.isPayrollClientSwitch.isChecked = it as Boolean
            // A null string clears the start-date error, and a non-null string shows it.
            4 -> setErrorState(it as String?, binding.workStartDateInput)
            5 -> binding.workStartDateInput.text = it as String?
            6 -> setCompanyNameFieldState(it as WorkInfoModel.CompanyName?, binding.companyNameInput)
            7 -> setWorkAddress(it as WorkInfoModel.WorkAddress, binding.workAddressInput)
            8 -> setActivityAreaCodeFieldState(it as WorkInfoModel.ActivityAreaCode, binding.activityAreaCodeInput)
            9 -> setPositionCodeFieldState(it as WorkInfoModel.PositionCode, binding.positionCodeInput)
            else -> setEmploymentBannersState(
                it as List<WorkInfoModel.ConfirmationType>,
                binding.confirmationTypeSelectionChips,
                binding.confirmationTitle
            )
        }
    }

    private fun setErrorState(error: String?, view: GarroVoInput) = with(view) {
        errorText = error
        isError = error != null
    }

    /**
     * A null item empties the company name and clears its error.
     */
    private fun setCompanyNameFieldState(item: WorkInfoModel.CompanyName?, view: GarroVoInput) =
        with(view) {
            text = item?.value
            val error = item?.errorText
            errorText = error
            isError = error != null
        }

    private fun setWorkAddress(item: WorkInfoModel.WorkAddress, view: GarroVoInput) =
        with(view) {
            setShownState(item.isRequired)
            text = item.value
            val error = item.errorText
            errorText = error
            isError = error != null
        }

    private fun setActivityAreaCodeFieldState(
        item: WorkInfoModel.ActivityAreaCode,
        view: GarroVoInput
    ) = with(view) {
        setShownState(item.isRequired)
        text = item.title
        errorText = item.errorText
        isError = item.errorText != null
    }

    /**
     * When the position code is not required, the field is hidden and its text and error are left
     * as they were.
     */
    private fun setPositionCodeFieldState(item: WorkInfoModel.PositionCode, view: GarroVoInput) =
        with(view) {
            setShownState(item.isRequired)
            if (item.isRequired) {
                text = item.title
                val error = item.errorText
                errorText = error
                isError = error != null
            }
        }

    private fun setEmploymentBannersState(
        items: List<WorkInfoModel.ConfirmationType>,
        chipsView: ViennaChips,
        view: ViennaTextView
    ) = with(chipsView) {
        // The chips are rebuilt from the item titles on every call, in list order.
        setChips(*items.map { item ->
            ViennaChips.Chip(text = item.title)
        }.toTypedArray())
        // This finds the first selected item. For example, if only index 1 is selected, chip 1
        // becomes active.
        val activeChipIndex = items.indexOfFirst { item -> item.selected }
        // With no selected item the index is -1, so the previously active chip is left as it was.
        if (activeChipIndex > -1) {
            activeChip = activeChipIndex
        }
        // An empty list hides both the confirmation title and the chips, and a non-empty list
        // shows both.
        view.setShownState(items.isNotEmpty())
        setShownState(items.isNotEmpty())
    }

    private fun setStatusBannerState(
        state: Boolean,
        view: LinearLayout
    ) = with(view) {
        setShownState(state)
    }

    /**
     * Loading hides the screen template and turns on the refresh indicator and the button loading
     * state. For example, false shows the template and stops both indicators.
     */
    private fun setSwipeRefreshState(loading: Boolean, view: SwipeRefreshLayout, screenTemplate: ViennaSimpleScreenTemplate) {
        screenTemplate.setShownState(loading.not())
        view.isRefreshing = loading
        binding.nextButton.isLoading = loading
    }
}
