/*
 * Lets the user type a feedback message and an email, and hands both to FeedbackSendViewModel on
 * send. The view model's StateUpdate values come back through renderState and turn into view
 * changes.
 */
package ru.telvoro.brararel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import app.events2.BaseButtonViewEvent
import app.events2.FeedbackSendViewModel
import brararel.R
import app.brararel.BraraRelComponentHolder
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.brararel.databinding.BrararelWriteFeedbackFmtBinding
import app.events2.FeedbackModel
import ru.telvoro.uiext.setOnClickHandler
import gartero.ui.util.StateUpdate
import textwatcher.addTextWatcher
import viewbinding.BindingFactory

/**
 * Fragment for writing feedback text by user
 */
class WriteFeedbackFragment :
    CoreMvvmFragment<StateUpdate<*>, BaseButtonViewEvent, FeedbackSendViewModel>(R.layout.brararel_write_feedback_fmt) {

    companion object {
        fun newInstance() = WriteFeedbackFragment()
    }

    // The component is taken when the fragment is created, the view model on first use
    override val viewModel: FeedbackSendViewModel by BraraRelComponentHolder.INSTANCE.component.let { component ->
        lazy(LazyThreadSafetyMode.NONE) { component.writeFeedbackViewModel() }
    }

    private val binding by e_2.K(this, BrararelWriteFeedbackFmtBinding::bind, BindingFactory.defaultCallback)

    override fun renderState(state: StateUpdate<*>) {
        // StateUpdate.handle gets three handlers, which disable sending, fill the email from a
        // FeedbackModel and report the sent feedback back to the view model.
        state.handle(
            ::showProgress,
            ::setEmail,
            { viewModel.onFeedbackSent() }
        )
    }

    private fun showProgress() {
        // Nothing in this fragment re-enables the button, so it stays disabled for the life of
        // this view.
        binding.sendButton.isEnabled = false
    }

    private fun setEmail(feedbackModel: FeedbackModel) {
        binding.emailEditText.setText(feedbackModel.email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Typing in a field clears any error shown on it.
            bodyEditText.addTextWatcher({ bodyEditText.error = null })
            emailEditText.addTextWatcher({ emailEditText.error = null })
            // The toolbar's start button goes through the activity's back handling, while Cancel
            // goes through the view model.
            toolbar.setOnStartButtonClickListener { requireActivity().onBackPressed() }
            cancelButton.setOnClickHandler { viewModel.onCancelClick() }
            // Both fields are read at click time with no trimming or checks here, so the view
            // model gets the text exactly as typed.
            sendButton.setOnClickHandler {
                viewModel.onSendClick(bodyEditText.text.toString(), emailEditText.text.toString())
            }
        }
    }
}
