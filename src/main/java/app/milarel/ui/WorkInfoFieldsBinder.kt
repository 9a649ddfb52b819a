/*
 * Applies one observed value to one of three parts of the work-info screen, with the part chosen
 * by mode. Mode 0 sets the next button title from a resource id. Mode 1 fills the work phone input
 * from its model. Any other mode updates the confirmation-type tips, where a null model hides the
 * tips. The phone input is given a WorkInfoEventDispatcher in mode 3, so focus changes on that
 * field flow back to the view model as clear or validate events.
 */
package app.milarel.ui

import app.composeutil.ElnoLioHelpers
import sybeza.resources.SybeZaStringIds
import app.resources8.ViennaStyles
import ru.telvoro.sybeza.presentation.model.workinfo.NextButtonItemType
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageWorkInfoFragment
import ru.telvoro.uiext.setShownState
import ru.telvoro.alrazo.widget.ViennaTips
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import ui.binding3.WorkInfoViews

class WorkInfoFieldsBinder(
    private val binding: WorkInfoViews,
    private val fragment: MortgageWorkInfoFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (mode) {
            0 -> binding.nextButton.title =
                ElnoLioHelpers.getResourceString(fragment, (it as NextButtonItemType).titleResId)
            1 -> setWorkPhoneState(it as WorkInfoModel.WorkPhone, fragment, binding.workPhoneInput)
            else -> setConfirmationTypeTipState(it as WorkInfoModel.ConfirmationTypeTip?, binding.confirmationTypeTips, fragment)
        }
    }

    /**
     * A successful tip shows no button and the success style. Any other tip shows the how-to link
     * title and the neutral style.
     */
    private fun setConfirmationTypeTipState(model: WorkInfoModel.ConfirmationTypeTip?, view: ViennaTips,
                                            fragment: MortgageWorkInfoFragment) = with(view) {
        // A null model only hides the view and leaves the previous text and style in place.
        if (model == null) {
            setShownState(false)
        } else {

            // Setting the button text to null for a successful tip removes the link prompt.
            tipsButtonText =
                if (model.isSuccess) null
                else fragment.getString(SybeZaStringIds.sybeza_esia_howto_link_title)
            tipsText = model.value

            style = if (model.isSuccess) ViennaStyles.ViennaTipsSuccess
            else ViennaStyles.ViennaTipsNeutral

            setShownState(true)
        }
        // The click listener is set again on every call, whether the tip ends up shown or hidden.
        view.setOnButtonClickListener(MortgageWorkInfoLambda(fragment, 1))
    }

    private fun setWorkPhoneState(item: WorkInfoModel.WorkPhone, fragment: MortgageWorkInfoFragment,
                                  view: ViennaBaseInput) = with(view){
        // When the phone is not required the input is hidden, but its value and error are still
        // written below.
        setShownState(item.isRequired)
        text = item.value
        val error = item.errorText
        // The error flag follows the presence of error text, so a null errorText clears a previous
        // error.
        isError = error != null
        errorText = error
        // A new focus listener replaces the old one on each update, which sends mode 3 events.
        setOnFocusChangedListener(WorkInfoEventDispatcher(fragment, 3))
    }
}
