/*
 * Publishes asset-changed signals as Unit events on a shared event flow: handleAssetChanged emits
 * into it from a coroutine, and observeEvents gives subscribers a read-only view of the same flow.
 */
package app.savings.showcase;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import app.ralnetro.presentation.SettingsActionCoroutine;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.solsalin.domain.interactor.AssetChangedEventInteractor;

public final class AssetChangedNotifier implements AssetChangedEventInteractor {

    public final MutableEventFlow events = FlowUtils.mutableEventFlow(0, 0, null, 7);

    @Override
    public Object handleAssetChanged(SettingsActionCoroutine continuation) {
        Object emit = this.events.emit(Unit.INSTANCE, continuation);
        // The suspension marker is passed back so the calling coroutine suspends until emission
        // finishes; any other result means the emit completed, and Unit is returned.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    @Override
    public Flow2 observeEvents() {
        return FlowUtils.asReadOnly(this.events);
    }
}
