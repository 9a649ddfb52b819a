/*
 * Renders a full-screen Compose message with a title, description, icon and one action button, all
 * taken from the view model's state. The action button and the navigation icon are turned into
 * view-model events.
 */
package ru.telvoro.cardblockV2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cardblock.ui2.DorviDorCloseViewModel
import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseState
import ru.telvoro.core.view.CoreMvvmFragment
import squircle.SquircleContent
import composeutils.composeView
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

/**
 * Compose screen driven by DorviDorCloseState. Every user action is forwarded to the view model
 * as a DorviDorCloseEvent.
 */
class AccountCloseFragment :
    CoreMvvmFragment<DorviDorCloseState, DorviDorCloseEvent, DorviDorCloseViewModel>() {

    override val viewModel by viewModelWithInject<DorviDorCloseViewModel> { this }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            AccountCloseContent(state)
        }
    }

    @Composable
    fun AccountCloseContent(state: DorviDorCloseState) {
        viennaSurface {
            AccountCloseScreen(state)
        }
    }

    @Composable
    fun AccountCloseScreen(state: DorviDorCloseState) {
        // Title, action text, button title, icon and the button's loading flag all come straight
        // from state, so the screen keeps no state of its own. remember(this) keeps one click
        // lambda per fragment instance across recompositions. The action button sends
        // ContactProviderClick, and the navigation icon sends ReturnToMainScreen.
        SquircleContent(
            modifier = j2_2.t(Modifier)
                .then(b3_2.c),
            title = state.title,
            action = state.description,
            actionButtonTitle = state.buttonText,
            icon = state.iconId,
            actionButtonOnClick = remember(this) { { viewModel.perform(DorviDorCloseEvent.ContactProviderClick) } },
            onNavigationIconClick = remember(this) { { viewModel.perform(DorviDorCloseEvent.ReturnToMainScreen) } },
            isActionButtonLoading = state.isLoadingButton
        )
    }
}
