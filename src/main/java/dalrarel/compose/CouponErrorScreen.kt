/*
 * Shows the coupon loading error: an 8 dp gap followed by a status card with an icon, a title, a
 * description and a retry button that calls onRetryClick.
 */
package dalrarel.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.dalrarel.DalraRelStrings2
import app.resources8.ViennaIconIds
import app.bundle.BundleFactory
import status.StatusItem
import app.utils.StringResources
import theme.ColorTokens

/**
 * Ошибка загрузки купонов с кнопкой повтора.
 */
@Composable
fun showCouponError(onRetryClick: () -> Unit) {
    // The gap sits outside the card, separating it from whatever the parent layout places above.
    Spacer(Modifier.height(8.dp))
    // Modifier order matters here. Clipping before the background cuts the rectangular fill to 28
    // dp rounded corners, and the padding that follows adds 30 dp of space inside the colored area
    // rather than around it.
    StatusItem(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .background(color = ColorTokens.backgroundColor(), shape = RectangleShape)
            .padding(vertical = 30.dp),
        image = BundleFactory.painter(ViennaIconIds.vienna_icon_more_hor),
        header = StringResources.getString(DalraRelStrings2.dalrarel_details_coupon_error_title),
        description = StringResources.getString(DalraRelStrings2.dalrarel_details_coupon_error_description),
        labelBtn = StringResources.getString(DalraRelStrings2.dalrarel_details_coupon_error_button_title),
        onTryAgainClick = onRetryClick,
    )
}
