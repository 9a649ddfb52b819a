/*
 * Implements TransferSenderRecipientComponent: the API comes from a value built once on demand,
 * while a new view model is created on every dependency request.
 */
package app.forms.components;

import app.amountinput.flow.TransferSenderRecipientViewModel;
import app.bridge6.EventBridge;
import app.providers4.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.telvoro.torretec.api.TransferSenderRecipientApi;
import ru.telvoro.torretec.di.TransferSenderRecipientComponent;

public final class TransferRecipientComponent
implements TransferSenderRecipientComponent {
    /**
     * Built by the ServiceFactory made with 16 on the first getTransferSenderRecipientApi call;
     * later calls return that same instance.
     */
    public final Lazy apiLazy = LazyKt.lazy(new ServiceFactory(16));

    @Override
    public final TransferSenderRecipientApi getTransferSenderRecipientApi() {
        return (TransferSenderRecipientApi)this.apiLazy.getValue();
    }

    @Override
    public final TransferSenderRecipientViewModel getTransferSenderRecipientDeps() {
        // Not cached, unlike the API: each call gets a fresh view model wrapping a fresh
        // EventBridge.
        return new TransferSenderRecipientViewModel(new EventBridge(15));
    }
}
