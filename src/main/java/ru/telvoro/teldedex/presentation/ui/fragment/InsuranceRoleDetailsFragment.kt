/*
 * Shows a static screen listing four insurance roles: pensioner, military, notary and other. Each
 * role is a full string with one part of it styled. All setup happens in onViewCreated. The back
 * arrow closes the hosting activity, and each text view gets its full text plus the substring to
 * emphasize through setStyledText. The view model is attached through the base class, but this
 * screen sends it no events.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.camera.core.e_2
import app.paf.res.LayoutIds
import app.paf.res.LoanFormResourceIds
import app.personinfo.ui.ViewModelInitializer
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.databinding.PafInsuranceRoleDetailsFmtBinding
import ru.telvoro.teldedex.presentation.model.ConfirmEvent
import ru.telvoro.teldedex.presentation.model.ConfirmState
import ru.telvoro.uiext.setOnClickHandler
import vienna.textspan.setStyledText
import viewbinding.ViewBindingCallbacks
import loanform.ConfirmViewModel
import kotlin.LazyThreadSafetyMode

internal class InsuranceRoleDetailsFragment :
    CoreMvvmFragment<ConfirmState, ConfirmEvent, ConfirmViewModel>(
        layoutId = LayoutIds.paf_insurance_role_details_fmt
    ) {

    /**
     * The binding delegate is built from the generated bind function and an empty callbacks
     * object. It is read only in onViewCreated, after the layout passed to the base constructor
     * has been inflated.
     */
    private val viewBinding by e_2.K(
        this,
        PafInsuranceRoleDetailsFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 23))

    override val viewModel: ConfirmViewModel
        get() = viewModelLazy.value as ConfirmViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // The click finishes the activity instead of popping the fragment, so the whole
            // activity closes. activity is null once the fragment is detached, so a late click
            // does nothing.
            backImageView.setOnClickHandler { activity?.finish() }

            // All four blocks follow the same pattern. The full text is wrapped in a
            // SpannableStringBuilder so spans can be applied to it, and the medium-part resource
            // is passed separately as the piece of that text to style.
            val textPensioner = SpannableStringBuilder(getString(LoanFormResourceIds.paf_loan_form_insurance_roles_pensioner))
            val textMediumPensioner = getString(LoanFormResourceIds.paf_loan_form_insurance_roles_pensioner_medium_part)
            pensionerTextView.setStyledText(textPensioner, textMediumPensioner)

            val textMilitary = SpannableStringBuilder(getString(LoanFormResourceIds.paf_loan_form_insurance_roles_military))
            val textMediumMilitary = getString(LoanFormResourceIds.paf_loan_form_insurance_roles_military_medium_part)
            militaryTextView.setStyledText(textMilitary, textMediumMilitary)

            val textNotary = SpannableStringBuilder(getString(LoanFormResourceIds.paf_loan_form_insurance_roles_notary))
            val textMediumNotary = getString(LoanFormResourceIds.paf_loan_form_insurance_roles_notary_medium_part)
            notaryTextView.setStyledText(textNotary, textMediumNotary)

            val textOther = SpannableStringBuilder(getString(LoanFormResourceIds.paf_loan_form_insurance_roles_other))
            val textMediumOther = getString(LoanFormResourceIds.paf_loan_form_insurance_roles_other_medium_part)
            otherTextView.setStyledText(textOther, textMediumOther)
        }
    }

    companion object

}
