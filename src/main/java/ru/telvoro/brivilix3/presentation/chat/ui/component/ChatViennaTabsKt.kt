/*
 * Turns parallel lists of tab labels and counters into tab models and draws them as one tab row,
 * reporting taps through onTabSelected. Each counter decides both whether its tab can be picked
 * and whether it shows a badge, and two previews draw the same three-tab sample in light and dark
 * themes.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import tabs.TabModel
import tabs.TabRowForState
import tabs.TabsContent
import tabs.TabsDefaults

@Composable
fun ChatViennaTabs(
    tabTexts: List<String>,
    tabCounters: List<Int>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit,
) {
    // Labels and counters are paired by index, so when the two lists differ in size nothing is
    // drawn at all.
    if (tabTexts.size == tabCounters.size) {
        val resultTabs = buildList {
            for (i in tabTexts.indices) {
                val text = tabTexts[i]
                val count = tabCounters[i]
                // A positive count enables the tab and shows the number; zero or less disables it
                // and passes no counter, so the preview counters 0, 5, 13 leave the first tab
                // disabled and unbadged.
                add(
                    TabModel(
                        text = text,
                        isEnabled = count > 0,
                        counter = if (count > 0) count else null,
                    )
                )
            }
        }
        TabRowForState(
            TabsContent(
                contentTabs = resultTabs,
                selectedIndex = selectedIndex,
            ),
            modifier.offset(y = TABS_VERTICAL_OFFSET.dp),
            null,
            TabsDefaults.defaultDimensions,
            onTabSelected,
        )
    }
}

/**
 * Negative, so the row is drawn 5 dp above its layout slot.
 */
private const val TABS_VERTICAL_OFFSET = -5

@Preview
@Composable
private fun TabsPreviewLight() {
    ChatWidgetPreview {
        val counters = listOf(0, 5, 13)
        val texts = listOf("Первый", "Второй", "Третий")
        ChatViennaTabs(
            tabTexts = texts,
            tabCounters = counters,
            selectedIndex = 1,
            onTabSelected = { }
        )
    }
}

@Preview
@Composable
private fun TabsPreviewDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        val counters = listOf(0, 5, 13)
        val texts = listOf("Первый", "Второй", "Третий")
        ChatViennaTabs(
            tabTexts = texts,
            tabCounters = counters,
            selectedIndex = 1,
            onTabSelected = { }
        )
    }
}
