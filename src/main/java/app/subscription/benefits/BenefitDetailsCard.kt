/*
 * Lays out a benefit's details as a title, an optional subtitle and a vertically scrolling column
 * of detail items. Each item is drawn by BenefitDetailItems.DetailItem with the same click
 * callback. The title's bottom padding depends on whether a subtitle is shown, so the gap before
 * the list stays the same in both layouts.
 */
package app.subscription.benefits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.telvoro.galrodex.presentation.model.BenefitDetailModel
import text.AppText
import app.ui.theme.ColorTokens
import theme.LocalAppTypography

object BenefitDetailsCard {

    @Composable
    fun BenefitDetails(
        modifier: Modifier,
        title: String,
        subtitle: String?,
        details: List<BenefitDetailModel>,
        onClick: (BenefitDetailModel) -> Unit,
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            val titleColor = ColorTokens.textPrimary()
            val titleStyle = LocalAppTypography.current.title
            // Worked case: with no subtitle the title gets 20 dp below it. With a subtitle the
            // title gets 8 dp and the subtitle 20 dp, so the list always starts 20 dp below the
            // last header text.
            val titleBottomPadding = if (subtitle.isNullOrBlank()) 20.dp else 8.dp
            AppText(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = titleBottomPadding)
                    .testTag(BENEFIT_TITLE_TAG),
                color = titleColor,
                style = titleStyle,
            )
            // A blank subtitle such as "  " is treated like null, which matches the padding choice
            // above.
            if (!subtitle.isNullOrBlank()) {
                AppText(
                    text = subtitle,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 20.dp)
                        .testTag(BENEFIT_SUBTITLE_TAG),
                    color = ColorTokens.textSecondary(),
                    style = LocalAppTypography.current.body,
                )
            }
            // The scroll state belongs to this inner column, so only the detail items are scrolled
            // content; the title and subtitle sit outside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // Items are emitted in list order, each filling the width; an empty list leaves
                // only the header texts.
                details.forEach { detail ->
                    BenefitDetailItems.DetailItem(
                        modifier = Modifier.fillMaxWidth(),
                        model = detail,
                        onClick = onClick,
                    )
                }
            }
        }
    }

    /**
     * Test tags for the title and subtitle texts, used by UI tests.
     */
    private const val BENEFIT_TITLE_TAG = "benefit_title_tag"

    private const val BENEFIT_SUBTITLE_TAG = "benefit_subtitle_tag"
}
