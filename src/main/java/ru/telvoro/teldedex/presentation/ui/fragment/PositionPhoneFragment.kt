/*
 * Collects the work phone number on a screen opened over the position form, using a
 * PositionViewModel obtained through parentFragmentViewModel. The field is required and checked
 * with PhoneNumberValidator. The Ready button follows validation on each text change, and both
 * Ready and the keyboard's Done action run submitPhone. That method reports the number as done or
 * still incomplete, hides the keyboard and pops the parent's back stack to return to the form,
 * while renderState acts only on WorkPhoneInput.StartInput.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import loanform.PositionViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionPhoneFmtBinding
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionState
import ru.telvoro.teldedex.presentation.model.WorkPhoneInput
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.requestFocusWhenReady
import ru.telvoro.uiext.setOnClickHandler
import textchange.addTextChangeAction
import app.ui.validation.PhoneNumberValidator

class PositionPhoneFragment :
    CoreMvvmFragment<PositionState, PositionEvent, PositionViewModel>(R.layout.paf_position_phone_fmt) {

    override val viewModel: PositionViewModel by parentFragmentViewModel(activity = false)
    private val viewBinding by viewBinding(PafPositionPhoneFmtBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transitions are set before super.onCreate. The move transition animates the elements
        // named in PositionContentFragment's addSharedElement calls, and Fade is used when this
        // screen leaves.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        returnTransition = Fade()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracked on each view creation, so a recreated view reports the screen again.
        viewModel.handleEvent(PositionEvent.TrackScreenViewEvent(WORK_NUMBER_SCREEN))

        with(viewBinding) {
            phoneEditText.apply {
                isRequired = true
                addValidator(
                    PhoneNumberValidator(
                        getString(R.string.paf_loan_form_position_phone_error)
                    )
                )

                // The lambda returns true for every action id, so all editor actions are consumed,
                // while only IME_ACTION_DONE submits.
                setOnEditorActionListener { _, id, _ ->
                    if (id == EditorInfo.IME_ACTION_DONE)
                        submitPhone()
                    true
                }
                addTextChangeAction {
                    // Live enabling uses validation(false); validation(true) is kept for restoring
                    // a number and for submitting.
                    readyButton.isEnabled = validation(false)
                }
            }

            readyButton.setOnClickHandler { submitPhone() }

            // Tapping anywhere on the root layout dismisses the keyboard.
            phoneRootConstraintLayout.setOnClickHandler { phoneEditText.hideKeyboard() }
        }
    }

    override fun renderState(state: PositionState) {
        when (state.workPhoneInput) {
            is WorkPhoneInput.StartInput -> {
                viewBinding.phoneEditText.apply {
                    // A null existingPhone leaves the field as it is; otherwise the number is
                    // restored and validated. Focus is requested directly and then again through
                    // requestFocusWhenReady.
                    if (state.workPhoneInput.existingPhone != null) {
                        setText(state.workPhoneInput.existingPhone)
                        validation(true)
                    }
                    requestFocus()
                    requestFocusWhenReady()
                }
            }

            else -> {
                // Nothing todo
            }
        }
    }

    private fun submitPhone() {
        with(viewBinding.phoneEditText) {
            // A valid number goes out as PhoneInputDoneEvent; an invalid one still reaches the
            // model, as PhoneInputEvent carrying the typed number.
            if (validation(true)) {
                viewModel.handleEvent(PositionEvent.PhoneInputDoneEvent(getPhoneNumber()))
            } else {
                viewModel.handleEvent(PositionEvent.PhoneInputEvent(getPhoneNumber()))
            }
            hideKeyboard()
        }
        // Pops the phone screen's entry in both cases. With no parent fragment the safe calls skip
        // the pop, while the tracking below still runs.
        parentFragment?.childFragmentManager?.popBackStack()
        viewModel.handleEvent(PositionEvent.TrackScreenViewEvent(WORK_PHONE_VALIDATE_SCREEN))
    }

    companion object {
        /**
         * Screen identifiers sent through TrackScreenViewEvent: the first when the view is
         * created, the second after every submit.
         */
        private const val WORK_NUMBER_SCREEN = "PL_Form_Work_Phone"
        private const val WORK_PHONE_VALIDATE_SCREEN = "PL_Form_Work_Check"

        fun newInstance(): PositionPhoneFragment = PositionPhoneFragment()
    }
}
