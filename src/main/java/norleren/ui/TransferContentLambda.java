/*
 * Captures the arguments of one of two transfer-screen composables, so the call can be run again
 * later with a Composer. Kind 0 calls AccountsContent and any other kind calls MainContent, both
 * with the same five values. The two constructors take the same types with the callback and the
 * screen content swapped, and that order sets the kind: Function1 second gives kind 1,
 * TransferScreenContent second gives kind 0.
 */
package norleren.ui;

import androidx.compose.runtime.Composer;

import app.livedata.QueuedLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.norleren.presentation.model.TransferState;
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent;

public final class TransferContentLambda implements Function2 {

    // 0 restarts AccountsContent, anything else MainContent.
    public final int kind;
    public final TransferState.Content content;
    public final Function1 callback;
    public final TransferScreenContent screenContent;
    public final QueuedLiveData payload;
    public final int changedFlags;

    public TransferContentLambda(TransferState.Content transferState$Content, Function1 function1, TransferScreenContent transferScreenContent,
            QueuedLiveData queuedLiveData, int i) {
        this.kind = 1;
        this.content = transferState$Content;
        this.callback = function1;
        this.screenContent = transferScreenContent;
        this.payload = queuedLiveData;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Passes the flags with bit 0 set (for example, 4 becomes 5) and the composer
                // first. The second invoke argument is never read.
                TransferScreenKt.AccountsContent(androidx.compose.runtime.k_2.w(this.changedFlags | 1), (Composer) obj,
                        this.callback, this.content, this.screenContent, this.payload);
                return Unit.INSTANCE;
            default:
                TransferScreenKt.MainContent(androidx.compose.runtime.k_2.w(this.changedFlags | 1), (Composer) obj,
                        this.callback, this.content, this.screenContent, this.payload);
                return Unit.INSTANCE;
        }
    }

    public TransferContentLambda(TransferState.Content transferState$Content, TransferScreenContent transferScreenContent, Function1 function1,
            QueuedLiveData queuedLiveData, int i) {
        this.kind = 0;
        this.content = transferState$Content;
        this.screenContent = transferScreenContent;
        this.callback = function1;
        this.payload = queuedLiveData;
        this.changedFlags = i;
    }
}
