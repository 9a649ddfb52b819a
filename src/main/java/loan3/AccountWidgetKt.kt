/*
 * Renders the loan account card as a full-width box with 20dp rounded corners, the primary surface
 * color and 12dp vertical padding, whose body depends on the LoanAccountWidgetState passed in. For
 * Content it draws a Cell built from the account model and reports taps to onEvent as
 * Event.OnAccountInfoClicked. For Loading it draws two skeleton placeholders shaped like the
 * cell's icon and title. The caller owns both the state and the event handling.
 */
package loan3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cell.Cell
import cell.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import cellcontent.CellTrailing
import cellstyle.CellDefaults
import designres.R
import designtheme.DesignColors
import iconstyle.CellIconColors
import modifiers.thenIf
import ru.telvoro.loandetails.presentation.model.widgets.LoanAccountWidgetState
import vienna.skeleton.Skeleton
import skeleton.SkeletonDefaults
import skeleton.SkeletonParams

/**
 * The outer Box supplies the clip, background and padding, so the content and loading bodies share
 * the same card frame.
 */
@Composable
fun AccountWidget(
    state: LoanAccountWidgetState,
    onEvent: (Event) -> Unit,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(20.dp))
        .background(DesignColors.surfacePrimary)
        .padding(vertical = 12.dp),
) {
    // Content is matched by type because it carries a model, while Loading is compared as a single
    // value with no fields.
    when (state) {
        is LoanAccountWidgetState.Content -> AccountContent(state, onEvent)
        LoanAccountWidgetState.Loading -> AccountLoading()
    }
}

@Composable
private fun AccountContent(
    content: LoanAccountWidgetState.Content,
    onEvent: (Event) -> Unit,
) {
    // hasAccount controls two things together: thenIf attaches the modifier from d_2.x only when
    // it is true, and the trailing chevron appears only then.
    val hasAccount = content.model.hasAccount
    // A null subtitle gives no description line; otherwise maxLines is Int.MAX_VALUE, so the
    // subtitle wraps fully instead of being cut off.
    Cell(
        // The widget is clickable only when there is an account to open
        modifier = Modifier
            .thenIf(hasAccount, com.bumptech.glide.d_2.x(Modifier, { onEvent(Event.OnAccountInfoClicked) }))
            .testTag("account_widget"),
        leading = CellIcon(
            painter = painterResource(content.model.iconResId),
            colors = CellIconColors(
                containerColor = DesignColors.iconContainer,
                contentColor = DesignColors.iconPrimary,
                disabledContainerColor = DesignColors.iconContainerDisabled,
                disabledContentColor = DesignColors.iconDisabled,
            ),
        ),
        texts = CellTexts(
            title = CellText(content.model.title),
            description = content.model.subtitle?.let { CellText(it, maxLines = Int.MAX_VALUE) },
        ),
        trailing = if (hasAccount) {
            // The text is null, so the trailing slot shows only the chevron icon.
            CellTrailing(text = null, icon = painterResource(R.drawable.vienna_icon_chevron))
        } else {
            // Without an account the cell has no trailing content at all.
            null
        },
        style = CellDefaults.style(),
    )
}

/**
 * The row adds 24dp of horizontal padding and 12dp of vertical padding inside the card's own 12dp
 * vertical padding.
 */
@Composable
private fun AccountLoading() = Row(
    modifier = Modifier.padding(
        PaddingValues(
            horizontal = 24.dp,
            vertical = 12.dp,
        )
    ),
) {
    // A 40x40dp square with 12dp corners stands in for the leading icon.
    Skeleton(
        SkeletonParams(
            padding = PaddingValues(),
            width = 40.dp,
            height = 40.dp,
            cornerRadius = 12.dp,
            style = SkeletonDefaults.colors(),
            isCircle = false,
            isInverted = false,
        )
    )

    Spacer(modifier = Modifier.size(16.dp))

    // The 144x12dp bar with 14dp padding above and below fills 14 + 12 + 14 = 40dp, matching the
    // icon placeholder's height so the bar sits level with its center.
    Skeleton(
        SkeletonParams(
            padding = PaddingValues(vertical = 14.dp),
            width = 144.dp,
            height = 12.dp,
            cornerRadius = 4.dp,
            style = SkeletonDefaults.colors(),
            isCircle = false,
            isInverted = false,
        )
    )
}
