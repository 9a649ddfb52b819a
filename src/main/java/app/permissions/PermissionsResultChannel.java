/*
 * Passes permission results from setPermissionsGranted, which emits the boolean into
 * resultChannel, to getResult, which wraps that same channel with u_2.f on each call.
 */
package app.permissions;

import app.flow.u_2;

import ru.telvoro.phonecallsdetector.domain.interactor.impl.RequestPermissionsResultUseCase;
import app.flow.Flow2;
import app.flow.MutableEventFlow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class PermissionsResultChannel implements RequestPermissionsResultUseCase {

    public final MutableEventFlow resultChannel = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final void setPermissionsGranted(boolean z) {
        resultChannel.e(z);
    }

    @Override
    public final Flow2 getResult() {
        return u_2.f(this.resultChannel);
    }
}
