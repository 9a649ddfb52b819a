/*
 * Builds the upper section of the onboarding screen: a headline, fixed bullet rows, and a tappable
 * questions row that appears only when there are cards. It also builds a skeleton placeholder with
 * the same background and top corners. BulletList holds no state of its own; every tap is passed
 * to the caller's onEvent callback as an OnboardingUiEvent. BulletPoint and BulletIconLabel each
 * draw one row. BulletIconLabel keeps the latest text layout in remembered state so that a tap on
 * its text can be matched to the link under it.
 */
package privivo.onboarding

import privivo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import cell.Cell
import cell.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellcontent.CellTrailing
import celllayout.cellDimensions
import com.bumptech.glide.c_2
import kotlin.text.g_2
import links.linkClicks
import linktext.LinkStyle
import app.transactiondetails.cells.LinkText
import placeholder.CellSkeleton
import skeleton.SkeletonBox
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.SquircleDefaults
import theme.LocalAppTypography
import theme.ThemeColors
import uikit.AppAnnotatedText
import uikit.AppText
import uikit.stringRes
import vienna.R as ViennaR

@Composable
internal fun BulletPoint(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int
) {

    // PaddingValues(vertical = 12.dp) leaves the horizontal padding at zero, so the row lines up
    // with the 24dp inset of the enclosing column instead of adding its own.
    val dimensions = cellDimensions(
        contentPadding = PaddingValues(vertical = 12.dp),
        contentSpacing = 0.dp
    )

    // Uses the same four theme colours as the questions row further down, so both icons look
    // alike.
    val icon = CellIcon(
        painterResource(iconRes),
        DefaultViennaSquircleColors(
            ThemeColors.backgroundAccent,
            ThemeColors.backgroundSecondary,
            ThemeColors.contentPrimary,
            ThemeColors.contentSecondary
        )
    )

    // The third argument, the trailing part, is null here, so this row shows no chevron, unlike
    // the questions row.
    Cell(
        icon,
        CellTitle(CellText(text), null),
        null,
        modifier,
        dimensions = dimensions
    )
}

/**
 * Lays out the headline, a plain bullet, a bullet with two links, and the questions row when
 * hasCards is true. Every tap becomes an event sent through onEvent.
 */
@Composable
internal fun BulletList(
    hasCards: Boolean,
    onEvent: (OnboardingUiEvent) -> Unit
) {

    // Only the top corners are rounded here; CardList rounds only the bottom corners with the same
    // OnboardingCornerRadius.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemeColors.backgroundPrimary,
                RoundedCornerShape(topStart = OnboardingCornerRadius, topEnd = OnboardingCornerRadius)
            )
            .padding(24.dp)
    ) {

        AppText(
            stringRes(R.string.privivo_onboarding_bullet_list_title),
            Modifier.padding(bottom = 12.dp),
            ThemeColors.contentPrimary,
            style = LocalAppTypography.current.headline
        )

        BulletPoint(
            iconRes = ViennaR.drawable.vienna_icon_unlocked,
            text = stringRes(R.string.privivo_onboarding_bullet_1_how_to_cancel_text)
        )

        // Contacts text with two inline links.
        val contactsBuilder = g_2.d()
        contactsBuilder.linkStyle = LinkStyle(ThemeColors.linkAccent)
        contactsBuilder.append(stringRes(R.string.privivo_onboarding_bullet_2_contacts_text))
        // The lambda is stored with this link text and runs only when that link is tapped. The
        // finished text reads as the contacts text, the first link, the separator, and then the
        // second link.
        contactsBuilder.appendLink(stringRes(R.string.privivo_onboarding_bullet_2_link_fssp)) {
            onEvent(OnboardingUiEvent.OpenFssp)
        }
        contactsBuilder.append(stringRes(R.string.privivo_onboarding_bullet_2_link_separator))
        contactsBuilder.appendLink(stringRes(R.string.privivo_onboarding_bullet_2_link_esia)) {
            onEvent(OnboardingUiEvent.OpenEsia)
        }
        // BulletIconLabel uses this value's annotatedString for drawing and passes the value to
        // linkClicks to resolve taps.
        val contactsText = LinkText(contactsBuilder)

        BulletIconLabel(
            labelIcon = ViennaR.drawable.vienna_icon_court,
            text = contactsText
        )

        // When hasCards is false this row is left out, so the list shows only the headline and two
        // bullets.
        if (hasCards) {
            Cell(
                CellIcon(
                    painterResource(ViennaR.drawable.vienna_icon_hint_ring),
                    DefaultViennaSquircleColors(
                        ThemeColors.backgroundAccent,
                        ThemeColors.backgroundSecondary,
                        ThemeColors.contentPrimary,
                        ThemeColors.contentSecondary
                    )
                ),
                CellTitle(
                    CellText(stringRes(R.string.privivo_onboarding_squircle_answer_questions_text)),
                    null
                ),
                CellTrailing(null, painterResource(ViennaR.drawable.vienna_icon_chevron)),
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onEvent(OnboardingUiEvent.OpenQuestions) }),
                dimensions = cellDimensions(
                    contentPadding = PaddingValues(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
                )
            )
        }
    }
}

/**
 * The outer column has no padding, so the CellSkeleton rows span its full width. Only the two text
 * bars are inset by 24dp, with 12dp below them.
 */
@Composable
internal fun BulletListPlaceholder() {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemeColors.backgroundPrimary,
                RoundedCornerShape(topStart = OnboardingCornerRadius, topEnd = OnboardingCornerRadius)
            )
    ) {

        Column(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            SkeletonBox(
                Modifier
                    .width(180.dp)
                    .height(18.dp),
                cornerRadius = 4.dp
            )
            SkeletonBox(
                Modifier
                    .width(240.dp)
                    .height(18.dp),
                cornerRadius = 4.dp
            )
        }

        // Draws two skeleton cells, while BulletList shows two bullet rows plus a third row when
        // hasCards is true.
        repeat(2) {
            CellSkeleton()
        }
    }

}

/**
 * Puts an icon and a text with links side by side, 16dp apart. The text is drawn from
 * text.annotatedString.
 */
@Composable
internal fun BulletIconLabel(
    @DrawableRes labelIcon: Int,
    text: LinkText
) {

    // Last layout of the text, used to resolve taps on its links.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    Row(
        modifier = Modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // Receives the painter for labelIcon, the default SquircleDefaults dimensions, and
        // accent-on-primary colours from SquircleDefaults.colors.
        c_2.r(
            painterResource(labelIcon),
            SquircleDefaults.dimensions(),
            null,
            null,
            false,
            false,
            SquircleDefaults.colors(ThemeColors.backgroundAccent, ThemeColors.contentPrimary),
            null,
            null,
            null
        )

        // Each new layout is written to layoutResult, which linkClicks reads to find the tapped
        // link. Before the first layout the value is null.
        AppAnnotatedText(
            text.annotatedString,
            Modifier.linkClicks(text, layoutResult),
            onTextLayout = { layoutResult.value = it },
            style = LocalAppTypography.current.body
        )
    }
}
