/*
 * Maps transfer-screen callbacks onto one Function0 by constructor index. Indices 0 to 3 each send
 * a single click event to the fragment's view model and return Unit. Index 4 and any higher index
 * build a card-list adapter instead. The card delegate in that adapter is given a new instance of
 * this class with index 0 or 1, so a card click in that list fires the source or destination click
 * event.
 */
package app.compose.screens7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import broker.ui.ResourceHelper;

import c2cv2.transfercard.TransferCardDelegate;

import ru.telvoro.c2cv2.presentation.model.transfer.TransferEvent;
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;

public final class TransferCardSelectActions implements Function0 {
    public final int index;
    public final TransferFragment fragment;

    public TransferCardSelectActions(TransferFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The result type depends on the index: Unit for 0 to 3 and CompositeAdapter for 4 and
        // above.
        switch (this.index) {
            case 0: {
                ResourceHelper companion = TransferFragment.defaults;
                this.fragment.getViewModel().onEvent(TransferEvent.SourceCardClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ResourceHelper companion = TransferFragment.defaults;
                this.fragment.getViewModel().onEvent(TransferEvent.DestinationCardClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ResourceHelper companion = TransferFragment.defaults;
                this.fragment.getViewModel().onEvent(TransferEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ResourceHelper companion = TransferFragment.defaults;
                this.fragment.getViewModel().onEvent(TransferEvent.InfoClick.INSTANCE);
                return Unit.INSTANCE;
            }
            // The source-card list is wired to index 0, so its delegate's action sends
            // SourceCardClick.
            case 4: {
                ResourceHelper companion = TransferFragment.defaults;
                return new CompositeAdapter(new DelegateAdapter[]{new TransferCardDelegate(new TransferCardSelectActions(this.fragment, 0))});
            }
            // Index 5 or any larger value lands here and builds the destination-card list, whose
            // action is index 1 and sends DestinationCardClick.
            default: {
                ResourceHelper companion = TransferFragment.defaults;
                return new CompositeAdapter(new DelegateAdapter[]{new TransferCardDelegate(new TransferCardSelectActions(this.fragment, 1))});
            }
        }
    }
}
