/*
 * Renders a prompt to update passport data, with content taken from the view model's state.
 * onCreateView collects the state flow into a ComposeView. Content passes only the content state
 * on to Render, which draws its model with ScreenContentRenderer inside a ContainerCard.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import accountselection.ui.ScreenContentRenderer
import app.passport.ui.ContainerCard
import composeview.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.presentation.event.UpdatingBottomSheetViewEvent
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.state.UpdatingBottomSheetState
import states.UpdatingBottomSheetContent
import app.coroutine4.UpdatingBottomSheetViewModel

class UpdatingPassportBottomFragment(
    model: UpdatingPassportBottomSheetModel = UpdatingPassportBottomSheetModel(
        title = "Обновите данные паспорта",
        message = "С\u00a031\u00a0сентября приложение и карты будут работать только после обновления данных",
        buttonText = "Обновить",
        banner = BannerType.NONE
    )
) : CoreMvvmFragment<UpdatingBottomSheetState, UpdatingBottomSheetViewEvent, UpdatingBottomSheetViewModel>() {
    /**
     * The base class reads the same lazily resolved Koin instance that this fragment uses
     * directly.
     */
    override val viewModel: UpdatingBottomSheetViewModel get() = updatingViewModel

    private val updatingViewModel: UpdatingBottomSheetViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Every value emitted by the StateFlow recomposes Content with the latest state.
        val state by updatingViewModel.state().collectAsState()
        Content(state)
    }

    @Composable
    fun Content(state: UpdatingBottomSheetState) {
        // Only UpdatingBottomSheetContent is matched, so any other state draws nothing.
        when (state) {
            is UpdatingBottomSheetContent -> Render(state)
        }
    }

    @Composable
    fun Render(state: UpdatingBottomSheetContent) {
        val model = state.model

        // ContainerCard supplies the surrounding card, and ScreenContentRenderer draws the state's
        // model inside it.
        ContainerCard {
            ScreenContentRenderer(model)
        }
    }
}
