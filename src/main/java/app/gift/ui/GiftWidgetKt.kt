/*
 * Builds the view of one gift. The gift becomes the data context of ViewportContainer, which hands
 * its value on to PartitionRow, while the caller's modifier (tagged for tests) and onClick are
 * passed into the surrounding d_2.r call.
 */
package app.gift.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.ColorTokens
import com.bumptech.glide.d_2
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity

@Composable
fun GiftWidget(
    gift: AvailableGiftEntity,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    d_2.r(
        20,
        modifier.testTag("privilege_vault_present_widget_tag"),
        ColorTokens.paletteB,
        true,
        onClick,
    ) {
        ViewportContainer(
            dataContext = gift,
        ) {
            PartitionRow(
                dataContext = it,
            )
        }
    }
}
