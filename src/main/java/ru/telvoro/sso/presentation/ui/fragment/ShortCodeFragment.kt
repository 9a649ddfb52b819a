package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import composeview.composeView
import app.auth.events.DigitViewEvent
import events.ShortCodeBackPressEvent
import ru.telvoro.core.view.CoreMvvmFragment
import app.auth.state2.ShortCodeViewState
import viewmodels.ConfirmCodeViewModel

internal class ShortCodeFragment :
    CoreMvvmFragment<ShortCodeViewState, DigitViewEvent, ConfirmCodeViewModel>() {

    override val viewModel: ConfirmCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(this, this)
    }

    /**
     * Back is passed to the view model as ShortCodeBackPressEvent, and true is returned in every
     * case.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleViewEvent(ShortCodeBackPressEvent)
        return true
    }

    /**
     * The return type is inferred as ConfirmCodeViewModel.
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            ShortCodeContent(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel
            )
        }

}
