/*
 * Adapts the search-address top bar to a two-argument Compose callback that takes a Composer and
 * an Integer of flags. Both modes call SearchAddressScreenKt.SearchScreenTopBar with the same
 * argModel and onAddressSelected. They differ only in whether a skip check runs first and in the
 * flags passed on.
 */
package app.addresssearch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel;

public final class AddressSuggestionsContentLambda implements Function2 {
    // 0 restarts the composable with updated flags, 1 runs its body.
    public final int mode;
    public final SearchAddressSuggestionsArgModel argModel;
    public final Function1 onAddressSelected;

    /**
     * The two-argument constructor always yields mode 1, the branch that may skip.
     */
    public AddressSuggestionsContentLambda(SearchAddressSuggestionsArgModel searchAddressSuggestionsArgModel, Function1 function1) {
        this.mode = 1;
        this.argModel = searchAddressSuggestionsArgModel;
        this.onAddressSelected = function1;
    }

    /**
     * The trailing int is not stored, and this constructor always yields mode 0.
     */
    public AddressSuggestionsContentLambda(SearchAddressSuggestionsArgModel searchAddressSuggestionsArgModel, Function1 function1, int i) {
        this.mode = 0;
        this.argModel = searchAddressSuggestionsArgModel;
        this.onAddressSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                int iW = k_2.w(1);
                SearchAddressScreenKt.SearchScreenTopBar(this.argModel, this.onAddressSelected, composer, iW);
                return Unit.INSTANCE;
            default:
                int iIntValue = num.intValue();
                // With flags 2 the low two bits equal 2, so the first argument is false and the
                // composer may skip to the group end; with flags 1 or 3 the first argument is true
                // and the body runs.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    SearchAddressScreenKt.SearchScreenTopBar(this.argModel, this.onAddressSelected, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
