/*
 * Zero-argument action that sends one fixed event to a NorlerenEventMapper, chosen by the id given
 * at construction: 0 Back, 1 OpenAccount, 2 transfer from account, anything else transfer from
 * broker.
 */
package app.refill;

import norleren.ui.NorlerenEventMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import transfer.source.TransferSource;

public final class NavigationAction implements Function0 {
    public final NorlerenEventMapper callback;
    public final int $r8$classId;

    public NavigationAction(NorlerenEventMapper norlerenEventMapper, int i) {
        this.$r8$classId = i;
        this.callback = norlerenEventMapper;
    }

    @Override
    public Object invoke() {
        NorlerenEventMapper norlerenEventMapper = this.callback;
        switch (this.$r8$classId) {
            case 0:
                norlerenEventMapper.invoke(NavigationTarget.Back);
                return Unit.INSTANCE;
            case 1:
                norlerenEventMapper.invoke(NavigationTarget.OpenAccount);
                return Unit.INSTANCE;
            case 2:
                // Ids from 2 up switch from NavigationTarget to TransferSource values, still sent
                // through the same mapper.
                norlerenEventMapper.invoke(TransferSource.FromAccount);
                return Unit.INSTANCE;
            default:
                norlerenEventMapper.invoke(TransferSource.FromBroker);
                return Unit.INSTANCE;
        }
    }
}
