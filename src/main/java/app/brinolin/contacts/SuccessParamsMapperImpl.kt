/*
 * Rewrites success-screen parameters for this payment flow. map replaces the buttons with a ghost
 * help button that does nothing on finish and a secondary done button that finishes the affinity,
 * drops all label buttons and sets the conveyor animation. mapWithContactName keeps the existing
 * buttons, may append an autotransfer label button depending on the payment channel and config,
 * and picks the tulips animation when the contact name contains any configured string.
 */
package app.brinolin.contacts

import app.resources11.StringResources
import app.resources7.MiscIds
import app.resources7.StringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valnodexV2.ConfigsActions
import ru.telvoro.valnodexV2.domain.entity.Channel
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.presentation.mapper.SuccessParamsMapper

internal class SuccessParamsMapperImpl(
    private val resourceManager: ResourceManager,
    private val configsActions: ConfigsActions
) : SuccessParamsMapper {

    override fun map(from: SuccessScreenParams): SuccessScreenParams {
        // Only content and visualContent are replaced; every other field of the incoming params is
        // kept through copy.
        return from.copy(
            content = from.content.copy(
                firstButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                    textResId = StringIds.valnodex_v2_success_screen_verifiable_help_button_title,
                    onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.DO_NOTHING,
                    style = SuccessScreenParams.MainButtonStyle.Ghost
                ),
                labelButtons = emptyList(),
                secondButton = SuccessScreenParams.MainButton.SecondButton(
                    textResId = StringIds.valnodex_v2_success_screen_verifiable_done_button_title,
                    onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                    style = SuccessScreenParams.MainButtonStyle.Secondary
                )
            ),
            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
            )
        )
    }

    override fun mapWithContactName(
        from: SuccessScreenParams,
        paymentKindId: Int?,
        contactName: ContactEntity.ContactName?,
        isPreviewEnabledByConfig: Boolean
    ): SuccessScreenParams {
        // The order of checks matters: with the preview config flag on, no autotransfer button is
        // added for any channel; otherwise SBP always gets it and TELVORO only when recognition is
        // enabled. Example: paymentKindId equal to Channel.SBP.id with preview off gives the
        // existing label buttons plus one new button.
        val labelButtons = if (isPreviewEnabledByConfig) {
            from.content.labelButtons
        } else if (paymentKindId == Channel.SBP.id) {
            // The new button is appended after any existing label buttons and carries the same tag
            // string as in the TELVORO branch.
            from.content.labelButtons + SuccessScreenParams.LabelButton.CustomLabelButton(
                iconResId = ViennaIconIds.vienna_icon_payment_auto,
                textResId = StringResources.core_autotransfer,
                onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                tag = "automatic_template_label_button"
            )
        } else if (paymentKindId == Channel.TELVORO.id && configsActions.isRecognitionEnabled) {
            from.content.labelButtons + SuccessScreenParams.LabelButton.CustomLabelButton(
                iconResId = ViennaIconIds.vienna_icon_payment_auto,
                textResId = StringResources.core_autotransfer,
                onClickFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY,
                tag = "automatic_template_label_button"
            )
        } else {
            from.content.labelButtons
        }
        val previewScreenParams = from.content.copy(
            labelButtons = labelButtons
        )
        // The fold starts from the conveyor animation and switches to tulips once any configured
        // name is a substring of the contact name, keeping tulips for later non-matches; a null
        // contact name or an empty array leaves conveyor. Matching uses case-sensitive
        // String.contains.
        val animation = resourceManager.getStringArray(MiscIds.valnodex_v2_flower_contact_name).fold(
            initial = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR
            ),
            operation = { acc, name ->
                if (contactName?.name?.contains(name) == true)
                    SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                        animation = SuccessScreenParams.ViennaSuccessAnimation.TULIPS
                    )
                else acc
            }
        )

        return from.copy(
            content = previewScreenParams,
            visualContent = animation
        )
    }

}
