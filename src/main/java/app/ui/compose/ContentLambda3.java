/*
 * Holds one modifier, one item list and one event callback, and when Compose invokes it, renders
 * one of sixteen list, menu or button composables picked by the selector. invoke reads the
 * Composer from its first argument, ignores the second, and passes the same three stored values to
 * every target in the same order, after a changed-flags value and the composer. Values 0 to 15
 * each have their own case. Any other selector falls to the default case and renders the accrual
 * list. Each call returns Unit, so the object works as a Compose content lambda.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import accountdetails.widgets.AccountActionsWidgetKt;
import taldaza.ui.AccrualComponents;
import app.gift.ui2.GiftToBuyComposablesKt;
import app.ui.bank.AddressComponents;
import valnovia.renmebex.RenmeBexComposablesKt;
import carddetails.widgets.ActionsWidgetKt;
import cashback.ui3.FaqSectionKt;
import certificatecreate.ui.ProductComposables;
import app.ui.compose.ChooseMethodFillFormKt;
import zalvinix.ui.BraviTroDetailContent;
import alledex.ui.AddressComposables;
import ui.inputfield.InputFieldComposables;
import app.ui.compose.DorriVanComposables;

public final class ContentLambda3 implements Function2 {
    // Selects which composable this lambda renders.
    public final int selector;
    /**
     * Handed unchanged to whichever composable the selector picks; this class never reads or
     * changes it.
     */
    public final Modifier modifier;
    /**
     * Stored as given and passed by reference, so the target composable sees whatever list the
     * caller built.
     */
    public final List items;
    /**
     * Never called here; the chosen composable receives it and decides when to call it.
     */
    public final Function1 onEvent;

    /**
     * The int n is accepted but never stored or read; only n2 sets the selector.
     */
    public ContentLambda3(Modifier modifier, List list, Function1 function1, int n, int n2) {
        this.selector = n2;
        this.modifier = modifier;
        this.items = list;
        this.onEvent = function1;
    }

    /**
     * Same fields as the first constructor; only the parameter order differs, and n is again
     * ignored.
     */
    public ContentLambda3(List list, Modifier modifier, Function1 function1, int n, int n2) {
        this.selector = n2;
        this.items = list;
        this.modifier = modifier;
        this.onEvent = function1;
    }

    /**
     * A third argument order for the same four fields; n is ignored here too.
     */
    public ContentLambda3(List list, Function1 function1, Modifier modifier, int n, int n2) {
        this.selector = n2;
        this.items = list;
        this.onEvent = function1;
        this.modifier = modifier;
    }

    /**
     * Fixes the selector at 13, so instances built this way always render the suggestion list,
     * whatever n is.
     */
    public ContentLambda3(Function1 function1, List list, Modifier modifier, int n) {
        this.selector = 13;
        this.onEvent = function1;
        this.items = list;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.selector;
        Composer composer = (Composer) object;
        switch (n) {
            // Catches every selector outside 0 to 15, so a selector of 16 or -1 still renders
            // AccrualList.
            default: {
                AccrualComponents.AccrualList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 15: {
                BraviTroDetailContent.ActionButtons(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 14: {
                // This target gets 49 rather than 1, the same constant used by case 6.
                AccountActionsWidgetKt.actionButtons(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 13: {
                // Uses 385, the same constant case 5 passes.
                InputFieldComposables.SuggestionList(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 12: {
                FaqSectionKt.FaqList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 11: {
                ActionsWidgetKt.ActionsList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 10: {
                RenmeBexComposablesKt.MissingReasonsList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 9: {
                ProductComposables.productColumn(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 8: {
                AddressComponents.DropdownVariantMenu(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 7: {
                AddressComposables.DropdownVariantList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 6: {
                GiftToBuyComposablesKt.GiftToBuyButtons(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 5: {
                DorriVanComposables.ProductList(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 4: {
                ChooseMethodFillFormKt.FillTypeList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 3: {
                ChooseMethodFillFormKt.AddressList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 2: {
                PeriodChipsKt.PeriodChips(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 1: {
                TeldaRaScreen.Chart(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
                break;
            }
            case 0: {
                // As the last case it needs no break; control falls through to the return.
                TeldaRaAreaContent.DurationItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.items, this.onEvent);
            }
        }
        return Unit.INSTANCE;
    }
}
