/*
 * Adjusts success-screen parameters through data-class copies, leaving the input object unchanged.
 * One method turns the screen into an in-progress state, and the other appends an autotransfer
 * label button. Fields that are not named keep their values from the input.
 */
package app.account.mapping2

import a2a.di.A2aStringIds
import app.resources11.StringResources
import ru.telvoro.a2a.presentation.mapper.SuccessScreenParamsMapper
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import app.resources8.ViennaIconIds

/**
 * Holds no state, so one instance can serve any number of screens.
 */
class SuccessScreenParamsFactory : SuccessScreenParamsMapper {

    /**
     * Replaces the icon, both main buttons and the banner, and keeps the rest of content and
     * params. The first button closes the flow, and the banner is tied to the transfers
     * success-screen display point.
     */
    override fun mapInProgress(successScreenParams: SuccessScreenParams): SuccessScreenParams {
        return successScreenParams.copy(
            content = successScreenParams.content.copy(
                icon = SuccessScreenParams.ContentIcon.IconResContentIcon(ViennaIconIds.vienna_icon_in_progress),
                firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(
                    textResId = A2aStringIds.a2a_back_to_transfers
                ),
                secondButton = SuccessScreenParams.MainButton.SecondButton(
                    textResId = A2aStringIds.a2a_check_another_bank
                ),
            ),
            banner = SuccessScreenParams.Banner.ElbeVel(BannerDisplayPointEntity.SUCCESS_SCREEN_TRANSFERS)
        )
    }

    /**
     * The button is added after any existing label buttons. Calling this twice adds it twice,
     * because nothing checks for the id.
     */
    override fun addAutoTransferButton(successScreenParams: SuccessScreenParams): SuccessScreenParams {
        // The button finishes with FINISH_AFFINITY and has the fixed id
        // automatic_template_label_button.
        return successScreenParams.copy(
            content = successScreenParams.content.copy(
                labelButtons = successScreenParams.content.labelButtons +
                    SuccessScreenParams.LabelButton.CustomLabelButton(
                        icon = ViennaIconIds.vienna_icon_payment_auto,
                        titleId = StringResources.core_autotransfer,
                        finishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                        id = "automatic_template_label_button"
                    )
            )
        )
    }

}
