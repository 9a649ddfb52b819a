/*
 * Drives one action button and a status message through three upload states emitted by
 * PassportUploadViewModel. Loading turns on the button's progress and hides the message and alarm
 * icon. Retry and error turn progress off, show a failure or error message and retitle the button.
 * Every click on the button sends one and the same event back to the view model.
 */
package ru.telvoro.eltavo.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import kotlin.LazyThreadSafetyMode
import app.binding.ConstraintBinding
import sylerix.PassportUploadViewModel
import app.componentholder.EltaVoLayouts
import app.componentholder.EltaVoStrings
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eltavo.presentation.model.UploadActionClickEvent
import ru.telvoro.eltavo.presentation.model.UploadState
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import app.resources8.ViennaColorIds
import viewbinding.ViewBindingDefaults
import app.certificate.ui2.ViewModelInitializer

/**
 * Экран загрузки: показывает состояния загрузки, повтора и ошибки
 */
internal class UploadFragment : CoreMvvmFragment<UploadState, UploadActionClickEvent, PassportUploadViewModel>(
    EltaVoLayouts.eltavo_fmt_upload
) {

    /**
     * ViewModelInitializer is passed directly as the lazy initializer and runs without locking on
     * first access.
     */
    private val uploadViewModel: PassportUploadViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 14))

    override val viewModel: PassportUploadViewModel get() = uploadViewModel

    private val binding: ConstraintBinding by e_2.K(this, ConstraintBinding::bind, ViewBindingDefaults.emptyCallback)

    override fun renderState(state: UploadState) {
        when (state) {
            is UploadState.LoadingState -> {
                with(binding) {
                    actionButton.setLoading(true)
                    // The message and icon are both hidden, so only the button's progress is
                    // visible while loading.
                    alarmImageView.hide()
                    descriptionTextView.hide()
                }
            }

            is UploadState.RetryState -> {
                with(binding) {
                    // Retry leaves the alarm icon's visibility as the previous state set it.
                    actionButton.setLoading(false)
                    descriptionTextView.setText(EltaVoStrings.eltavo_message_fail)
                    actionButton.setTitle(EltaVoStrings.eltavo_repeat)
                    descriptionTextView.show()
                }
            }

            is UploadState.ErrorState -> {
                with(binding) {
                    actionButton.setLoading(false)
                    alarmImageView.show()
                    descriptionTextView.setText(EltaVoStrings.eltavo_message_error)
                    // requireContext throws if the fragment is detached, so this branch needs an
                    // attached fragment.
                    descriptionTextView.setTextColor(requireContext().getThemeColor(ViennaColorIds.vienna_text_and_icons_error))
                    actionButton.setTitle(EltaVoStrings.eltavo_close)
                    descriptionTextView.show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickHandler {
            // The same event object goes out whether the button reads retry or close; the fragment
            // does not tell them apart.
            uploadViewModel.handleEvent(UploadActionClickEvent)
        }
    }

    companion object
}
