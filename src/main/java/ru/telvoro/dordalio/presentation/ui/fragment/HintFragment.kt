/*
 * Shows help text for one identifier type. onViewCreated sends the type string from the arguments
 * to HintViewModel, and renderState fills the view from the resulting state. An error shows plain
 * text. The image and double-text states parse HTML, pass it through replaceUrlSpans, and reveal
 * either the image or a second text block.
 */
package ru.telvoro.dordalio.presentation.ui.fragment

import dordalio.R
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.camera.core.e_2
import androidx.fragment.app.viewModels
import app.events4.IdentifierTypeEvent
import ru.telvoro.dordalio.databinding.AaiHintFmtBinding
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped
import dordalio.state.DoubleTextState
import state.ErrorState
import dordalio.state.TextAndImageState
import dordalio.state.TextState
import viewbindingcallbacks.ViewBindingCallbacks
import dordalio.viewmodel.HintViewModel

class HintFragment : CoreMvvmFragment<TextState, IdentifierTypeEvent, HintViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val hintViewModel: HintViewModel by viewModels()
    val viewBinding: AaiHintFmtBinding by e_2.K(
        this,
        AaiHintFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )

    override fun getLayoutId(): Int = R.layout.aai_hint_fmt

    override val viewModel: BaseViewModel<TextState, IdentifierTypeEvent>
        get() = hintViewModel

    override fun renderState(state: TextState) {
        when (state) {
            is ErrorState -> {
                viewBinding.firstLink.setText(getString(state.textResId))
            }

            is TextAndImageState -> {
                with(viewBinding) {
                    // Flag 0 is FROM_HTML_MODE_LEGACY. The parsed text then goes through
                    // replaceUrlSpans before it is shown.
                    firstLink.setText(Html.fromHtml(getString(state.textResId), 0).replaceUrlSpans())
                    hintImage.setImageResource(state.imageResId)
                    hintImage.show()
                }
            }

            is DoubleTextState -> {
                with(viewBinding) {
                    firstLink.setText(Html.fromHtml(getString(state.textResId), 0).replaceUrlSpans())
                    secondHintLink.setText(Html.fromHtml(getString(state.secondTextResId), 0).replaceUrlSpans())
                    secondHintLink.show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.root.trackViewTapped()
        // A missing arg_identifier_type string fails with IllegalArgumentException from
        // requireNotNull. requireArguments throws if no arguments were set.
        hintViewModel.handleViewEvent(
            IdentifierTypeEvent(requireNotNull(requireArguments().getString("arg_identifier_type")))
        )
    }

    companion object
}
