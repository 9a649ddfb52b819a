/*
 * Builds the coupon calendar's bottom-sheet container and the row for a single coupon.
 * CouponsBottomSheet passes the coupons and the close callback unchanged to ColumnScreen inside a
 * Surface with the bottom-sheet shape. CouponCalendarItem lays out one model's date and amount.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.telvoro.fennolia.presentation.model.CouponCalendarModel
import shapes.ViennaShapes
import theme.LocalViennaTypography
import theme.ViennaColors

@Composable
fun CouponsBottomSheet(
    coupons: List<CouponCalendarModel>,
    onCloseClick: () -> Unit,
) {
    // The nested-scroll interop connection forwards scrolling inside the sheet to an enclosing
    // View-based parent. navigationBarsPadding keeps the sheet's content above the system
    // navigation bar.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .navigationBarsPadding(),
        shape = ViennaShapes.bottomSheet,
        color = ViennaColors.backgroundPrimary,
    ) {
        ColumnScreen(
            onCloseClick = onCloseClick,
            coupons = coupons,
        )
    }
}

@Composable
fun CouponCalendarItem(
    model: CouponCalendarModel,
) {
    // The date sits at the start edge and the amount at the end edge, both centered vertically;
    // the amount uses the secondary color and smaller text.
    Row(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 12.dp,
        ),
    ) {
        Text(
            text = model.date,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = ViennaColors.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalViennaTypography.current.bodyMedium,
        )
        // The weighted spacer takes all leftover width, which pushes the amount to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = model.amount,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = ViennaColors.textSecondary,
            textAlign = TextAlign.End,
            style = LocalViennaTypography.current.bodySmall,
        )
    }
}
