/*
 * Shows a full-screen placeholder: a top app bar with an empty title and a close icon, plus a
 * progress spinner centred in the space below. Tapping the icon sends PromotionsEvent.Close
 * through the caller's onEvent, and nothing else on this screen takes input.
 */
package promotions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaTopAppBar
import progress.ViennaCircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import theme.ViennaColors
import viennaicons.R as IconsR

@Composable
fun CloseHeaderContent(onEvent: (PromotionsEvent) -> Unit) {
    // The background comes before systemBarsPadding, so the colour also fills the area under the
    // system bars while the app bar and spinner are inset from them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ViennaColors.background, RectangleShape)
            .systemBarsPadding(),
    ) {
        val painter = painterResource(id = IconsR.drawable.vienna_icon_closecancelx)
        // The end icon model gets two nulls, then the click lambda, then the painter loaded just
        // above.
        ViennaTopAppBar(
            title = "",
            endIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { onEvent(PromotionsEvent.Close) },
                painter,
            ),
        )
        // align works here because it comes from the enclosing Box scope, which centres the
        // spinner in the full box.
        ViennaCircularProgress(
            modifier = Modifier.align(Alignment.Center),
            size = ViennaCircularProgressDefaults.Standard,
        )
    }
}
