/*
 * Shows a Compose bottom sheet about updated passport data inside a fragment and forwards its taps
 * to the view model as events. onCreateView collects the view model's state flow, so each new
 * state recomposes renderState, which passes the sheet model and both callbacks down to
 * renderUpdatingContent inside a ContainerCard. The secondary button sends
 * SecondaryButtonDataActual and the close action sends CloseClick, and what follows either tap is
 * left to the view model.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.passport.ui.ContainerCard
import composeview.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.presentation.event.ReUpdatingViewEvent
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.state.ReUpdatingState
import states.ReUpdatingContent
import app.coroutine4.ReUpdatingViewModel

class ReUpdatingBottomFragment : CoreMvvmFragment<ReUpdatingState, ReUpdatingViewEvent, ReUpdatingViewModel>() {
    /**
     * Resolved lazily through the Koin viewModel delegate on first access and scoped to this
     * fragment, so it outlives configuration changes together with the fragment's view model
     * store.
     */
    val reUpdatingViewModel by viewModel<ReUpdatingViewModel>()
    /**
     * Hands the base class this same instance, so the base class and the fragment never work with
     * two different view models.
     */
    override val viewModel get() = reUpdatingViewModel

    val reUpdatingModel =  UpdatingPassportBottomSheetModel(
        "Уже обновили данные на Госуслугах?",
        "С 31 сентября приложение и карты будут работать только после обновления данных",
        "Да, данные актуальны",
        "Да, данные актуальны",
        BannerType.REQUEST_PERMISSION
    )

    @Composable
    fun renderUpdatingContent(
        updatingState: ReUpdatingContent,
        onSecondaryButtonClick: () -> Unit,
        onCloseClick: () -> Unit,
        ) {
        // The sheet's texts are read from the current state on every recomposition, so the view
        // model decides what the sheet says.
        val updatingModel = updatingState.updatingPassportBottomSheetModel
        ContainerCard(
            content = {
                UpdatingPassportBottomSheet(
                    updatingModel,
                    onSecondaryButtonClick,
                    onCloseClick,
                )
            }
        )
    }

    @Composable
    fun renderState(
        state: ReUpdatingState,
        onSecondaryButtonClick: () -> Unit,
        onCloseClick: () -> Unit,
    ) {
        // Only ReUpdatingContent draws anything, and any other ReUpdatingState leaves the
        // composition empty.
        when (state) {
            is ReUpdatingContent -> {
                renderUpdatingContent(state, onSecondaryButtonClick, onCloseClick)
                }
                }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // collectAsState subscribes while this composition is alive and triggers a
            // recomposition with each emitted state.
            renderState(
                state = reUpdatingViewModel.state.collectAsState().value,
                onSecondaryButtonClick = {reUpdatingViewModel.sendEvent(event = ReUpdatingViewEvent.SecondaryButtonDataActual)},
                onCloseClick = {reUpdatingViewModel.sendEvent(event = ReUpdatingViewEvent.CloseClick)}

            )
        }
    }

}
