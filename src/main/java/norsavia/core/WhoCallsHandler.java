/*
 * Dispatches service request intents by their ServiceRequestType extra. The constructor starts
 * CallLogPermissionTask on a private single-thread executor and keeps its Future. Call events
 * (type 1), type 3 and outgoing calls (type 5) are wrapped in ActionRunner and queued on that same
 * executor, so they run one at a time, in arrival order, after the load. Type 4 needs a registered
 * service callback; it posts a CallListenerRegistrar after 500 ms and submits WhoCallsRunnable to
 * the shared scheduler.
 */
package norsavia.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.dorrarex.whocalls.impl.DbHelper;
import com.dorrarex.whocalls.impl.dao.ContactManagerDao;
import com.dorrarex.whocalls.services.CallEventAction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class WhoCallsHandler extends AsyncWorker {
    public final ContactUpdater serviceContext;
    public final Context context;
    public final ExecutorService executor2 = Executors.newSingleThreadExecutor();

    public final ThreadPoolHolder scheduler;
    public final Future loadFuture;

    public WhoCallsHandler(final Context context, final ContactUpdater serviceContext, final ThreadPoolHolder scheduler) {
        this.context = context;
        this.serviceContext = serviceContext;
        this.scheduler = scheduler;
        // Submitted first, so the single thread runs this task before any ActionRunner, and their
        // loadFuture.get calls return without waiting.
        loadFuture = executor2.submit(new CallLogPermissionTask(this));
    }

    @Override
    public final void execute(final Object request) {
        final Intent intent = (Intent) request;
        // A missing extra gives 0, which, like any other unlisted value, is ignored.
        final int requestType = intent.getIntExtra("ServiceRequestType", 0);
        switch (requestType) {
            case 1:
                final int state = intent.getIntExtra("state", -1);
                final int simSlotId = intent.getIntExtra("simSlotId", 0);
                final String incomingNumber = intent.getStringExtra("incomingNumber");
                final SourceHolder sourceHolder = serviceContext.sourceHolder;

                if (incomingNumber != null) {
                    final PhoneNumber phoneNumber = new PhoneNumber(incomingNumber);
                    // For a non-private incoming number, the raw number is written into contact
                    // rows matched by its normalized form before the event is queued.
                    if (!phoneNumber.isPrivate()) {
                        final ContentValues values = new ContentValues();
                        values.put(ContactManagerDao.ContactColumns.RawNumber.name(), phoneNumber.rawNumber);
                        sourceHolder.source.update(DbHelper.Tables.Contact, values, ContactQueries.SELECTION_BY_NUMBER,
                                new String[]{phoneNumber.normalizedNumber}, 2);
                    }
                }

                executor2.execute(new ActionRunner(this, new CallEventAction(state, simSlotId, incomingNumber)));
                break;

            case 3:
                executor2.execute(new ActionRunner(this, new WhoCallsListenerImpl()));
                break;

            case 5:
                final String outgoingNumber = intent.getStringExtra("outgoingNumber");
                executor2.execute(new ActionRunner(this, new OutgoingCallAction(outgoingNumber)));
                break;
            case 4:
                if (!ServiceCallbackRegistry.isRegistered()) {
                    // Thrown on the caller's thread, before anything is posted or submitted.
                    throw new IllegalStateException("You must call WhoCallsFactory.registerServiceCallback() before.");
                }
                CallListenerRegistry.handler.postDelayed(new CallListenerRegistrar(context), 500L);
                scheduler.executor.submit(new WhoCallsRunnable(this));
                break;
        }
    }
}
