/*
 * Rewrites the incoming success-screen params so the screen plays the conveyor animation. The
 * first button is replaced with a close-flow done button that opens the main screen. Back
 * navigation also opens the main screen.
 */
package valvorix.mapper

import app.qualetra.QualeTraStringIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.SuccessScreenParamsMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class SuccessScreenMapper2(
    private val resources: ResourceManager
) : SuccessScreenParamsMapper {

    override fun toSuccessParams(successScreenParams: SuccessScreenParams): SuccessScreenParams {
        val animation = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
            SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
        )

        val mainButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
            textResId = QualeTraStringIds.ccinstallmentv2_done,
            onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
        )

        // Only firstButton is swapped. The other content fields pass through unchanged from the
        // caller's params.
        val successContent: SuccessScreenParams.Content = successScreenParams.content.copy(
            firstButton = mainButton,
        )

        // Apart from content, the visual content and the back strategy, every field of the input
        // is kept.
        return successScreenParams.copy(
            content = successContent,
            visualContent = animation,
            backClickFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
        )
    }

}
