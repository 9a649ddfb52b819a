package address.details.handler

import app.coroutines12.DelayHelper
import app.livedata.QueuedLiveData
import ru.telvoro.addressv2.presentation.model.MapCommand
import sheet.SheetAnchor
import a2a.transfer2.ReceiverEventDispatcher

/**
 * Hides the bottom sheet, waits 300 ms, clears the details state,
 * then shows the sheet half expanded again.
 */
internal class HideSheetThenShowEffect(
    private val store: QueuedLiveData,
    private val callback: ReceiverEventDispatcher,
) {
    suspend operator fun invoke() {
        store.sendCommand(MapCommand.ChangeBottomSheetValue(SheetAnchor.Hidden))
        DelayHelper.delay(300L)
        // The details are cleared while the sheet is hidden, so it never reopens showing the
        // previous details.
        callback.invoke(MapStateUpdate(9))
        store.sendCommand(MapCommand.ChangeBottomSheetValue(SheetAnchor.HalfExpanded))
    }
}
