/*
 * Renders an installment-closing screen as a scrollable column holding the title, the term, the
 * debt and a closing tip, with an element built from buttonText laid over the bottom of the
 * surrounding Box. That element's measured height is stored in state and fed back into a spacer at
 * the end of the column. Clicking it sends CloseInstallment through onEvent.
 */
package obvozo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import text.ViennaText as StyledText
import androidx.compose.ui.res.stringResource
import brarera.integration.R
import com.bumptech.glide.d_2
import app.vienna.tips.ViennaTipWithDefaults
import garrovo.ViennaSimpleCell
import app.ixtario.content.TypographyStyle
import app.ui.compose11.AnnotatedText
import ru.telvoro.brarera.presentation.model.close.ClosingTermScreenModel

@Composable
fun ClosingTermScreen(
    model: ClosingTermScreenModel,
    onEvent: (BrareRaEvent) -> Unit,
    modifier: Modifier = Modifier
) {
  // Starts at 0, so the first frame has no extra space at the end; once the bottom element reports
  // its height, the change triggers a recomposition that grows the spacer.
  val buttonTopPadding = remember { mutableIntStateOf(0) }
  Box(
      modifier = modifier.fillMaxSize(),
  ) {
    // Only the column scrolls; the bottom element is a sibling in the Box, so it stays in place
    // while the content moves beneath it.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {

      StyledText(
          text = model.title,
          modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
          style = TypographyStyle.H1
      )

      // maxLines of Int.MAX_VALUE lets the label and the term wrap onto as many lines as they
      // need, whereas the debt description in the next cell keeps TextValue's default.
      ViennaSimpleCell(
          model = DescriptionFirstContent(
              TextValue(
                  text = AnnotatedText(stringResource(R.string.ccactive_installments_how_much_take)),
                  maxLines = Int.MAX_VALUE
              ),
              TextValue(text = AnnotatedText(model.term), maxLines = Int.MAX_VALUE)
          )
      )

      ViennaSimpleCell(
          model = DescriptionFirstContent(
              TextValue(text = model.debtDescriptionText),
              TextValue(text = AnnotatedText(model.debt), maxLines = Int.MAX_VALUE)
          )
      )
      ViennaTipWithDefaults(
          modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
          text = model.closingDescriptionText
      )
      // Leaves room below the content so the pinned button does not cover it
      Spacer(Modifier.height(buttonTopPadding.intValue.dp))
    }
    // Aligned to BottomCenter of the Box; every time it is laid out, its height is written into
    // buttonTopPadding, which drives the spacer above.
    d_2.l(
        model.buttonText,
        modifier = d_2.R(Modifier.align(Alignment.BottomCenter), false)
            .onGloballyPositioned { buttonTopPadding.intValue = it.size.height},
        loading = model.buttonLoading,
        onClick = { onEvent(BrareRaEvent.CloseInstallment) },
    )
  }
}
