/*
 * Builds the parameters for a success screen after an operation, taking every text from the
 * ResourceManager. The default variant shows a brand icon, a title and description, and a
 * go-to-main-screen button, and its back press opens the main screen. The address variant has a
 * top title and a close-flow button. Its description embeds an expected date and the given
 * address.
 */
package app.cardregistration

import belbevik.ArrayResources
import belbevik.StringResources
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import java.time.LocalDate
import ru.telvoro.belbevik.domain.mapper.OperationMapper
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CardRegistrationSuccessMapper(
    resources: ResourceManager
) : OperationMapper {

    val resourceManager = resources

    /**
     * This variant sets no topInfo. Back handling is fixed to OPEN_MAIN_SCREEN rather than closing
     * the flow.
     */
    override fun toDefaultSuccessParams(): SuccessScreenParams =
        SuccessScreenParams(
            content = SuccessScreenParams.Content(
                title = resourceManager.getString(StringResources.belbevik_confirm_point_of_issue_delivery_success_title),
                description = resourceManager.getString(StringResources.belbevik_confirm_point_of_issue_delivery_success_description),
                firstButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(),
                icon = SuccessScreenParams.ContentIcon.IconResContentIcon(
                    iconResId = ViennaIconIds.vienna_icon_logo,
                    backgroundColor = ViennaColorIds.vienna_background_brand,
                    contentColor = ViennaColorIds.vienna_text_and_icons_primary
                )
            ),
            backClickFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
        )

    /**
     * The date argument is today in the system default zone plus 30 days, written as "day month ".
     * The month name comes from the month array at index monthValue - 1, so months 1 to 12 map to
     * entries 0 to 11 and the array needs at least 12 entries. For example, if the date is 5
     * March, monthValue is 3, entry 2 is read, and the result is "5 " + entry + " ". The date
     * string is followed by the address as the second format argument.
     */
    override fun toSuccessParams(address: String): SuccessScreenParams =
        SuccessScreenParams(
            content = SuccessScreenParams.Content(
                title = resourceManager.getString(StringResources.additional_card_registration_confirm_branch_delivery_success_title),
                description = resourceManager.getFormattedString(
                    StringResources.additional_card_registration_confirm_branch_delivery_success_description,
                    LocalDate.now().plusDays(30).run {
                        "$dayOfMonth " +
                                resourceManager.getStringArray(ArrayResources.additional_card_registration_month_array)[monthValue - 1] +
                                " "
                    },
                    address
                ),
                firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton()
            ),
            topInfo = SuccessScreenParams.TopInfo(
                title = resourceManager.getString(StringResources.additional_card_registration_confirm_branch_delivery_success_top_title)
            )
        )
}
