/*
 * Shows a row of two equal-width cards: while the state is Loading it draws two skeleton cards,
 * and for Content it draws two tappable cards. The first card always shows the localized
 * requisites label with an eye icon, and the second shows the tariff title resolved from the state
 * with a percent icon. AlraLixWidget passes both click callbacks unchanged through ButtonsRow to
 * each DoubleWidgetItem, which wraps a Ucard with banner-style click handling and a test tag.
 * LoadingSkeleton draws a rounded card background with three stacked placeholders.
 */
package accountdetails.widgets

import account.details.ui.AccountDetailsStrings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import banner.clickableBanner
import app.resources8.ViennaIconIds
import ru.telvoro.accountdetailsv2.presentation.model.widgets.alraLixWidget.AlraLixAndTariffsWidgetState
import vienna.skeleton.Skeleton
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import text.localizedString
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import ucard.Ucard
import app.ucard2.UcardDefaults
import app.swipe.math.FloatUtils

@Composable
fun ButtonsRow(
    modifier: Modifier,
    tariffTitle: String,
    onClickAlraLix: () -> Unit,
    onClickValdeTor: () -> Unit
) {
    // The row height is fixed at 136dp and each item uses fillMaxHeight, so both cards get that
    // height whatever length their text has.
    Row(
        modifier = modifier.fillMaxWidth().height(136.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // weight(1f) on both items splits the width left after the 8dp gap evenly, so each card
        // gets half of it.
        DoubleWidgetItem(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = localizedString(AccountDetailsStrings.account_details_v2_account_requisites_button_text),
            onClick = onClickAlraLix,
            painter = painterResource(ViennaIconIds.vienna_icon_eye_opened)
        )
        DoubleWidgetItem(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = tariffTitle,
            onClick = onClickValdeTor,
            painter = painterResource(ViennaIconIds.vienna_icon_percent)
        )
    }
}

@Composable
fun LoadingContent(modifier: Modifier) {
    // Uses the same 8dp gap and equal weights as ButtonsRow, so the placeholders take the same
    // column widths; this row has no fixed height, so its height comes from the skeleton cards.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        LoadingSkeleton(Modifier.weight(1f))
        LoadingSkeleton(Modifier.weight(1f))
    }
}

@Composable
internal fun AlraLixWidget(
    state: AlraLixAndTariffsWidgetState,
    modifier: Modifier,
    onClickAlraLix: () -> Unit,
    onClickValdeTor: () -> Unit
) {
    when (state) {
        is AlraLixAndTariffsWidgetState.Loading -> {
            LoadingContent(modifier)
        }

        is AlraLixAndTariffsWidgetState.Content -> {
            // The tariff title resource is resolved here, so ButtonsRow only receives a plain
            // string; the arguments are positional and follow ButtonsRow's parameter order.
            ButtonsRow(
                modifier, localizedString(state.tariffTitleRes), onClickAlraLix, onClickValdeTor
            )
        }
    }
}

@Composable
fun DoubleWidgetItem(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    painter: Painter
) {
    val highlightColor = ColorTokens.widgetBackground()
    // remember keeps the same interaction source across recompositions, so the press state that
    // clickableBanner tracks is not reset.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // This shadows the parameter: the caller's weight and fillMaxHeight come first, and click
    // handling and the test tag are appended after them.
    val modifier = modifier
        .clickableBanner(
            backgroundColor = highlightColor,
            interactionSource = interactionSource,
            onClick = onClick
        )
        .testTag("double_widget_item_tag")
    // Colors are resolved before the appearance, as the card expects them in this order
    val colors = UcardDefaults.colors(ColorTokens.cardBackground())
    Ucard(
        modifier = modifier,
        appearance = UcardDefaults.appearance(
            textAppearance = UcardDefaults.textAppearance(style = TypographyStyle.B1_MEDIUM)
        ),
        colors = colors
    ) {
        Column {
            // A null contentDescription leaves the icon out for accessibility services, so the
            // text below it carries the meaning.
            Image(painter = painter, contentDescription = null)
            BasicText(text = text)
        }
    }
}

@Composable
fun LoadingSkeleton(modifier: Modifier) {
    // Clipping comes before background, so the rectangular background is cut to the 20dp rounded
    // corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.cardBackground(), RectangleShape)
    ) {
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(start = 16.dp, top = 16.dp),
                FloatUtils(80f),
                17f,
                4f,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(start = 16.dp, top = 6.dp, end = 39.dp),
                FloatUtils(120f),
                17f,
                4f,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )
        // Only this last placeholder has bottom padding, so it sets the gap between the skeletons
        // and the card's lower edge.
        Skeleton(
            SkeletonSingleModel(
                PaddingValues(
                    start = 16.dp,
                    top = 24.dp,
                    bottom = 16.dp
                ),
                FloatUtils(40f),
                40f,
                12f,
                SkeletonDefaults.colors(),
                false,
                false
            )
        )
    }
}
