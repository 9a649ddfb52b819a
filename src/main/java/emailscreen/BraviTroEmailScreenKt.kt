/*
 * Renders the email-entry screen. The route subscribes to the view model's LiveData state,
 * starting from Loading, and passes that state together with the view model's perform as the
 * single event callback. The scaffold adds the top bar and background. The screen shows a fixed
 * title cell above either a loader or the content. The email field only displays the email that
 * comes back in state, so a keystroke shows up only after the view model emits a state holding it.
 */
package emailscreen

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import bottomsheet2.ButtonDefaults
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import app.bravitro.email.BraviTroEmailViewModel
import app.resources8.ViennaIconIds
import loader.Loader
import app.evbevex.BraviTroRequisitesStringIds
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import textfield.ViennaTextField
import theme.ColorTokens
import app.ui.state.rememberLiveDataStateOf

@Composable
public fun BraviTroEmailRoute(viewModel: BraviTroEmailViewModel) {
   // Loading is the placeholder until the LiveData emits, so the loader appears first.
   val uiState = viewModel.state().rememberLiveDataStateOf(BraviTroEmailState.Loading).value
   // Remembering the method reference per view model keeps the callback stable across
   // recompositions.
   BraviTroEmailScaffold(uiState, remember(viewModel) { viewModel::perform })
}

@Composable
public fun BraviTroEmailScaffold(state: BraviTroEmailState, onEvent: (BraviTroEmailEvent) -> Unit) {
   // The background is applied before statusBarsPadding, so the color also fills the area behind
   // the status bar.
   Scaffold(
      modifier = Modifier.fillMaxSize().background(ColorTokens.colorLowerScreenBackground).statusBarsPadding(),
      topBar = { BraviTroEmailTopBar(onEvent) },
   ) { padding ->
      BraviTroEmailScreen(state, onEvent, Modifier.padding(padding))
   }
}

@Composable
public fun BraviTroEmailScreen(state: BraviTroEmailState, onEvent: (BraviTroEmailEvent) -> Unit, modifier: Modifier) {
   Column(modifier = modifier) {
      // The title and subtitle are drawn for both states, so they stay visible while loading.
      CellTitle(
         TitleAndSubtitleContent(
            MaxLinesText(stringResource(BraviTroRequisitesStringIds.digital_ruble_requisites_email_screen_nav_bar_title)),
            MaxLinesText(stringResource(BraviTroRequisitesStringIds.digital_ruble_requisites_email_screen_nav_bar_subtitle)),
         ),
         null,
         sizes = CellTitleSizeDefaults.size(PaddingValues(24.dp, 20.dp, 24.dp, 20.dp)),
      )
      when (state) {
         is BraviTroEmailState.Content -> BraviTroEmailContent(state, onEvent)
         // The loader fills the space left under the title cell.
         BraviTroEmailState.Loading -> Loader(Modifier.fillMaxSize())
      }
   }
}

@Composable
public fun ColumnScope.BraviTroEmailContent(content: BraviTroEmailState.Content, onEvent: (BraviTroEmailEvent) -> Unit) {
   EmailInputField(content.email, onEvent = onEvent)
   // Pushes the action button to the bottom of the column
   Spacer(Modifier.weight(1f))
   // Vertical padding separates the button from the spacer above and the screen edge below.
   val buttonsModifier = Modifier.padding(top = 16.dp, bottom = 8.dp).fillMaxWidth()
   val buttonText = stringResource(BraviTroRequisitesStringIds.digital_ruble_requisites_email_screen_button)
   // The click lambda is rebuilt only when onEvent changes.
   val onContinueClick = remember(onEvent) { { onEvent(BraviTroEmailEvent.OnContinueClick) } }
   // A single full-width button in a vertical container sends OnContinueClick.
   TalvaTra(
      Orientation.Vertical,
      listOf(TorleViaModel(buttonText, onContinueClick)),
      buttonsModifier,
      style = ViennaActionButtonsContainerStyle.fill(buttonColors = ButtonDefaults.colors()),
   )
}

/**
 * A null email is treated as empty both for the clear icon and for the displayed text.
 */
@Composable
public fun EmailInputField(email: String?, maxLength: Int = 255, onEvent: (BraviTroEmailEvent) -> Unit) {
   // The clear icon is shown only while some email is entered
   val trailingIcon = if (email.orEmpty().isNotEmpty()) ViennaIconIds.vienna_icon_clear_ring else null
   // An edit longer than maxLength is dropped whole rather than truncated. With the default 255,
   // pasting 300 characters sends no event, so the field keeps its previous value.
   val onEmailChange = remember(maxLength, onEvent) {
      { value: String -> if (value.length <= maxLength) onEvent(BraviTroEmailEvent.OnEmailChanged(value)) }
   }
   // Clearing is only requested through an event; the field empties once the view model emits a
   // new email.
   val onClearClick = remember(onEvent) { { onEvent(BraviTroEmailEvent.OnClearClick) } }
   // The trailing icon slot is always enabled, but trailingIcon is null while the field is empty.
   ViennaTextField(
      value = email ?: "",
      onValueChange = onEmailChange,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
      singleLine = true,
      showTrailingIcon = true,
      trailingIcon = trailingIcon,
      onTrailingIconClick = onClearClick,
   )
}
