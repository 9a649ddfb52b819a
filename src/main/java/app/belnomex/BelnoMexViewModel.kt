/*
 * Keeps a set of chosen BelnoMexEnum values for a selection screen and publishes it through the
 * inherited state. The constructor list seeds both the stored set and the first Default state.
 * BelnoMexSelected events overwrite the stored set without emitting anything, so the UI only sees
 * the latest choice once the secondary event wraps it in SaveBelnoMexState.
 */
package app.belnomex

import ru.telvoro.lanroria.domain.entity.FullFormEntity.CrmData.BelnoMexEnum
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexEvent
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexSelected
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.Default
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.SaveBelnoMexState

public class BelnoMexViewModel(
  public val selectedBelnoMex: List<BelnoMexEnum>,
  private val router: Router,
) : BaseViewModel() {

  /**
   * Converting to a set drops duplicates, so a list of [A, A, B] starts as {A, B}.
   */
  private var selectedOrigins: Set<BelnoMexEnum> = selectedBelnoMex.toSet()

  init {
    state.setValue(Default(selectedOrigins))
  }

  override fun perform(event: CoreViewEvent) {
    // Any event that is not an BelnoMexEvent throws ClassCastException here.
    event as BelnoMexEvent
    when(event) {
      BelnoMexEventImpl.primary -> {
        router.openWelcome()
      }
      is BelnoMexSelected -> {
        // The whole set is replaced rather than merged, so the event must carry every chosen item,
        // not just the one that changed.
        selectedOrigins = event.items
      }
      BelnoMexEventImpl.secondary -> {
        // Emits whatever set was last stored, which is the constructor selection if no
        // BelnoMexSelected event came first.
        state.setValue(SaveBelnoMexState(selectedOrigins))
      }
    }
  }
}
