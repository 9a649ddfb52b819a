/*
 * Shows a sheet that steps through a chain of form fields one at a time. FieldChainContent shows
 * the field at the focused index through a transition and lays a done button over the bottom edge.
 * The button's measured height is written into shared state that pads the column, so the field is
 * not hidden behind it. FormFieldItem picks a composable by the field's view-model type and,
 * whenever the field changes, asks for focus and shows the keyboard. DoneButton works out which
 * step positions exist and which one is highlighted, and passes taps back to the caller as
 * ButtonPosition values.
 */
package valnovia.fieldchain

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.z_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.ButtonPosition
import app.layout.NavigationSteps
import valnovia.R
import valnovia.renmebex.RenmeBexContent
import valnovia.inputfield.InputField
import pickerfield.ui.hostPickerField
import common.compose.stringResourceOf
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.base.getString
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainState
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitle
import transition.FieldTransition
import app.ui.layout.TextValue as CellText
import vienna.celltitle.CellTitleModel
import vienna.celltitle.cellTitleStyle
import vienna.shape.SheetShape
import theme.Palette
import vienna.toolbar.SheetToolbar

@Composable
public fun FieldChainContent(state: FieldChainState, performVmEvent: (ButtonPosition) -> Unit) {
  val density: Density = LocalDensity.current
  // Starts at zero, so the first frame has no bottom padding. Once the lambda passed with the
  // button writes its height, the column recomposes with that padding; for example, a 112 px
  // button at density 2 gives 56.dp.
  val currentBottomOffset: MutableState<Dp> = remember { mutableStateOf(0.dp) }
  Box(modifier = j2_2.k(Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()).background(Palette.backgroundColor(), SheetShape).padding(top = 4.dp))) {
    // Leaves room at the bottom for the done button measured below
    Column(modifier = Modifier.fillMaxSize().padding(bottom = currentBottomOffset.value)) {
      SheetToolbar(title = state.title.getString(), modifier = Modifier.clip(SheetShape))
      // A null header skips the title cell, and the field comes right after the toolbar.
      state.header?.let { header ->
        val cellStyle = cellTitleStyle(contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp))
        GarroVoTitle(CellTitleModel(CellText(header.getString())), style = cellStyle)
      }
      // The transition is keyed on the focused index, so it only runs when the index changes; the
      // index must lie within chain.
      FieldTransition(state.focusedFieldIndex, null) { index ->
        FormFieldItem(field = state.chain[index])
      }
    }
    // The button is marked centered only when the focused field is the last one in the chain; for
    // example, index 2 in a chain of 3 fields.
    DoneButton(centered = (state.chain.lastIndex == state.focusedFieldIndex), hasBack = state.isBackAvailable, hasNext = state.isNextAvailable, performVmEvent, modifier = z_2.g(Modifier.align(Alignment.BottomCenter)) { size ->
      currentBottomOffset.value = with(density) { size.height.toDp() }
    })
  }
}

@Composable
private fun FormFieldItem(field: FormField, modifier: Modifier = Modifier) {
  val focusRequester: FocusRequester = remember { FocusRequester() }
  val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
  // A field of any other type draws nothing, but the focus effect below still runs for it.
  when (field) {
    is InputFieldViewModel -> InputField(viewModel = field, modifier = modifier.focusRequester(focusRequester))
    is PickerFieldViewModel -> hostPickerField(viewModel = field)
    is RenmeBexViewModel -> RenmeBexContent(viewModel = field, focusRequester = focusRequester, modifier = modifier)
    else -> {}
  }
  // Keyed on field, so focus and the keyboard are requested again only when a different field is
  // shown. runCatching catches the exception requestFocus throws when no node uses the requester,
  // as with the picker branch, so the keyboard call still runs.
  LaunchedEffect(field) {
    runCatching { focusRequester.requestFocus() }
    keyboardController?.show()
  }
}

@Composable
private fun DoneButton(centered: Boolean, hasBack: Boolean, hasNext: Boolean, onFocusMove: (ButtonPosition) -> Unit, modifier: Modifier) {
  // Rebuilt only when hasBack or hasNext changes; CENTER is always present, so hasBack false and
  // hasNext true gives [CENTER, RIGHT].
  val positions: List<ButtonPosition> = remember(hasBack, hasNext) {
    buildList {
      if (hasBack) {
        add(ButtonPosition.LEFT)
      }
      add(ButtonPosition.CENTER)
      if (hasNext) {
        add(ButtonPosition.RIGHT)
      }
    }
  }
  // RIGHT is chosen whenever the focused field is not the last, even if hasNext left RIGHT out of
  // positions.
  val selected: ButtonPosition = remember(centered) {
    if ((centered)) {
      ButtonPosition.CENTER
    }
    else {
      ButtonPosition.RIGHT
    }
  }
  // Each tap passes the position reported by NavigationSteps straight to the caller's event
  // handler.
  NavigationSteps(modifier = modifier, quantity = positions, button = stringResourceOf(R.string.valnovia_field_chain_done_button_title), position = selected, onPrimaryClick = { position ->
    onFocusMove.invoke(position)
  })
}
