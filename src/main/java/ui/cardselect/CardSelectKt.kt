/*
 * Draws a selectable card whose whole surface toggles a checked flag the caller owns. CardSelect
 * wraps an optional image as the right-hand content and passes everything to CardSelectContent.
 * That function turns checked into animated background and border colors and makes the row
 * toggleable with a press-scale effect. It lays out the title and optional trailing content in a
 * column beside the right-hand slot. The card keeps no checked state of its own, so it only
 * changes when the caller passes back the value it gets from the listener.
 */
package ui.cardselect

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import common.compose.StyledText
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectStyle
import vienna.defaults.cardSelectStyle
import vienna.modifier.pressScale
import vienna.theme.textStyleOf

@Composable
private fun CardSelectContent(title: AnnotatedString, checked: Boolean, modifier: Modifier, style: ViennaCardSelectStyle, trailingContent: (@Composable (Boolean) -> Unit)?, onCheckedChange: (Boolean) -> Unit, content: @Composable (Boolean) -> Unit) {
  // Both colors go through animateColorAsState, so flipping checked fades between the two style
  // colors instead of switching at once; the labels only name the animations.
  val backgroundColor: Color by animateColorAsState(if ((checked)) {
    style.unselectedColor()
  }
  else {
    style.selectedColor()
  }, label = "backgroundColor")
  val borderColor: Color by animateColorAsState(if ((checked)) {
    style.borderColor()
  }
  else {
    style.backgroundColor()
  }, label = "borderColor")
  // The same interaction source feeds toggleable and pressScale, so a press on the card also
  // drives the shrink to 0.97 of its size; indication is null, so no ripple is drawn on top.
  val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
  // The background comes after the toggle and scale modifiers, so it scales with the press, and it
  // uses the same corner radius as the border added on the row below.
  val modifierWithClick: Modifier = modifier.toggleable(value = checked, interactionSource = interactionSource, indication = null, onValueChange = onCheckedChange).pressScale(interactionSource, 0.97f).background(backgroundColor, RoundedCornerShape(style.cornerRadius())).fillMaxWidth()
  Row(modifier = modifierWithClick.border(style.borderWidth(), borderColor, RoundedCornerShape(style.cornerRadius())).padding(style.padding()), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
    // Weight 1 gives this column all the width the right-hand content leaves over, and that
    // content keeps its own size.
    Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.Center) {
      StyledText(title, k_2.u(Modifier, IntrinsicSize.Max), style.titleColor(), 0, style.titleMaxLines(), 0, null, null, textStyleOf(style.titleTypography()))
      if ((trailingContent != null)) {
        Column(modifier = Modifier.padding(top = style.trailingContentTopPadding())) {
          trailingContent.invoke(checked)
        }
      }
    }
    // The right-hand slot is also given checked, although the lambda CardSelect passes ignores it.
    content.invoke(checked)
  }
}

@Composable
public fun CardSelect(title: AnnotatedString, checked: Boolean, modifier: Modifier = Modifier, painter: Painter? = null, style: ViennaCardSelectStyle = cardSelectStyle(), trailingContent: (@Composable (Boolean) -> Unit)? = null, onCheckedListener: (Boolean) -> Unit) {
  // Without a painter the right-hand slot draws nothing, and the title column takes the whole row.
  CardSelectContent(title = title, checked = checked, onCheckedChange = onCheckedListener, modifier = modifier, style = style, trailingContent = trailingContent, content = { _ ->
    if ((painter != null)) {
      Image(painter = painter, contentDescription = null)
    }
  })
}
