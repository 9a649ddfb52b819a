package app.rennono;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.telvoro.rennono.data.network.api.rmcp.RmcpRestApi;
import ru.telvoro.rennono.data.network.dto.AccessRequest;

/* Stub implementation that answers every access check with Unit. */
public final class DeliveryRestApiStub implements RmcpRestApi {
    @Override // ru.telvoro.rennono.data.network.api.rmcp.RmcpRestApi
    public final Object checkAccessDeliveryPoints(AccessRequest accessRequest, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
