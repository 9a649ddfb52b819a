/*
 * Wraps a ComposedHandler as a streaming store. It passes the handler and SectionLambdas variants
 * 7, 8 and 9 to BaseStore, and keeps the handler so it can look up streams by id. Every put goes
 * through putRequestStatus, which checks for a non-null NetworkRequestStatus before handing it to
 * BaseStore.put.
 */
package listconfig;

import app.animation.ComposedHandler;
import app.support2.Checks;
import datastore.BaseStore;
import java.util.Objects;
import app.logging2.LogBroadcaster;
import network2.NetworkRequestStatus;
import reactive.DataStream;
import reactive.StoreResult;
import ru.telvoro.rmobile.data.stores.StreamingStoreInterface;

public final class StreamingStoreAdapter extends BaseStore implements StreamingStoreInterface {
    public final ComposedHandler store;

    public StreamingStoreAdapter(ComposedHandler composedHandler) {
        super(composedHandler, new SectionLambdas(7), new SectionLambdas(8), new SectionLambdas(9));
        this.store = composedHandler;
    }

    @Override
    public final DataStream getStreamById(Integer id) {
        // The id, which may be null, goes to the handler's getPublisher without any check.
        return this.store.getPublisher(id);
    }

    public final StoreResult putRequestStatus(NetworkRequestStatus networkRequestStatus) {
        Checks.requireNotNull(networkRequestStatus, "Network Request Status cannot be null.");
        Objects.toString(networkRequestStatus.status);
        Object[] args = new Object[0];
        LogBroadcaster.log(args);
        return super.put(networkRequestStatus);
    }

    @Override
    public final StoreResult put(Object obj) {
        // An argument that is not a NetworkRequestStatus fails this cast with ClassCastException
        // before any check runs. A null argument passes the cast and reaches the requireNotNull
        // check.
        return putRequestStatus((NetworkRequestStatus) obj);
    }
}
