/*
 * No-argument lambdas bound to the quote details fragment. Id 0 returns a new FragmentLambda with
 * id 3 over the same fragment. Id 1 sends a Refresh event to the fragment's view model and returns
 * Unit.
 */
package quotedetails.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsEvent;
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment;

import eldadex.tabs.FragmentLambda;

public final class QuoteDetailsFragmentLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final QuoteDetailsFragment this$0;

    public QuoteDetailsFragmentLambda(QuoteDetailsFragment quoteDetailsFragment, int i) {
        this.$id = i;
        this.this$0 = quoteDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                KProperty[] kPropertyArr = QuoteDetailsFragment.BINDING_PROPERTIES;
                // Each call creates a new FragmentLambda, and nothing is cached.
                return new FragmentLambda(this.this$0, 3);
            // Handles id 1 and any value other than 0.
            default:
                KProperty[] kPropertyArr2 = QuoteDetailsFragment.BINDING_PROPERTIES;
                this.this$0.getViewModel().onEvent(QuoteDetailsEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
