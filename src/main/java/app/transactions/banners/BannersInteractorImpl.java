/*
 * Turns load requests into banner signals: loadBannersFor emits Unit into a shared event flow, and
 * observeBannerList hands collectors that same flow through FlowUtils.asFlow.
 */
package app.transactions.banners;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;
import transactiondetails2.BannerActionCoroutine;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.dorlevan.domain.interactor.TransactionBannersSInteractor;

public final class BannersInteractorImpl implements TransactionBannersSInteractor {

    public final MutableEventFlow bannerEvents = FlowUtils.createEventFlow(0, 0, null, 7);

    @Override
    public final Object loadBannersFor(BannerActionCoroutine continuation) {
        // emit may suspend; the suspension marker is passed back so the caller's coroutine resumes
        // later, otherwise Unit signals the emit completed.
        var result = this.bannerEvents.emit(Unit.INSTANCE, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow2 observeBannerList() {
        return FlowUtils.asFlow(this.bannerEvents);
    }
}
