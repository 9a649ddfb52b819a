/*
 * Renders one row of a lazy list for either of two kinds of item, chosen by mode. The same fields
 * serve both kinds: suggestions is read by index, while onItemClick and queryState are handed to
 * the row's click handling. Each branch folds change bits for the item scope and the index into
 * the incoming flags, then asks the composer whether to run, and otherwise skips the group. Mode 0
 * draws an address cell whose click action is remembered against the callback and the suggestion;
 * any other mode draws a swipeable invoice item.
 */
package app.addresssearch;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;

import garrovo.ViennaSimpleCell;

import accruals.ui.InvoiceItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import ru.telvoro.accruals.presentation.model.A3InvoicesViewState;
import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionEntity;

import app.channels.ViewModelLambda;

import app.brokerage.TestTagModifier;

public final class AddressSuggestionsListItemLambda implements Function4 {
    // 0 renders an address suggestion, any other value an invoice item.
    public final int mode;
    /**
     * Holds address suggestions in mode 0 and invoice models otherwise; each branch casts the
     * element at the given index to its own type, so the list contents must match the mode.
     */
    public final List suggestions;
    public final Function1 onItemClick;
    public final MutableState queryState;

    public AddressSuggestionsListItemLambda(List list, Function1 function1, MutableState mutableState, int i) {
        this.mode = i;
        this.suggestions = list;
        this.onItemClick = function1;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int i = ((Number) obj4).intValue();
                // When the caller left the scope's bits (mask 6) at 0, 4 is set if the scope
                // changed and 2 if not; the index's bits (mask 48) get 32 or 16 the same way.
                if ((i & 6) == 0) {
                    i |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((i & 48) == 0) {
                    i |= composer.changed(iIntValue) ? 32 : 16;
                }
                // The first argument is false only when the masked flags equal 146: scope
                // unchanged, index unchanged, bit 128 set and bit 1 clear. For example, incoming
                // 128 with nothing changed gives 128|2|16 = 146, so the row may skip. If the index
                // changed, it gives 128|2|32 = 162, which masks to 130, and the row runs.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // get throws IndexOutOfBoundsException if the index falls outside the list.
                    MortgageAddressSuggestionEntity.Suggestion suggestion = (MortgageAddressSuggestionEntity.Suggestion) this.suggestions.get(iIntValue);
                    // This composer.startReplaceGroup call is matched by the composer.endReplaceGroup() after the cell, before
                    // the branch returns.
                    composer.startReplaceGroup(645929708);
                    Modifier modifierE = TestTagModifier.testTag(j_2.b, "address_screen_list_item_tag");
                    TitleFirstContent content = new TitleFirstContent(new TextValue(suggestion.getValue()), null);
                    Function1 function1 = this.onItemClick;
                    // The non-short-circuit | makes both changed calls run every time, so each key
                    // is compared even when the first one already differs.
                    boolean zQ = composer.changed(function1) | composer.changed(suggestion);
                    Object objH = composer.rememberedValue();
                    // A new SelectAddressAction replaces objH only when zQ is true or objH is Composer.Companion.getEmpty().
                    // Otherwise the stored object is passed to the cell.
                    if (zQ || objH == Composer.Companion.getEmpty()) {
                        objH = new SelectAddressAction(function1, suggestion, this.queryState);
                        composer.updateRememberedValue(objH);
                    }
                    // The remembered action becomes the cell's click handler, and the other
                    // optional parameters are left null or false.
                    ViennaSimpleCell.CellWithError(content, null, modifierE, false, false, null, (Function0) objH, null, null, composer, 384, 442);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int i2 = ((Number) obj4).intValue();
                int i3 = i2 & 6;
                if (i3 == 0) {
                    i2 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= composer2.changed(iIntValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    A3InvoicesViewState.ScreenState.Content.InvoiceModel invoiceModel = (A3InvoicesViewState.ScreenState.Content.InvoiceModel) this.suggestions.get(iIntValue2);
                    composer2.startReplaceGroup(-1572139950);
                    Object objH2 = composer2.rememberedValue();
                    // Unlike mode 0, no key is compared here. The ViewModelLambda is built only
                    // when objH2 is Composer.Companion.getEmpty().
                    if (objH2 == Composer.Companion.getEmpty()) {
                        objH2 = new ViewModelLambda(this.queryState, 23);
                        composer2.updateRememberedValue(objH2);
                    }
                    Function1 function12 = (Function1) objH2;
                    // The remembered ViewModelLambda is passed along with the same queryState it
                    // was built from.
                    InvoiceItems.SwipeableInvoiceItem(invoiceModel, this.onItemClick, this.queryState, function12, null, composer2, 3456);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
