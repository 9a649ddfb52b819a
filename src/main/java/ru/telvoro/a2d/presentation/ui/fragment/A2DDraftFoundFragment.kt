/*
 * Shows a full-screen status prompt about a found draft, with buttons to open it or create a new
 * one and a separate close button; each action is passed to the view model as an event.
 */
package ru.telvoro.a2d.presentation.ui.fragment

import amount.DraftFoundViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.telvoro.a2d.R
import ru.telvoro.a2d.databinding.A2dFmtDraftFoundBinding
import ru.telvoro.a2d.presentation.model.draftfound.DraftFoundEvent
import ru.telvoro.a2d.presentation.model.draftfound.DraftFoundViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setImmersiveMode
import ru.telvoro.uiext.trackViewOpened

public class A2DDraftFoundFragment : CoreMvvmFragment<DraftFoundViewState, DraftFoundEvent, DraftFoundViewModel>(
    R.layout.a2d_fmt_draft_found
) {

    override val viewModel: DraftFoundViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[DraftFoundViewModel::class.java]
    }

    private val viewBinding: A2dFmtDraftFoundBinding by viewBinding(A2dFmtDraftFoundBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // Immersive mode is applied and the opening is tracked once per view creation.
            root.setImmersiveMode()
            root.trackViewOpened()
            statusTemplate.apply {
                setPrimaryButtonOnClickListener {
                    viewModel.handleEvent(DraftFoundEvent.OpenDraftEvent)
                }
                setSecondaryButtonOnClickListener {
                    viewModel.handleEvent(DraftFoundEvent.CreateNewDraftEvent)
                }
            }
            closeButton.setOnClickListener {
                viewModel.handleEvent(DraftFoundEvent.CloseClickEvent)
            }
        }
    }

    /**
     * Handled the same way as the close button, always returning true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(DraftFoundEvent.CloseClickEvent)
        return true
    }

    public companion object
}
