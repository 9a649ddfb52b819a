/*
 * Builds the card section shown under the bullet list: one clickable card for each entry in
 * model.cardList, each tap reported as a CardClick carrying that card. It also builds a
 * placeholder strip with the same bottom rounding.
 */
package privivo.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel
import theme.ThemeColors

/**
 * Passes d_2.r a 16dp value, full width with 8dp side and bottom padding, the secondary
 * background, true, and onClick. CardContent fills the card's body.
 */
@Composable
internal fun CardItem(
    model: OnboardingModel.CardModel,
    onClick: () -> Unit
) {
    d_2.r(
        16.dp,
        Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        ThemeColors.backgroundSecondary,
        true,
        onClick
    ) {
        CardContent(model)
    }
}

@Composable
internal fun CardList(
    model: OnboardingModel,
    onEvent: (OnboardingUiEvent) -> Unit
) {

    // Only the bottom corners are rounded. If cardList is empty, the column has no children and
    // takes no height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemeColors.backgroundPrimary,
                RoundedCornerShape(bottomEnd = OnboardingCornerRadius, bottomStart = OnboardingCornerRadius)
            )
    ) {

        // Each onClick lambda captures its own card, so the event names the card that was tapped.
        model.cardList.forEach { card ->
            CardItem(
                model = card,
                onClick = { onEvent(OnboardingUiEvent.CardClick(card)) }
            )
        }
    }
}

@Composable
internal fun CardListPlaceholder() {

    // The height equals the corner radius, so the placeholder shows only a rounded bottom edge.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(OnboardingCornerRadius)
            .background(
                ThemeColors.backgroundPrimary,
                RoundedCornerShape(bottomEnd = OnboardingCornerRadius, bottomStart = OnboardingCornerRadius)
            )
    )
}
