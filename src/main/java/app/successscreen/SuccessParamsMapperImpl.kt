/*
 * Produces two variants of SuccessScreenParams through data-class copy, so every field not named
 * keeps the input's value. restoreParams sets the built-in conveyor animation and an ElbeVel
 * banner for the SUCCESS_SCREEN_TRANSFERS display point. adjustParams swaps in a custom conveyor
 * drawable, drops the banner and rebuilds the buttons.
 */
package app.successscreen

import app.a2d.StringRes2
import app.resources.vienna.ViennaSuccessDrawables
import app.resources8.ViennaColorIds
import ru.telvoro.a2d.presentation.mapper.SuccessParamsMapper
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class SuccessParamsMapperImpl(
    private val resourceManager: ResourceManager,
) : SuccessParamsMapper {
    override fun restoreParams(from: SuccessScreenParams): SuccessScreenParams {
        return from.copy(
            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
            ),
            banner = SuccessScreenParams.Banner.ElbeVel(BannerDisplayPointEntity.SUCCESS_SCREEN_TRANSFERS),
        )
    }

    /**
     * Inside content only firstButton, labelButtons and secondButton are replaced; every other
     * content field is carried over from the input.
     */
    override fun adjustParams(from: SuccessScreenParams): SuccessScreenParams {
        return from.copy(
            visualContent = SuccessScreenParams.VisualContent.Animation.CustomAnimation(
                ViennaSuccessDrawables.vienna_success_conveyor,
                resourceManager.getInteger(ViennaColorIds.vienna_background_secondary).toLong(),
                null,
                0L,
            ),
            banner = SuccessScreenParams.Banner.NoBanner,
            content = from.content.copy(
                firstButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                    StringRes2.a2d_success_screen_verifiable_help_button_title,
                    SuccessScreenParams.ButtonFinishStrategy.DO_NOTHING,
                    style = SuccessScreenParams.MainButtonStyle.Ghost,
                ),
                labelButtons = emptyList(),
                secondButton = SuccessScreenParams.MainButton.SecondButton(
                    StringRes2.a2d_success_screen_verifiable_done_button_title,
                    SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                    style = SuccessScreenParams.MainButtonStyle.Secondary,
                ),
            ),
        )
    }
}
