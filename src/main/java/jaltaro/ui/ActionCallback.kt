/*
 * Turns results from the sign request launcher, screen events and failures into view model calls,
 * choosing the branch by the kind fixed at construction. Results and events go to handleEvent,
 * while both failure branches replace the state with an error screen through updateState. Each
 * branch casts its value to the type it expects, so a value of another type throws
 * ClassCastException.
 */
package jaltaro.ui

import app.apiconfig.JaltaRoStrings
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.core.exception.RmException
import ru.telvoro.jaltaro.presentation.model.JaltaRoEvent
import ru.telvoro.jaltaro.presentation.model.JaltaRoState
import ru.telvoro.jalvavan.infrastructure.exception.DrServerValidationException
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.jalvavan.presentation.model.DrBusinessError
import zalnotec.JaltaRoViewModel

/**
 * Callback bound to the view model: kind 0 forwards a sign request result, kind 1 forwards an event,
 * kind 2 shows the error screen for a server validation error, any other kind shows the generic transfer error.
 */
class ActionCallback(
    val viewModel: JaltaRoViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit = when (kind) {
        0 -> {
            val output = value as SignRequestOutput
            viewModel.handleEvent(JaltaRoEvent.OnCreateSignRequestResult(output.envelope))
        }
        1 -> {
            viewModel.handleEvent(value as JaltaRoEvent)
        }
        2 -> {
            val model = (value as DrServerValidationException).errorModel
            // The server error type picks the look of the status screen: for example, a
            // BUSINESS_ERROR model yields a REJECT screen showing the model's own title and
            // details.
            val screenType = when (model.type) {
                DrBusinessError.Type.PROCESSING -> BraviTroStatusScreenParams.ScreenType.COMMON
                DrBusinessError.Type.SERVICE_ERROR -> BraviTroStatusScreenParams.ScreenType.ERROR
                DrBusinessError.Type.BUSINESS_ERROR -> BraviTroStatusScreenParams.ScreenType.REJECT
            }
            val params = BraviTroStatusScreenParams(
                title = model.title,
                description = model.details,
                screenType = screenType,
            )
            // The exit button text is added through copy, so the server's title and description
            // stay while the button reads the go-back string, as on the generic error screen.
            viewModel.updateState(
                JaltaRoState.ErrorScreen(
                    params.copy(
                        exitButtonText = viewModel.resourceManager
                            .getString(JaltaRoStrings.jaltaro_go_back),
                    )
                )
            )
        }
        else -> {
            // For any kind other than 0, 1 or 2, the value must be an RmException, but the screen
            // is built only from fixed transfer error strings.
            value as RmException
            viewModel.updateState(
                JaltaRoState.ErrorScreen(
                    params = BraviTroStatusScreenParams(
                        title = viewModel.resourceManager
                            .getString(JaltaRoStrings.jaltaro_transfer_error_title),
                        description = viewModel.resourceManager
                            .getString(JaltaRoStrings.jaltaro_transfer_error_subtitle),
                        screenType = BraviTroStatusScreenParams.ScreenType.ERROR,
                        exitButtonText = viewModel.resourceManager
                            .getString(JaltaRoStrings.jaltaro_go_back),
                    )
                )
            )
        }
    }
}
