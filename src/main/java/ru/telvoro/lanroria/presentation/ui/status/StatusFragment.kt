/*
 * Shows the status flow in Compose: StatusScreen gets the view model plus a callback, and that
 * callback picks an error screen by the model's errorType. Each chosen screen passes
 * viewModel::perform as its click handler, so all user actions return to the view model as events.
 * As on the sign screen, the window draws behind system bars only between onStart and onStop.
 */
package ru.telvoro.lanroria.presentation.ui.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable

import fragmentutils.composeContent
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.resourceString
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.R
import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel
import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel.ButtonModel.ButtonAction
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel.ErrorType
import ru.telvoro.lanroria.presentation.viewmodel.status.StatusEvent
import app.state4.StatusState2
import app.openaccount.status.StatusViewModel
import openbusiness.error.ErrorScreen
import statusscreens.ErrorScreenWithRetry
import statusscreens.LoadingScreen
import statusscreens.NeedUpdateScreen

internal class StatusFragment :
    CoreMvvmFragment<StatusState2, StatusEvent, StatusViewModel>() {

    override val viewModel: StatusViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent(this) {
            // StatusScreen takes renderErrorScreen as a lambda, so which error screen appears for
            // a given model is decided in this fragment.
            StatusScreen(viewModel) { renderErrorScreen(it) }
        }
    }

    @Composable
    fun renderErrorScreen(model: ErrorScreenModel) {
        when (model.errorType) {
            ErrorType.NeedUpdate -> NeedUpdateScreen(
                model = model,
                onErrorScreenClicked = viewModel::perform
            )

            // Six error types share the generic ErrorScreen and get the model unchanged.
            ErrorType.Loading, ErrorType.Error, ErrorType.NotFound,
            ErrorType.Closed, ErrorType.LockedUnder115, ErrorType.LockedOver115,
            -> ErrorScreen(
                model = model,
                onBackToMainClicked = viewModel::perform
            )

            // LoadingLongTime gets no model at all, only the click handler.
            ErrorType.LoadingLongTime -> LoadingScreen(
                onErrorScreenClicked = viewModel::perform
            )

            ErrorType.Chat -> {
                // The Chat case builds a copy whose chat and back-to-main buttons carry the CHAT
                // and BACK_TO_MAIN actions and localized labels, then shows it in the same
                // ErrorScreen; the incoming model object itself is not changed.
                val newModel = model.copy(
                    chatButton = CommonErrorModel.ButtonModel(
                        action = ButtonAction.CHAT,
                        text = resourceString(R.string.lanroria_business_error_chat_button)
                    ),
                    backToMainButton = CommonErrorModel.ButtonModel(
                        action = ButtonAction.BACK_TO_MAIN,
                        text = resourceString(R.string.lanroria_business_error_main_button)
                    )
                )

                ErrorScreen(
                    model = newModel,
                    onBackToMainClicked = viewModel::perform
                )
            }

            // LoadingError uses the retry screen, whose clicks also go to viewModel.perform.
            ErrorType.LoadingError -> ErrorScreenWithRetry(
                model = model,
                onErrorScreenClicked = viewModel::perform
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Mirrors the sign screen: edge-to-edge only while started, reset in onStop.
        setDecorFitsSystemWindows(requireActivity().window, false)
    }

    override fun onStop() {
        super.onStop()
        setDecorFitsSystemWindows(requireActivity().window, true)
    }

}
