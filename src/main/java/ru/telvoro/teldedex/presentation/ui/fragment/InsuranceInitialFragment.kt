/*
 * Shows the initial insurance page, which always sits at position 0 of the insurance pager. On
 * view creation it builds three texts. The accept text gets one clickable link. The pensioner
 * cases text gets a link and a medium-weight part. The non-pensioner text gets only a
 * medium-weight part. Both links use InsuranceInitialClickAction on this fragment with different
 * numbers, and the continue button uses a FragmentClickAction.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.camera.core.e_2
import bindingdelegate.ViewBindingCallbacks
import clickactions.FragmentClickAction
import databinding.PafInsuranceInitialFmtBinding
import links.setClickableLink
import app.forms.ui2.InsuranceInitialClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paf.res.LayoutIds
import app.paf.res.LoanFormResourceIds
import vienna.textspan.setLinkAndStyledText
import vienna.textspan.setStyledText
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.ConfirmState
import ru.telvoro.uiext.setOnClickHandler
import loanform.ConfirmViewModel

class InsuranceInitialFragment : CoreMvvmFragment<ConfirmState, ConfirmEvent, ConfirmViewModel>(
    LayoutIds.paf_insurance_initial_fmt
) {

    /**
     * Unlike the other step fragments' bindings, this one is public.
     */
    val viewBinding: PafInsuranceInitialFmtBinding by e_2.K(
        this,
        PafInsuranceInitialFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override val viewModel by viewModel<ConfirmViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resultString = SpannableStringBuilder(
            getString(LoanFormResourceIds.paf_loan_form_confirm_insurance_accept)
        )

        // setClickableLink takes only the link substring, with no medium-weight part.
        viewBinding.acceptTextView.setClickableLink(
            resultString,
            getString(LoanFormResourceIds.paf_loan_form_confirm_insurance_accept_link),
            InsuranceInitialClickAction(this, 0)
        )

        val pensionerHelpTextString = SpannableStringBuilder(
            getString(LoanFormResourceIds.paf_loan_form_confirm_insurance_cases_pensioner)
        )

        // Takes both a link substring and a medium-weight substring, and uses a separate
        // InsuranceInitialClickAction from the accept link.
        viewBinding.casesPensionerTextView.setLinkAndStyledText(
            pensionerHelpTextString,
            getString(LoanFormResourceIds.paf_loan_form_confirm_insurance_cases_pensioner_link),
            getString(LoanFormResourceIds.paf_loan_form_confirm_insurance_cases_pensioner_medium),
            InsuranceInitialClickAction(this, 1)
        )

        val helpTextString = SpannableStringBuilder(
            getString(LoanFormResourceIds.paf_loan_form_confirm_insurance_cases_non_pensioner)
        )

        // setStyledText adds styling only, so this text has no clickable part.
        viewBinding.casesNonPensionerTextView.setStyledText(
            helpTextString,
            getString(LoanFormResourceIds.paf_loan_form_confirm_insurance_cases_non_pensioner_medium)
        )

        viewBinding.continueButton.setOnClickHandler(FragmentClickAction(this, 10))
    }

    companion object {
        /**
         * Takes no arguments; the insurance pager creates one instance and keeps it as its first
         * page.
         */
        fun newInstance() = InsuranceInitialFragment()
    }
}
