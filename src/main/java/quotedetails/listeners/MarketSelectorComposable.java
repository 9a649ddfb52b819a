/*
 * Compose content lambdas for the market selector on the quote details screen. Id 1 wraps its
 * content in a viennaSurface, and that content is a fresh id-0 instance carrying the same lookup
 * list, page state and fragment. Id 0 wraps the list in a ListFormatter and takes the selected
 * market index from the state. It then renders the selector with a click callback kept in the
 * composer's remembered slot. Both take a Composer and an Integer flag word and skip their group
 * when shouldExecute returns false.
 */
package quotedetails.listeners;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;
import app.util2.ListFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState;
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment;

import obretix.ObreTixKt;

public final class MarketSelectorComposable implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int $id;
    public final List $LookupItems;
    public final QuoteDetailsState $pageState;
    public final QuoteDetailsFragment this$0;

    public MarketSelectorComposable(List list, QuoteDetailsState quoteDetailsState, QuoteDetailsFragment quoteDetailsFragment, int i) {
        this.$id = i;
        this.$LookupItems = list;
        this.$pageState = quoteDetailsState;
        this.this$0 = quoteDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                KProperty[] kPropertyArr = QuoteDetailsFragment.BINDING_PROPERTIES;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    QuoteDetailsFragment quoteDetailsFragment = this.this$0;
                    List list = this.$LookupItems;
                    QuoteDetailsState quoteDetailsState = this.$pageState;
                    // The list and the index are handed on as given. selectedMarketIndex is not
                    // compared with the list size here.
                    final ListFormatter listFormatter = new ListFormatter(list);
                    final int selectedMarketIndex = quoteDetailsState.getSelectedMarketIndex();
                    // The stored click callback from composer.rememberedValue() is reused. A new one, built with
                    // id 2, is stored via composer.updateRememberedValue() only when composer.changedInstance(fragment) is true or
                    // the held value equals androidx.compose.runtime.Composer.Companion.getEmpty().
                    boolean zJ = composer.changedInstance(quoteDetailsFragment);
                    Object objH = composer.rememberedValue();
                    if (zJ || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objH = new QuoteDetailsClickListener(quoteDetailsFragment, 2);
                        composer.updateRememberedValue(objH);
                    }
                    // The remembered value is cast to Function1, so whatever sits in this slot
                    // must implement it.
                    ObreTixKt.obreTixWithDefaults(listFormatter, selectedMarketIndex, (Function1) objH, null, false, null, null, composer, 0, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles id 1 and any value other than 0.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                KProperty[] kPropertyArr2 = QuoteDetailsFragment.BINDING_PROPERTIES;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The id-0 content lambda is rebuilt on each execution and passed through
                    // rememberUpdatedFunction with a fixed integer key.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(95655618, new MarketSelectorComposable(this.$LookupItems, this.$pageState, this.this$0, 0), composer2), composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
