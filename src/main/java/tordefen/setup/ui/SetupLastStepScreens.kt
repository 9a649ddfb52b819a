/*
 * Renders the last setup step. lastStepScreen observes the view model and registers a back
 * handler. Once the state is non-null, it renders lastStepContent with a timer callback and a
 * details-click callback, which fill the top and middle slots of a ThreeSlotContainer.
 * savingSlides shows a Lottie illustration whose subtitle is picked from a three-item list by a
 * remembered index; that index is handed to a coroutine started by LaunchedEffect. In savingSlides
 * and activationErrorDialog, isWithRefund selects between the refund and no-refund text variants.
 */
package tordefen.setup.ui

import app.common.ui.ThreeSlotContainer
import account.transfers.collect.ActionSuspendLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.common.ui.ScreenHelpers
import app.common.util.CommonFactories
import composeutil.UiHelpers
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.lottie.LottiePainter
import navigation.BackNavigation
import openloan.ComposableScreenLambda
import ru.telvoro.tordefen.presentation.model.setuplaststep.SetupLastStepState
import app.core.flags.TordeFenStrings
import app.presenter.SetupLastStepViewModel
import app.utils.StringResources
import brideren.StatusItemIllustration
import app.vienna.tips.SwitchLambda
import widgetactions.WidgetClickAction

object SetupLastStepScreens {

    @Composable
    fun lastStepScreen(viewModel: SetupLastStepViewModel) {
        val state = CommonFactories.rememberLiveDataState(viewModel.state())
        // The back handler is built and registered before the null check, so back presses are
        // handled even before the first state arrives.
        val state2 = remember(viewModel) {
            SetupLastStepCloseAction(viewModel, 0)
        }

        BackNavigation.BackHandler(
            onBack = state2
        )

        val model = state.value
        if (model != null) {
            lastStepContent(
                state = model,
                onTimer = remember(viewModel) {
                    SetupLastStepCloseAction(viewModel, 1)
                },
                onDetailsClick = remember(model, viewModel) {
                    WidgetClickAction(1, model, viewModel)
                })
        }
    }

    @Composable
    fun lastStepContent(
        state: SetupLastStepState,
        onTimer: () -> Unit,
        onDetailsClick: () -> Unit,
    ) {
        ThreeSlotContainer(
            topContent = ComposableScreenLambda(onTimer, 5),
            midContent = SwitchLambda(4, state, onDetailsClick)
        )
    }

    @Composable
    fun savingSlides(lottiePainter: LottiePainter, isWithRefund: Boolean) {
        // The index starts at initialSlide (0) and survives recomposition. It indexes subtitles,
        // so it must stay within 0..2.
        val slideIndex = remember { mutableIntStateOf(initialSlide) }
        // The list is rebuilt only when isWithRefund changes. Only the first entry depends on the
        // flag; the second and third are shared.
        val subtitles = remember(isWithRefund) {
            listOf(
                if (isWithRefund) {
                    TordeFenStrings.secure_bank_activation_saving_subtitle_first
                } else {
                    TordeFenStrings.secure_bank_activation_saving_subtitle_first_no_refund
                },
                TordeFenStrings.secure_bank_activation_saving_subtitle_second,
                TordeFenStrings.secure_bank_activation_saving_subtitle_third
            )
        }
        StatusItemIllustration(
            illustrationImage = lottiePainter,
            title = StringResources.stringOf(
                if (isWithRefund) {
                    TordeFenStrings.secure_bank_activation_saving_title
                } else {
                    TordeFenStrings.secure_bank_activation_saving_title_no_refund
                }),
            subtitle = StringResources.stringOf(subtitles[slideIndex.intValue])
        )
        val actionSuspendLambda = ActionSuspendLambda(subtitles, slideIndex, null, 3)
        // With Unit as the key, the effect launches once on entering composition and is cancelled
        // on leaving it. Lambda instances created by later recompositions are not picked up.
        LaunchedEffect(Unit, actionSuspendLambda)
    }

    @Composable
    fun activationErrorDialog(onClick: () -> Unit, isWithRefund: Boolean) {
        // The title follows isWithRefund, while the button text is always the same error-button
        // string. onClick is passed through unchanged.
        UiHelpers.StatusItem(
            title = StringResources.stringOf(
                if (isWithRefund) {
                    TordeFenStrings.secure_bank_activation_error_title
                } else {
                    TordeFenStrings.secure_bank_activation_error_title_no_refund
                }
            ),
            buttonText = StringResources.stringOf(
                TordeFenStrings.secure_bank_activation_error_button
            ),
            onClick = onClick
        )
    }

    val initialSlide = 0
    val autoCloseDuration = 4.toDuration(DurationUnit.SECONDS)
}
