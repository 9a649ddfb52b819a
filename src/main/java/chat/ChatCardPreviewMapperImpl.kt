/*
 * Maps chat card-preview requests to card-component design tokens: drawable ids for payment-system
 * and status icons, and colours resolved from a card style for the current theme.
 */
package chat

import androidx.compose.runtime.Composable
import app.cardcomponent.GrayStyle
import app.cardproduct.mapCardProductType
import app.resources13.DrawableResources
import ru.telvoro.brivilix3.external.ChatCardPreviewData
import ru.telvoro.brivilix3.external.ChatCardPreviewMapper

/** [ChatCardPreviewMapper] built on the card-component design tokens. */
internal class ChatCardPreviewMapperImpl : ChatCardPreviewMapper {

    /**
     * Any card that is not Mir gets the raif icon; there is no third option.
     */
    override fun getPaymentSystemIcon(isMir: Boolean): Int =
        if (isMir) {
            DrawableResources.ui_v2_card_component_icon_mir
        } else {
            DrawableResources.ui_v2_card_component_icon_raif
        }

    @Composable
    override fun getPreviewData(productName: String, isGray: Boolean, isDark: Boolean): ChatCardPreviewData {
        // The gray flag overrides the product name, so a gray card ignores its product type
        // entirely.
        val style = if (isGray) GrayStyle else productName.mapCardProductType()
        val resolved = style.resolve(isDark)

        // backgroundRes is always null here, so previews carry only colours.
        return ChatCardPreviewData(
            backgroundColor = resolved.cardSideBackground,
            textColor = resolved.panTextColor,
            paymentSystemIconColor = resolved.paymentSystemIconColor,
            backgroundRes = null,
        )
    }

    /**
     * Blocked is checked first, so a blocked sticker card shows the blocked icon; the "Sticker"
     * match is case-sensitive.
     */
    override fun getStatusIcon(productName: String, isBlocked: Boolean): Int? =
        when {
            isBlocked -> DrawableResources.ui_v2_card_component_status_blocked
            productName.contains("Sticker") -> DrawableResources.ui_v2_card_component_status_sticker
            else -> null
        }
}
