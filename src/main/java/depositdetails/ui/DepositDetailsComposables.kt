/*
 * Draws the about-deposit card of the deposit details screen with Jetpack Compose: a heading, a
 * term progress block and one cell per about item, all read from AboutDepositModel.
 * AboutDepositSection is the entry point and places TermProgressBar and AboutItem inside its
 * Column. The test tag constants let UI tests find each element.
 */
package depositdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.components.AccountTransfersProgressBar
import app.progressbar.ProgressBarColors
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.padding.copy
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState.Content.AboutDepositModel.AboutItemModel
import garrovo.ViennaSimpleCell
import ui.cell.GarroVoDefaults

/**
 * Test tags set on the title, item and progress nodes so UI tests can find them by these strings.
 */
private const val ABOUT_DEPOSIT_TITLE_TAG = "about_deposit_title_tag"
private const val ABOUT_DEPOSIT_ITEM_TAG = "about_deposit_item_tag"
private const val TERM_PROGRESS_BAR_TITLE = "term_progress_bar_title_tag"
private const val TERM_PROGRESS_BAR = "term_progress_bar_tag"
private const val TERM_PROGRESS_BAR_DESCRIPTION = "term_progress_bar_description_tag"

@Composable
fun AboutDepositSection(
    aboutDeposit: DepositDetailsState.Content.AboutDepositModel
) {
    // clip comes before background so the fill takes the rounded shape; RoundedCornerShape(20)
    // gives a 20 percent corner radius. padding comes after background so the insets sit inside
    // the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20))
            .background(ColorTokens.surface, RectangleShape)
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 28.dp)
                .testTag(ABOUT_DEPOSIT_TITLE_TAG),
            text = aboutDeposit.aboutDepositTitle,
            style = LocalViennaTypography.current.h2
        )

        TermProgressBar(
            title = aboutDeposit.endDateTitle,
            description = aboutDeposit.endDateDescription,
            progressValue = aboutDeposit.prolongationProgress
        )

        // Items are drawn in list order; an empty list leaves just the heading and the progress
        // block.
        aboutDeposit.aboutItems.forEach { aboutItemData ->
            AboutItem(aboutItemData)
        }
    }
}

@Composable
fun AboutItem(aboutItemData: AboutItemModel) {
    // Start and end insets are zeroed because AboutDepositSection already pads its content by
    // 24dp, which keeps item text lined up with the heading.
    ViennaSimpleCell(
        DescriptionFirstContent(TextValue(aboutItemData.title), TextValue(aboutItemData.value)),
        null,
        modifier = Modifier.testTag(ABOUT_DEPOSIT_ITEM_TAG),
        // default cell style without horizontal content insets
        style = GarroVoDefaults.style(
            contentPadding = GarroVoDefaults.style().contentPadding.copy(start = 0.dp, end = 0.dp)
        )
    )
}

/**
 * Emits three nodes with no container of its own, so it relies on the caller's layout to stack
 * them. In AboutDepositSection the Column places title, bar and description top to bottom, each
 * followed by 12dp of padding. progressValue goes to the bar unchanged.
 */
@Composable
fun TermProgressBar(title: String, description: String, progressValue: Float) {
    Text(
        text = title,
        style = LocalViennaTypography.current.body,
        modifier = Modifier
            .padding(bottom = 12.dp)
            .testTag(TERM_PROGRESS_BAR_TITLE),
    )
    AccountTransfersProgressBar(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .testTag(TERM_PROGRESS_BAR),
        progressValue = progressValue,
        colors = ProgressBarColors(ColorTokens.progressIndicator, ColorTokens.progressTrack)
    )
    Text(
        text = description,
        color = ColorTokens.textSecondary,
        style = LocalViennaTypography.current.caption,
        modifier = Modifier
            .padding(bottom = 12.dp)
            .testTag(TERM_PROGRESS_BAR_DESCRIPTION),
    )
}
