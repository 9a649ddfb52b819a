/*
 * Lets one Function2 class stand for eight two-argument handlers of DeliveryHistoryStoreFactory.
 * Each instance fixes a handler id and a factory when it is built. invoke() forwards its
 * arguments, an executor scope and an intent or action, to the static method on
 * DeliveryHistoryStoreFactory$create$1 that the id picks, together with that factory. It returns
 * that method's result unchanged.
 */
package ru.telvoro.brivilix3.presentation.delivery.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

/** Dispatches history store intents and actions to the executor handler chosen by {@code handlerId}. */
public final class HistoryActionHandler implements Function2 {
    /**
     * Ids 0 to 6 each pick one method. Any other value, such as 7, -1 or 42, falls to the default
     * branch and runs onHandleDownloadCancel.
     */
    public final int handlerId;
    /**
     * Passed as the first argument to every target method, so all handlers built with the same
     * factory act on that one object.
     */
    public final DeliveryHistoryStoreFactory factory;

    public HistoryActionHandler(DeliveryHistoryStoreFactory deliveryHistoryStoreFactory, int handlerId) {
        this.handlerId = handlerId;
        this.factory = deliveryHistoryStoreFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Arguments are cast without checks. For example, id 1 given an Intent.ShowUploadProgress
        // throws ClassCastException before onLoadOlderHistory runs. A null obj2 passes the cast
        // and reaches the target as null.
        switch (this.handlerId) {
            case 0:
                result = DeliveryHistoryStoreFactory$create$1.onShowUploadProgress(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStore.Intent.ShowUploadProgress) obj2);
                return result;
            case 1:
                result = DeliveryHistoryStoreFactory$create$1.onLoadOlderHistory(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStoreFactory.Action.LoadOlderHistory) obj2);
                return result;
            case 2:
                result = DeliveryHistoryStoreFactory$create$1.onDownloadAttachment(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStoreFactory.Action.DownloadAttachment) obj2);
                return result;
            case 3:
                result = DeliveryHistoryStoreFactory$create$1.onOpenAttachment(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStoreFactory.Action.OpenAttachment) obj2);
                return result;
            case 4:
                result = DeliveryHistoryStoreFactory$create$1.onLoadPendingHistory(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStoreFactory.Action.LoadPendingHistory) obj2);
                return result;
            case 5:
                result = DeliveryHistoryStoreFactory$create$1.onLoadLatestOrResume(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStoreFactory.Action.LoadLatestOrResume) obj2);
                return result;
            case 6:
                result = DeliveryHistoryStoreFactory$create$1.onLoadLatestHistory(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStoreFactory.Action.LoadLatestHistory) obj2);
                return result;
            // Also the catch-all, so an unknown id is never reported as an error here.
            default:
                result = DeliveryHistoryStoreFactory$create$1.onHandleDownloadCancel(this.factory, (CoroutineExecutorScope) obj, (DeliveryHistoryStore.Intent.HandleDownloadCancel) obj2);
                return result;
        }
    }
}
