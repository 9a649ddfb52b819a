/*
 * Shows the position form step, with a position field, a start date, a phone row and a Continue
 * button, all talking to a PositionViewModel obtained through parentFragmentViewModel. Clicks only
 * send PositionEvent values, and renderState reacts to the PositionState that comes back. When the
 * state asks for a position search or phone entry, it adds PositionSearchFragment or
 * PositionPhoneFragment to the parent's childFragmentContainerView, with shared-element
 * transitions and a back-stack entry so that back returns here. Otherwise it copies the chosen
 * position, start date and phone into the fields and enables Continue from state.isDataValid.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import loanform.PositionViewModel
import org.koin.android.ext.android.inject
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionContentFmtBinding
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionSearch
import ru.telvoro.teldedex.presentation.model.PositionState
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.WorkPhoneInput
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler

class PositionContentFragment :
    CoreMvvmFragment<PositionState, PositionEvent, PositionViewModel>(R.layout.paf_position_content_fmt) {

    /**
     * Resolved through parentFragmentViewModel, as PositionPhoneFragment does, instead of a model
     * created by this fragment.
     */
    override val viewModel: PositionViewModel by parentFragmentViewModel(activity = false)
    private val formHelper: FormHelper by inject()
    private val viewBinding by viewBinding(PafPositionContentFmtBinding::bind)

    override fun onStart() {
        super.onStart()

        // Sent on every onStart, not only the first one, so the model receives it again whenever
        // the fragment restarts.
        viewModel.handleEvent(PositionEvent.StartEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            positionEditText.setOnClickHandler {
                viewModel.handleEvent(PositionEvent.PositionClickEvent)
            }

            startDateCellInput.setOnClickHandler {
                viewModel.handleEvent(PositionEvent.StartDateInputEvent)
            }

            phoneEditText.setOnClickHandler {
                // No phone is passed here; PositionPhoneFragment sends this same event with the
                // typed number when validation fails.
                viewModel.handleEvent(PositionEvent.PhoneInputEvent())
            }

            continueButton.setOnClickHandler {
                viewModel.handleEvent(PositionEvent.ContinueEvent)
            }

            // A null employer or a null businessOwner counts as not an owner; owners lose the
            // start date and phone rows.
            if (formHelper.getEmployerData()?.businessOwner == true) {
                startDateCellInput.hide()
                startDateTitleTextView.hide()
                phoneEditText.hide()
                phoneTitleTextView.hide()
            }
            // These two views are hidden for every employer, whatever the check above decided.
            phoneEditText.hide()
            phoneTitleTextView.hide()
        }
    }

    override fun renderState(state: PositionState) {
        with(viewBinding) {
            when (val positionSearch = state.positionSearch) {
                is PositionSearch.StartSearch -> {
                    val fragment = PositionSearchFragment()
                    // requireNotNull throws IllegalArgumentException if this fragment has no
                    // parent. The transaction goes to the parent's child manager, so the search
                    // screen is added on top of this one in the same container, and addToBackStack
                    // lets back remove it again.
                    requireNotNull(parentFragment).childFragmentManager.commit {
                        setReorderingAllowed(true)
                        addSharedElement(
                            positionTitleTextView,
                            getString(R.string.paf_transition_name_position_title)
                        )
                        add(R.id.childFragmentContainerView, fragment, "PositionSearchFragment")
                        addToBackStack(null)
                    }
                }
                else -> {
                    // Any other search state only mirrors the selected position's name into the
                    // field.
                    positionEditText.setText(positionSearch.selectedPosition?.name)
                }
            }

            startDateCellInput.setText(state.startDate?.startDateText)

            when (val workPhoneInput = state.workPhoneInput) {
                is WorkPhoneInput.StartInput -> {
                    // Unlike the search flow, this transaction also hides this fragment; popping
                    // the entry from PositionPhoneFragment.submitPhone reverses the hide and shows
                    // the form again.
                    val fragment = PositionPhoneFragment.newInstance()
                    requireNotNull(parentFragment).childFragmentManager.commit {
                        setReorderingAllowed(true)
                        addSharedElement(
                            phoneTitleTextView,
                            getString(R.string.paf_transition_name_phone_title)
                        )
                        addSharedElement(
                            phoneEditText,
                            getString(R.string.paf_transition_name_phone_edt)
                        )
                        hide(this@PositionContentFragment)
                        add(R.id.childFragmentContainerView, fragment, "PositionPhoneFragment")
                        addToBackStack(null)
                    }
                }
                is WorkPhoneInput.InputHiden -> {
                    // no phone input view
                }
                is WorkPhoneInput.InputDone -> {
                    // A finished input shows the stored number and runs validation(true) on it;
                    // InputIncomplete below does exactly the same.
                    phoneEditText.apply {
                        setText(workPhoneInput.existingPhone)
                        validation(true)
                    }
                }
                is WorkPhoneInput.InputIncomplete -> {
                    phoneEditText.apply {
                        setText(workPhoneInput.existingPhone)
                        validation(true)
                    }
                }
                is WorkPhoneInput.Default -> {
                    // no action for default state
                }
            }

            continueButton.isEnabled = state.isDataValid
        }
    }

    companion object {
        private const val ARG_STEP = "arg_step"

        fun newInstance(currentStep: Step): PositionContentFragment =
            PositionContentFragment().apply {
                // The step is stored under ARG_STEP; bundleOf accepts it only if Step is a type a
                // Bundle can hold, such as an enum or a Parcelable.
                arguments = bundleOf(ARG_STEP to currentStep)
            }
    }
}
