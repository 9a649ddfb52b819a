/*
 * Rewrites the incoming success screen params for this transfer flow, and copy keeps every field
 * of the input that is not set here.
 */
package transfer.mapper.impl

import c2c.Strings
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.ButtonFinishStrategy
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.MainButton
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.MainButtonStyle
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.ViennaSuccessAnimation
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.VisualContent
import ru.telvoro.c2cv2.presentation.mapper.transfer.SuccessParamsMapper

class SuccessParamsMapperImpl : SuccessParamsMapper {

    override fun mapSuccessParams(from: SuccessScreenParams): SuccessScreenParams {
        // Replaces the first button with a ghost help button whose strategy does nothing on tap,
        // and clears any extra buttons. It also sets a secondary done button with the
        // FINISH_AFFINITY strategy and swaps the visual content for the conveyor animation. Button
        // titles are passed as string resource ids, not resolved text.
        return from.copy(
            content = from.content.copy(
                firstButton = MainButton.FirstButton.CustomFirstButton(
                    title = Strings.c2c_v2_success_screen_verifiable_help_button_title,
                    finishStrategy = ButtonFinishStrategy.DO_NOTHING,
                    style = MainButtonStyle.Ghost
                ),
                extraButtons = emptyList(),
                secondButton = MainButton.SecondButton(
                    title = Strings.c2c_v2_success_screen_verifiable_done_button_title,
                    finishStrategy = ButtonFinishStrategy.FINISH_AFFINITY,
                    style = MainButtonStyle.Secondary
                )
            ),
            visualContent = VisualContent.Animation.ViennaSuccessScreenAnimation(
                animation = ViennaSuccessAnimation.CONVEYOR
            )
        )
    }
}
