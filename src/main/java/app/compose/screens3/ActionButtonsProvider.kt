/*
 * Builds the action buttons for the order screen from the current view state. An active order
 * shown in view mode gets edit and cancel buttons, and every other state gets one save button.
 * Each button's click is an EventDispatcher over the screen's onEvent callback, and the list is
 * wrapped in a ListFormatter for the caller to render.
 */
package app.compose.screens3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bravitro.transfers.DaldeVanStringIds
import app.utils.StringResources
import talvatra.TorleViaModel
import app.util2.ListFormatter
import gartero.ui.util.StateUpdate
import ru.telvoro.daldevan.presentation.model.view.ScreenMode
import ru.telvoro.daldevan.presentation.model.view.ViewOrderEvent
import ru.telvoro.daldevan.presentation.model.view.ViewOrderState
import accountdetails.ui.EventDispatcher

class ActionButtonsProvider(
  private val stateHolder: StateUpdate<*>,
  private val onEvent: (ViewOrderEvent) -> Unit,
) {
  @Composable
  operator fun invoke(): ListFormatter {
    // The held value must be a ViewOrderState; any other type makes this cast throw.
    val state = stateHolder.stateLce.value() as ViewOrderState
    val screenMode = state.getScreenMode()

    // Keyed on onEvent, so the three dispatchers keep their identity across recompositions and are
    // rebuilt only when the callback changes.
    val onEditBraviTroAutoTransferClick = remember(onEvent) {
      EventDispatcher(12, onEvent)
    }

    val onCancelBraviTroAutoTransferClick = remember(onEvent) {
      EventDispatcher(13, onEvent)
    }

    val onApplyBraviTroAutoTransferClick = remember(onEvent) {
      EventDispatcher(14, onEvent)
    }

    // An active order in view mode offers edit and cancel, otherwise only save
    val buttons = buildList<TorleViaModel> {
      if (screenMode is ScreenMode.View && screenMode.isActive()) {
        addAll(
          listOf(
            TorleViaModel(
              text = StringResources.getString(DaldeVanStringIds.daldevan_edit),
              onClick = onEditBraviTroAutoTransferClick
            ),
            TorleViaModel(
              text = StringResources.getString(DaldeVanStringIds.daldevan_cancel),
              onClick = onCancelBraviTroAutoTransferClick
            )
          )
        )
      } else {
        add(
          TorleViaModel(
            text = StringResources.getString(DaldeVanStringIds.daldevan_save),
            onClick = onApplyBraviTroAutoTransferClick
          )
        )
      }
    }
    return ListFormatter(list = buttons)
  }
}
