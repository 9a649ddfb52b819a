/*
 * Shows the financial-protection detail page that the insurance pager inserts at position 1. On
 * view creation it builds a spannable from the program text and passes it to setLinkAndStyledText.
 * Along with it go a link substring, a medium-weight substring and a LinkClickAction that receives
 * this fragment. The back image is wired to a FragmentClickAction on this fragment.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.camera.core.e_2
import bindingdelegate.ViewBindingCallbacks
import clickactions.FragmentClickAction
import databinding.PafInsuranceFinProtectionFmtBinding
import linkactions.LinkClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paf.res.LayoutIds
import app.paf.res.LoanFormResourceIds
import vienna.textspan.setLinkAndStyledText
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.ConfirmState
import ru.telvoro.uiext.setOnClickHandler
import loanform.ConfirmViewModel

class InsuranceFinProtectionFragment : CoreMvvmFragment<ConfirmState, ConfirmEvent, ConfirmViewModel>(
    LayoutIds.paf_insurance_fin_protection_fmt
) {

    private val viewBinding: PafInsuranceFinProtectionFmtBinding by e_2.K(
        this,
        PafInsuranceFinProtectionFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override val viewModel by viewModel<ConfirmViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A SpannableStringBuilder is used so setLinkAndStyledText can attach spans to the text.
        val resultString = SpannableStringBuilder(
            getString(LoanFormResourceIds.paf_loan_form_insurance_fin_protection)
        )

        viewBinding.programTextView.setLinkAndStyledText(
            resultString,
            getString(LoanFormResourceIds.paf_loan_form_insurance_fin_protection_link),
            getString(LoanFormResourceIds.paf_loan_form_insurance_fin_protection_medium_part),
            LinkClickAction(this, 15)
        )

        // The back image gets its own click action, since the pager hosting this page disables
        // swiping.
        viewBinding.backImageView.setOnClickHandler(FragmentClickAction(this, 9))
    }

    companion object {
        /**
         * Takes no arguments, which lets the hosting pager create the instance eagerly at its own
         * construction.
         */
        fun newInstance() = InsuranceFinProtectionFragment()
    }
}
