/*
 * Supplies the body of a lazy-list item on the bond coupon screen, which the list calls with its
 * item scope, the composer and an int of flag bits. The index fixed at construction picks one of
 * two layouts: a title row that pairs a localized title with the paid-coupons text on a clipped,
 * background-filled block, or the coupon header built from the same content. Each branch asks the
 * composer whether to run and otherwise skips to the group end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package melrofen

import androidx.compose.foundation.layout.p
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dalrarel.DalraRelStrings
import androidx.compose.foundation.background
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.utils.StringResources
import drawing.Shapes
import androidx.compose.ui.draw.clip
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import shape.PaddingFactory

// Content of a coupon list item; index 0 draws the title row, any other index the header.
class CouponHeaderItem(
    val content: QuoteDetailsBondCouponState.Content,
    val index: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The flag test (int and 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is clear,
     * so an int of 16 gives false, while 17 or 0 give true.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, int: Int) {
        when (index) {
            0 -> {
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // Typography and colors are read through this composer, so the call only works
                    // during composition; the trailing 0 is the flags passed to the row.
                    TitleValueRow(
                        title = StringResources.stringResource(composer, DalraRelStrings.dalrarel_details_coupon_title),
                        value = content.paidCouponsCountText,
                        titleStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).b1Medium,
                        valueColor = ColorTokens.valueColor(composer),
                        modifier = Modifier
                            .clip(PaddingFactory.create(28f, 28f))
                            .background(
                                ColorTokens.backgroundColor(composer),
                                Shapes.rectangle,
                            )
                            .p(16f, 24f, 16f, 16f),
                        composer,
                        0,
                    )
                } else {
                    // Taken when composer.shouldExecute returns false, so no title row is drawn on this call.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((int and 0x11) != 16, int and 1)) {
                    // The header receives the whole content object, while the title row uses only
                    // paidCouponsCountText from it.
                    CouponsHeader(content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
