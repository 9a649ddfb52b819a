/*
 * Draws the card-actions section as a rounded, full-width card with a compact heading. For each
 * action it then calls c_2.e with the action's title, a click callback and its icon. The callback
 * passes that action back to the caller through onEvent, so the caller decides what each tap does.
 */
package calviria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sollevo.CalviRiaStringIds
import theme.ColorTokens
import com.bumptech.glide.c_2
import ru.telvoro.calviria.presentation.model.CalviRiaAction
import ru.telvoro.calviria.presentation.model.CalviRiaState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.toCellTitleCompact
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText

@Composable
internal fun renderActions(
    cardActions: CalviRiaState.CalviRiaActions,
    onEvent: (CalviRiaAction) -> Unit
) {

        // Clip comes before background so the fill is cut to the 20dp corners. Padding comes last,
        // so the 8dp bottom space sits inside the coloured card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp)) // Apply rounded corners here
                .background(ColorTokens.cardBackground)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading spans the full width with 24dp side insets. It has 20dp above and 12dp
            // below before the first action.
            TitleAndSubtitleContent(
                title = MaxLinesText(text = stringResource(CalviRiaStringIds.corporate_card_actions_with_card)),
            ).toCellTitleCompact(
                modifier = Modifier
                    .fillMaxWidth(1f),
                size = CellTitleSizeDefaults.compactSize(
                    paddings = PaddingValues(
                        start = 24.dp, top = 20.dp,
                        end = 24.dp, bottom = 12.dp
                    ),
                )
            )

            // Entries follow the order of cardActions.actions; an empty list leaves only the
            // heading inside the card.
            for (it in cardActions.actions) {
                c_2.e(
                    stringResource(id = it.titleId),
                    {
                        // Each lambda captures its own iteration's action, so every entry reports
                        // the action it was built for.
                        onEvent(it)
                    },
                    painterResource(id = it.iconId)
                )
            }
        }

}
