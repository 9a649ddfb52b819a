/*
 * Renders a transfer destination form: a row of chips for picking the destination type and, below
 * it, one text input for the chosen type. TransferDestinationContent makes a chip per entry of
 * availableTypesList, keeps the highlighted index in remembered local state, and writes the tapped
 * type into state.selectedType, which then picks the field to show. Each field reads text, the
 * error flag and an optional error string resource from the State<InputModel> returned by
 * getInputState, and its edits go to state.updateValue. The phone field also sends clicks to the
 * contact book callback.
 */
package bravitro.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import textinput.ViennaTextInputField
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationType
import ru.telvoro.jalvavan.presentation.model.transferdestination.InputModel
import chips.item.ChipState
import chips.item.ChipsItemFactory
import chips.item.ChipsTextContainer
import app.ui.compose11.AnnotatedText
import app.tordalix.ViennaTordaLix
import app.feature.di.UiHelpers
import app.jalvavan.resources.JalvaVanStrings
import app.resources8.ViennaIconIds

@Composable
public fun AccountNumberField(
  state: State<InputModel>,
  onValueChange: (String) -> Unit,
) {
  val text = state.value.text
  val isError = state.value.isError
  // A null errorRes gives a null errorText, so stringResource is only called when a resource id is
  // present.
  val errorText = state.value.errorRes?.let { stringResource(it) }
  ViennaTextInputField(
    onValueChange = onValueChange,
    value = text,
    singleLine = true,
    errorText = errorText,
    label = stringResource(JalvaVanStrings.jalvavan_by_account_number_label),
    clearable = true,
    helperText = stringResource(JalvaVanStrings.jalvavan_by_account_number_helper_text),
    isError = isError,
  )
}

@Composable
public fun TransferDestinationContent(
  state: BraviTroTransferDestinationState,
  onOpenContactBookClick: () -> Unit,
) {
  val chipsListState = rememberLazyListState()
  // Index of the selected chip, seeded from the currently selected destination type.
  val selectedTypeIndexState = remember {
    // indexOf gives -1 when the selected type is not in the list, and then no chip matches. With
    // no keys, remember computes this index once, so the highlight follows later taps rather than
    // later writes to selectedType made elsewhere.
    mutableIntStateOf(state.availableTypesList.indexOf(state.selectedType.value))
  }
  Column {
    // The chips are rebuilt on each recomposition, and each one compares its own index with the
    // stored index to choose Selected or Default.
    val chipsItems = state.availableTypesList.mapIndexed { index, type ->
      val chipState = if (index == selectedTypeIndexState.intValue) ChipState.Selected else ChipState.Default
      val content = ChipsTextContainer(AnnotatedText(stringResource(type.titleRes)), null)
      ChipsItemFactory.item(
        content,
        null,
        null,
        chipState,
        null,
        null,
        {
          // Both values change together: the index drives the chip highlight, and selectedType
          // drives which field shows below. For example, tapping the chip at index 2 stores 2 and
          // sets selectedType to availableTypesList[2].
          selectedTypeIndexState.intValue = index
          state.selectedType.value = state.availableTypesList[index]
        },
      )
    }
    ViennaTordaLix(chipsItems, listState = chipsListState)
    // Reading the State value during composition makes this block recompose when the selected type
    // changes, so the field below is swapped.
    val currentType = state.selectedType.value
    Box(modifier = Modifier.padding(horizontal = 8.dp)) {
      when (currentType) {
        BraviTroTransferDestinationType.BY_PHONE_NUMBER -> {
          // Each branch asks for the input state of its own type and passes state::updateValue as
          // the edit handler.
          val currentState = state.getInputState(currentType)
          PhoneNumberField(
            state = currentState,
            onClick = onOpenContactBookClick,
            onValueChange = state::updateValue,
          )
        }
        BraviTroTransferDestinationType.BY_IDENTIFIER -> {
          val currentState = state.getInputState(currentType)
          IdentifierField(
            state = currentState,
            onValueChange = state::updateValue,
          )
        }
        BraviTroTransferDestinationType.BY_ACCOUNT_NUMBER -> {
          val currentState = state.getInputState(currentType)
          AccountNumberField(
            state = currentState,
            onValueChange = state::updateValue,
          )
        }
      }
    }
  }
}

@Composable
public fun IdentifierField(
  state: State<InputModel>,
  onValueChange: (String) -> Unit,
) {
  val text = state.value.text
  val isError = state.value.isError
  val errorText = state.value.errorRes?.let { stringResource(it) }
  ViennaTextInputField(
    onValueChange = onValueChange,
    value = text,
    singleLine = true,
    errorText = errorText,
    label = stringResource(JalvaVanStrings.jalvavan_by_identifier_label),
    clearable = true,
    helperText = stringResource(JalvaVanStrings.jalvavan_by_identifier_helper_text),
    isError = isError,
  )
}

@Composable
public fun PhoneNumberField(
  state: State<InputModel>,
  onClick: () -> Unit,
  onValueChange: (String) -> Unit,
) {
  val text = state.value.text
  val isError = state.value.isError
  val errorText = state.value.errorRes?.let { stringResource(it) }
  // Holds the same string as text, and is used only to check for empty input.
  val value = state.value.text
  // The icon is shown only while the input is empty.
  val trailingIcon = if (value.length == 0) ViennaIconIds.vienna_icon_dic else null
  UiHelpers.ConfigurableSearchTextInputField(
    value = text,
    label = stringResource(JalvaVanStrings.jalvavan_by_phone_number_label),
    isError = isError,
    errorText = errorText,
    trailingIcon = trailingIcon,
    onClickAction = onClick,
    onValueChange = onValueChange,
    onEnterAction = onValueChange,
  )
}
