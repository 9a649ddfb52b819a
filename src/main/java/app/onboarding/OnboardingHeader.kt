/*
 * Emits the header parts of the onboarding screen with no container of its own, so they land in
 * the caller's layout, which in DalbeRelContent is a Column. It draws a subtitle, then a rounded
 * card with a percent icon and the profitability text, then three numbered bullets. All text comes
 * from RepositOnboardingHeaderState.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingHeaderState

@Composable
fun OnboardingHeader(
    state: RepositOnboardingHeaderState
) {
    RRTextView(
        text = state.subtitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        style = LocalViennaTypography.current.paletteUpperA,

    )

    Spacer(Modifier.height(4.dp))

    // The icon takes start, top and bottom padding and the text takes top, end and bottom padding,
    // so the card has 12 dp of inner space on every side and 16 dp between icon and text.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .background(ViennaColors.cardBackground, RoundedCornerShape(20.dp)),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        c_2.r(
            painterResource(R.drawable.vienna_icon_percent),
            ViennaIconDefaults.size(),
            Modifier.padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
            null,
            false,
            false,
            ViennaIconDefaults.colors(ViennaColors.iconContainer, ViennaColors.iconTint)
        )

        RRTextView(
            text = state.profitabilityInfo,
            modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            style = LocalViennaTypography.current.paletteUpperA
        )
    }

    // The labels are fixed strings, so the bullets always appear as 1, 2, 3 in this order.
    ViennaTypographyBullet("1", state.firstBullet)
    ViennaTypographyBullet("2", state.secondBullet)
    ViennaTypographyBullet("3", state.thirdBullet)
}
