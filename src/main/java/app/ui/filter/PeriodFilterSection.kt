/*
 * Shows a period picker in the same way: a title in the caller's text style, then one radio cell
 * for each period. The selected period is kept as a remembered index keyed on range. It is found
 * by matching each period's text against the range's chipText. A tap first moves the local radio
 * and then reports the period through onPeriodSelected.
 */
package app.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.compose11.TextStyle2
import garrovo.ViennaSimpleCell
import viennatext.ViennaText
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel

/**
 * Секция выбора периода
 */
@Composable
public fun PeriodFilter(
    modifier: Modifier = Modifier,
    model: PeriodFilterModel,
    range: FiltersState.PropertiesFiltersState.PeriodRange?,
    titleTextStyle: TextStyle2,
    onPeriodSelected: (PeriodFilterModel.PeriodModel) -> Unit,
) {
    val periods = model.periods

    // Выбранный период по тексту чипа, иначе последний
    val selectedPeriodNumber = remember(range) {
        // When range is null, each text is compared with null. Unless a period's text is null,
        // nothing matches, and the last period is chosen. Example: with periods [1M, 6M, 1Y] and
        // chipText "6M", the index is 1. With chipText "3Y" the index falls back to 2.
        mutableIntStateOf(
            periods.indexOfFirst { it.text == range?.chipText }.takeIf { it >= 0 }
                ?: periods.lastIndex,
        )
    }

    val padding = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
    // The test tag is added to the caller's modifier, so it marks the whole section and not each
    // cell.
    Column(
        modifier = modifier.testTag(
            tag = "period_filter_container_tag"
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ViennaText(
            text = model.title,
            modifier = padding,
            color = ColorTokens.textPrimary(),
            style = titleTextStyle,
        )
        // Period cells have only a title. The null second argument leaves them without a
        // description line.
        periods.forEachIndexed { index, period ->
            ViennaSimpleCell(
                TitleFirstContent(TextValue(period.text), null),
                RadioContent(selectedPeriodNumber.intValue == index),
                onClick = {
                    selectedPeriodNumber.intValue = index
                    onPeriodSelected(period)
                },
            )
        }
    }
}
