/*
 * Scope-receiver helpers used by the widget and its controls. CalnoRoAnimatedContent links the
 * AnimatedVisibility content to WidgetComposable, reading the current state value and routing
 * events to the view model. The other helpers lay out a row of three numbered digit keys, a
 * button's text block and a padded information list item.
 */
package app.goal.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.button.ButtonTextBlock
import app.goal.settings.CalnoRoViewModel
import app.keyboard.NumericKey
import app.ui.info.InfoBlock
import app.ui.text.RichText
import app.ui.text.TextAppearance
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.d_2
import kotlin.jvm.internal.Ref
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoState
import ru.telvoro.uiext.toTextColor
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardStyle

@Composable
fun AnimatedVisibilityScope.CalnoRoAnimatedContent(
    modifier: Modifier,
    backgroundColor: Color,
    viewModel: CalnoRoViewModel,
    state: MutableState<CalnoRoState>,
) {
    // Reading state.value here makes this composable recompose whenever the view model replaces
    // the state.
    WidgetComposable(
        modifier = modifier,
        backgroundColor = backgroundColor,
        state = state.value,
        onEvent = viewModel::handleEvent,
    )
}

@Composable
fun RowScope.NumericKeyboardDigits(
    counter: Ref.IntRef,
    style: ViennaNumericKeyboardStyle,
    onKeyClick: (Int) -> Unit,
    textColor: Color,
) {
    // The counter is shared between rows, so keys keep numbering across the whole keyboard.
    repeat(3) {
        // Pre-increment means a counter starting at 0 gives keys 1, 2, 3 in the first row and 4,
        // 5, 6 in the next; each key's test tag carries that number.
        val value = ++counter.element
        NumericKey(
            Modifier.testTag("ViennaNumericKeyboard.VALUE.$value"),
            value,
            onKeyClick,
            style.digitTextStyle,
            textColor,
        )
    }
}

@Composable
fun RowScope.ButtonTexts(
    title: String,
    subtitle: String,
    caption: String,
    color: Color,
) {
    // The plain color is converted to a text color before being handed to the text block.
    ButtonTextBlock(title, subtitle, caption, color.toTextColor())
}

@Composable
fun LazyItemScope.InfoItem(
    title: RichText,
    description: RichText,
    color: Color,
    descriptionStyle: TextAppearance,
) {
    // The bottom padding of 16dp separates consecutive items; the title always uses the current
    // body typography while the description style comes from the caller.
    val modifier = d_2.G(Modifier).padding(bottom = 16.dp)
    InfoBlock(
        modifier,
        title,
        description,
        color = color,
        titleStyle = LocalViennaTypography.current.body,
        descriptionStyle = descriptionStyle,
    )
}
