/*
 * Shows two labelled sums in one row, the refill sum at the start and the invest sum at the end.
 * Each label is an annotated string that begins with a 16sp coloured dot drawn through inline
 * content. Under each label, the sum value follows its SimpleLce state: a skeleton while loading,
 * the text once data is present, and nothing otherwise.
 */
package app.chart4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles

@Composable
fun SumTitles(
    refillSumTitle: RenreNiaDetailsState.SumTitle,
    investSumTitle: RenreNiaDetailsState.SumTitle,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 8.dp,
            ),
    ) {
        // logoRes takes a colour token here, which tints the round dot in front of the refill
        // title.
        SumTitle(
            sumTitle = refillSumTitle.sumTitle,
            sumValue = refillSumTitle.sumValue,
            logoRes = ColorTokens.dynamicColorUpperP0,
            testTagTitle = "starting_sum_title_tag",
            testTagValue = "starting_sum_value_tag",
        )
        // The weighted spacer takes all leftover width, pushing the refill block to the start and
        // the invest block to the end.
        Spacer(modifier = Modifier.weight(1f))
        SumTitle(
            sumTitle = investSumTitle.sumTitle,
            sumValue = investSumTitle.sumValue,
            logoRes = ColorTokens.paletteUpperD0,
            testTagTitle = "invest_sum_title_tag",
            testTagValue = "invest_sum_value_tag",
        )
    }
}

/**
 * Only the loading and data states draw anything. For any other state of sumValue this draws
 * nothing, and the title stands alone.
 */
@Composable
private fun LceContent(
    sumValue: SimpleLce<String>,
    testTagValue: String,
) {
    when {
        // Loading is tested before data, so a state that reports both draws the skeleton.
        sumValue.isLoading() -> {
            // The skeleton keeps the same 4dp start offset as the loaded value text.
            SkeletonItem(
                skeleton = SkeletonSingleModel(
                    PaddingValues(start = 4.dp, top = 4.dp),
                    130.dp,
                    24.dp,
                    8.dp,
                    SkeletonStyles.createSkeletonStyle(),
                    false,
                    false,
                ),
            )
        }
        sumValue.isData() -> {
            // The value is read with !!, so this relies on data() being non-null whenever isData()
            // is true.
            StringResources(
                res = sumValue.data()!!,
                color = ColorTokens.dynamicColorUpperM0,
                style = LocalViennaTypography.current.b1Medium,
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                    )
                    .testTag(testTagValue),
            )
        }
    }
}

@Composable
private fun SumTitle(
    sumTitle: String,
    sumValue: SimpleLce<String>,
    logoRes: Color,
    testTagTitle: String,
    testTagValue: String,
) {
    // The title is prefixed with an inline icon slot followed by a non-breaking space
    val sumTitleText = AnnotatedString(sumTitle)
    // The `to` builds a Pair of the label and its inline content map, which is destructured into
    // the two values passed to the text below.
    val (sumTitleLabel, inlines) = buildAnnotatedString {
        // This id must match the key in the map below, because the text looks up the composable to
        // draw in the slot by that id.
        appendInlineContent("iconContentId")
        // A non-breaking space keeps the dot on the same line as the first word of the title when
        // the text wraps.
        append("\u00a0")
        append(sumTitleText)
    } to mapOf(
        "iconContentId" to InlineTextContent(
            Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
        ) {
            // The box fills the 16sp by 16sp placeholder and is painted as a circle, so the slot
            // shows a dot in the caller's colour.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = logoRes, shape = CircleShape),
            )
        },
    )
    Column(
        modifier = Modifier,
    ) {
        StringResources(
            res = sumTitleLabel,
            inlineContent = inlines,
            color = ColorTokens.dynamicColorUpperM0,
            style = LocalViennaTypography.current.b3Regular,
            modifier = Modifier.testTag(testTagTitle),
        )
        // The value state is drawn directly under the title in the same column, so an empty state
        // leaves only the title.
        LceContent(
            sumValue = sumValue,
            testTagValue = testTagValue,
        )
    }
}
