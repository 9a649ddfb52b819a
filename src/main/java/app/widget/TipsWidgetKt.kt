/*
 * Renders a tips widget as a ViennaTipWithDefaults with 16dp padding. The title, subtitle and
 * button text come straight from the widget, and a button click hands the same widget back to
 * onButtonClick. The widget's status chooses one of four DefaultTipsFactory appearances.
 */
package app.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import ru.telvoro.alrelio.presentation.model.SeWidgetTipStatus

@Composable
fun renderTips(
    widget: SeWidgetModel.Tips,
    modifier: Modifier,
    onButtonClick: (widget: SeWidgetModel.Tips) -> Unit
) {
    // A null subtitle is shown as empty text rather than being left out.
    ViennaTipWithDefaults(
        modifier = modifier.padding(16.dp).testTag("tips_tag"),
        title = widget.title,
        text = widget.subtitle ?: "",
        primaryButtonText = widget.buttonTitle,
        onClick = {
            onButtonClick.invoke(widget)
        },
        appearance = when (widget.status) {
            // The when has no else branch, so every SeWidgetTipStatus value must map to an
            // appearance. Adding a status requires a new branch here.
            SeWidgetTipStatus.Warning -> DefaultTipsFactory.accentAppearance()
            SeWidgetTipStatus.Neutral -> DefaultTipsFactory.darkAppearance()
            SeWidgetTipStatus.Negative -> DefaultTipsFactory.defaultAppearance()
            SeWidgetTipStatus.Positive -> DefaultTipsFactory.inverseAppearance()
        },
    )
}
