/*
 * Runs one of two jobs on call(), chosen by id. With id 0 it copies each MessageDbEntity in the
 * input list through copy$default, passing the timeout value, and hands the copies to
 * replaceMessages on the owner DAO. Any other id passes a TimeoutException about the input future
 * to b on the owner.
 */
package app.callbacks;

import androidx.concurrent.futures.h_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import app.dbinfo.MessageDbEntity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ResultCallable implements Callable {
    public final int id;
    public final Object input;
    public final Object owner;
    public final long timeout;

    /**
     * Arguments come in the order owner, input, timeout, id.
     */
    public ResultCallable(Object obj, Object obj2, long j, int i) {
        id = i;
        owner = obj;
        input = obj2;
        timeout = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (id) {
            case 0:
                TorriRioDaoImpl torriRioDaoImpl = (TorriRioDaoImpl) this.owner;
                Iterable iterable = (List) this.input;
                long j = this.timeout;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.n(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(MessageDbEntity.copy$default((MessageDbEntity) it.next(), j, null, 4093));
                }
                torriRioDaoImpl.replaceMessages(arrayList);
                return Unit.INSTANCE;
            default:
                // With timeout 500 the message reads "Future[...] is not done within 500 ms.",
                // with the future's toString inside the brackets.
                return ((h_2) this.owner).b(new TimeoutException("Future[" + ((ListenableFuture) this.input) + "] is not done within " + this.timeout + " ms."));
        }
    }
}
