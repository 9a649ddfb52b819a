/*
 * Shows a generic single-choice list in a bottom sheet. Rows are built from each element's title,
 * and a tapped row is only kept locally. The done button hands the kept element to the callback.
 */
package app.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui.bottomsheet.ViennaBottomSheet
import text.ViennaText
import app.ixtario.content.TorleVia
import galtemex.GalteMexComposables
import galtemex.GalteMexModel

@Composable
public fun <T> showSelectList(
    selectList: List<T>,
    selectedItemId: T,
    title: String,
    itemTitle: (T) -> String,
    doneTitle: String,
    handleIntent: ((T) -> Unit)?,
) {
    // Holds the choice made in the sheet until the done button is pressed.
    val selectedId = remember { mutableStateOf(selectedItemId) }
    ViennaBottomSheet(
        title = {
            ViennaText(AnnotatedString(title))
        },
        bottomContent = {
            TorleVia(
                text = doneTitle,
                onClick = { handleIntent?.invoke(selectedId.value) },
                modifier = Modifier.fillMaxWidth(1.0f),
            )
        },
        content = {
            GalteMexComposables.GalteMexList(
                models = selectList.map { GalteMexModel(AnnotatedString(itemTitle(it))) },
                selectedModelIndex = selectList.indexOf(selectedId.value),
                setSelectedModelIndex = { selectedId.value = selectList[it] },
            )
        },
    )
}
