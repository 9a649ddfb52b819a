/*
 * Holds a transfer-screen composable, either ContentSection or TransferContent, with the
 * view-state content, event callback, screen and options captured up front. The two constructors
 * take the same types and differ only in whether onEvent or screen comes second, and that order
 * alone fixes the kind.
 */
package app.transfer.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.livedata.QueuedLiveData;
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState;
import ru.telvoro.prideno.presentation.ui.compose.transfer.TransferScreenContent;

public final class TransferContentWrapper implements Function2 {
    public final int kind;
    public final TransferViewState.Content content;
    public final Function1 onEvent;
    public final TransferScreenContent screen;
    public final QueuedLiveData options;
    public final int changedBits;

    /**
     * The order content, onEvent, screen gives kind 1, which renders TransferContent. Swapping the
     * middle two arguments switches to ContentSection without any error.
     */
    public TransferContentWrapper(TransferViewState.Content content, Function1 onEvent, TransferScreenContent screen, QueuedLiveData options, int changedBits) {
        this.kind = 1;
        this.content = content;
        this.onEvent = onEvent;
        this.screen = screen;
        this.options = options;
        this.changedBits = changedBits;
    }

    public TransferContentWrapper(TransferViewState.Content content, TransferScreenContent screen, Function1 onEvent, QueuedLiveData options, int changedBits) {
        this.kind = 0;
        this.content = content;
        this.screen = screen;
        this.onEvent = onEvent;
        this.options = options;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                // Both targets receive the flags first and the Composer second. With changedBits
                // 6, updateChangedFlags gets 7. Unboxing changed throws if it is not an Integer.
                TransferScreenKt.ContentSection(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), (Composer) composer, onEvent, content, screen, options);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                TransferScreenKt.TransferContent(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), (Composer) composer, onEvent, content, screen, options);
                return Unit.INSTANCE;
        }
    }
}
