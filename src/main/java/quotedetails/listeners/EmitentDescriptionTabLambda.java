/*
 * No-argument lambdas bound to the emitent description tab fragment. Id 0 builds the tab's
 * CompositeAdapter. It wires the button-link delegate and the header delegate to
 * EmitentDescriptionListener instances on the fragment, and the error delegate to an id-1 instance
 * of this class. Id 1 sends a ReloadClick event to the fragment's view model and returns Unit. In
 * this way the error item's callback asks for a reload. The fragment is held in a final field, so
 * every delegate and callback built here keeps a reference to it.
 */
package quotedetails.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.forms.ui2.AppMessageMapper;

import elrarix.delegates.ButtonLinkDelegate;

import dalrarel.details.QuoteDetailsEmitentDescriptionViewModel;
import dalrarel.items.AmountFormatter;
import dalrarel.items.DescriptionErrorDelegate;
import dalrarel.items.DescriptionHeaderDelegate;
import dalrarel.items.DescriptionShimmerDelegate;
import dalrarel.items.EmitterDividerDelegate;
import dalrarel.items.SecurityDescriptionAdapter;

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsEmitentDescriptionEvent;
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsEmitentDescriptionTabFragment;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;

import ui.spacing.VerticalSpaceDelegate;

public final class EmitentDescriptionTabLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final QuoteDetailsEmitentDescriptionTabFragment this$0;

    public EmitentDescriptionTabLambda(QuoteDetailsEmitentDescriptionTabFragment quoteDetailsEmitentDescriptionTabFragment, int i) {
        this.$id = i;
        this.this$0 = quoteDetailsEmitentDescriptionTabFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                QuoteDetailsEmitentDescriptionTabFragment quoteDetailsEmitentDescriptionTabFragment = this.this$0;
                AppMessageMapper appMessageMapper = QuoteDetailsEmitentDescriptionTabFragment.companion;
                // Each call creates new delegate objects and a new adapter, and nothing is cached
                // here. The delegates reach CompositeAdapter in this array order. The two
                // EmitentDescriptionListener instances differ only by their ids 0 and 1.
                return new CompositeAdapter(new DelegateAdapter[]{new SecurityDescriptionAdapter(), new ButtonLinkDelegate(new EmitentDescriptionListener(quoteDetailsEmitentDescriptionTabFragment, 0)), new AmountFormatter(), new EmitterDividerDelegate(), new DescriptionShimmerDelegate(), new DescriptionErrorDelegate(new EmitentDescriptionTabLambda(quoteDetailsEmitentDescriptionTabFragment, 1)), new DescriptionHeaderDelegate(new EmitentDescriptionListener(quoteDetailsEmitentDescriptionTabFragment, 1)), new VerticalSpaceDelegate()});
            // Handles id 1 and any value other than 0.
            default:
                QuoteDetailsEmitentDescriptionTabFragment quoteDetailsEmitentDescriptionTabFragment2 = this.this$0;
                AppMessageMapper appMessageMapper2 = QuoteDetailsEmitentDescriptionTabFragment.companion;
                ((QuoteDetailsEmitentDescriptionViewModel) quoteDetailsEmitentDescriptionTabFragment2.viewModel$delegate.getValue()).onEvent(QuoteDetailsEmitentDescriptionEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
