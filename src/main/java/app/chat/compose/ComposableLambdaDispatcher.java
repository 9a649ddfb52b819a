/*
 * Adapts composables in eleven branches to a single function of a Composer and an int. Each typed
 * constructor records a fixed variant and spreads its arguments over shared slots (data, action,
 * modifier and the long), whose real types differ per variant. invoke() switches on the variant,
 * casts the slots back to what that branch expects, forwards them with the changed mask and
 * returns Unit. A slot holding the wrong type for its variant fails only when invoke() runs, as a
 * ClassCastException from those casts.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import accountdetails.widgets.AccountCardsWidgetKt;

import accountdetails.widgets2.AccountDetailsWidgets;

import account.ui.compose.RalreZa;

import app.cache.state.ComposableLambda;

import app.cardcomponent.CardComponentModel;

import app.compose.lambdas3.ProtectionCardKt;

import app.producthistory.TransactionHistoryApiImpl;

import mirelix.MireLixApiImpl;

import chips.item.ChipsItemKt;

import chips.item.ViennaChipsItemIcon;

import compose.components.BaseComponent;

import history.cell.TransactionHistoryCells;

import search.compose.SearchScreenContentImpl;

import app.subscriptions.widget.SubscriptionsWidgetViewModel;

import layout.PaddingValues2;

import ui.components2.MessagesContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel;
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.TooltipData;
import ru.telvoro.ccinstallmentv2.presentation.model.FooterModel;

public final class ComposableLambdaDispatcher implements Function2 {
    // Selects which composable invoke() forwards to; set by the constructor used.
    public final int variant;
    /**
     * Changed mask for the target. Every branch but 0 passes updateChangedFlags(changed | 1),
     * setting the low force bit; branch 0 passes this value raw as its last argument instead.
     */
    public final int changed;
    /**
     * Holds the main model or the receiver: a List for variant 8, a CardComponentModel for 1, a
     * TransactionHistoryItemModel for 6, the content lambda for 4, and for 2, 3, 5 and 9 the
     * object whose method is called, e.g. the TransactionHistoryApiImpl in variant 3.
     */
    public final Object data;
    /**
     * Not always a callback: it is an AccountType in variant 2, a Flow in 5, a BaseComponent in 7
     * and a PaddingValues2 in the default branch, a Function1 in variant 1 and a Function0
     * elsewhere.
     */
    public final Object action;
    /**
     * Declared Object because it is reused. It is a Modifier for 0, 1, 4, 6, 7 and the default
     * branch, but the Function1 callback in 8, a Flow in 2, a TooltipData in 5 and the
     * TransactionHistoryItemModel in 3 and 9.
     */
    public final Object modifier;
    /**
     * Passed unchanged to the target in every branch; nothing here reads or alters it.
     */
    public final long colorValue;

    /**
     * Variant 8 stores the Function1 in the modifier slot, and invoke() reads it back from there
     * as the MessagesContent callback.
     */
    public ComposableLambdaDispatcher(long colorValue, List data, Function1 callback, Function0 action, int changed) {
        super();
        this.variant = 8;
        this.colorValue = colorValue;
        this.data = data;
        this.modifier = callback;
        this.action = action;
        this.changed = changed;
    }

    public ComposableLambdaDispatcher(Modifier modifier, CardComponentModel data, Function1 action, long colorValue, int changed) {
        super();
        this.variant = 1;
        this.modifier = modifier;
        this.data = data;
        this.action = action;
        this.colorValue = colorValue;
        this.changed = changed;
    }

    /**
     * Variant 6 keeps the item in data and calls a static cell renderer. The variant 3 constructor
     * takes the same item type but stores it in modifier.
     */
    public ComposableLambdaDispatcher(Modifier modifier, TransactionHistoryItemModel data, long colorValue, Function0 action, int changed) {
        super();
        this.variant = 6;
        this.modifier = modifier;
        this.data = data;
        this.colorValue = colorValue;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Variant 2 puts the AccountType in action and the Flow in modifier, matching the casts in its
     * branch.
     */
    public ComposableLambdaDispatcher(AccountDetailsWidgets data, long colorValue, AccountType action, Flow modifier, int changed) {
        super();
        this.variant = 2;
        this.data = data;
        this.colorValue = colorValue;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Variant 3 puts the API object in data as the receiver and the item in modifier, so the
     * item's slot differs from the variant 6 constructor.
     */
    public ComposableLambdaDispatcher(TransactionHistoryApiImpl transactionHistoryApiImpl, TransactionHistoryItemModel data, long colorValue, Function0 action, int changed) {
        super();
        this.variant = 3;
        this.data = transactionHistoryApiImpl;
        this.modifier = data;
        this.colorValue = colorValue;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Takes the variant explicitly. It is the only way to build variant 7 or the default branch,
     * and its arguments must match the casts of the chosen branch, e.g. for 7 a
     * ViennaChipsItemIcon as data and a BaseComponent as action.
     */
    public ComposableLambdaDispatcher(Object data, long colorValue, Object action, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.colorValue = colorValue;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Variant 5 keeps the Flow in action and the TooltipData in modifier.
     */
    public ComposableLambdaDispatcher(MireLixApiImpl data, long colorValue, Flow action, TooltipData modifier, int changed) {
        super();
        this.variant = 5;
        this.data = data;
        this.colorValue = colorValue;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Variant 4 stores the content lambda in data, and ProtectionCardContainer receives it after
     * the long.
     */
    public ComposableLambdaDispatcher(Function0 action, Modifier modifier, long colorValue, ComposableLambda content, int changed) {
        super();
        this.variant = 4;
        this.action = action;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.data = content;
        this.changed = changed;
    }

    /**
     * Variant 9 follows variant 3: the receiver goes in data and the item in modifier.
     */
    public ComposableLambdaDispatcher(SearchScreenContentImpl data, TransactionHistoryItemModel item, long colorValue, Function0 action, int changed) {
        super();
        this.variant = 9;
        this.data = data;
        this.modifier = item;
        this.colorValue = colorValue;
        this.action = action;
        this.changed = changed;
    }

    // The fifth argument is not used; the last one is passed on as the defaults mask.
    public ComposableLambdaDispatcher(FooterModel data, Function0 action, Modifier modifier, long colorValue, int flags, int changed) {
        super();
        this.variant = 0;
        this.data = data;
        this.action = action;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch(this.variant) {
            case 0: {
                Modifier modifier0 = (Modifier)this.modifier;
                Function0 function00 = (Function0)this.action;
                Composer composer0 = (Composer)p1;
                ((Number)p2).intValue();
                // Unlike the other branches, this passes updateChangedFlags(1) rather than the
                // stored mask with the force bit, and the stored value goes last.
                com.google.android.play.core.appupdate.b.i(((FooterModel)this.data), function00, modifier0, this.colorValue, composer0, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function13 = (Function1)this.action;
                Composer composer3 = (Composer)p1;
                ((Number)p2).intValue();
                AccountCardsWidgetKt.CardItem(((Modifier)this.modifier), ((CardComponentModel)this.data), function13, this.colorValue, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Flow flow2 = (Flow)this.modifier;
                Composer composer4 = (Composer)p1;
                ((Number)p2).intValue();
                ((AccountDetailsWidgets)this.data).ExternalAccountFlowWidget(this.colorValue, ((AccountType)this.action), flow2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function04 = (Function0)this.action;
                Composer composer5 = (Composer)p1;
                ((Number)p2).intValue();
                ((TransactionHistoryApiImpl)this.data).TransactionHistoryItem(((TransactionHistoryItemModel)this.modifier), this.colorValue, function04, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function01 = (Function0)this.action;
                Modifier modifier1 = (Modifier)this.modifier;
                Composer composer1 = (Composer)p1;
                ((Number)p2).intValue();
                ProtectionCardKt.ProtectionCardContainer(function01, modifier1, this.colorValue, ((ComposableLambda)this.data), composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer2 = (Composer)p1;
                ((Number)p2).intValue();
                ((MireLixApiImpl)this.data).TooltipWidget(this.colorValue, ((Flow)this.action), ((TooltipData)this.modifier), composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier3 = (Modifier)this.modifier;
                Function0 function05 = (Function0)this.action;
                Composer composer6 = (Composer)p1;
                ((Number)p2).intValue();
                TransactionHistoryCells.renderClickableItem(modifier3, ((TransactionHistoryItemModel)this.data), this.colorValue, function05, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier4 = (Modifier)this.modifier;
                Composer composer7 = (Composer)p1;
                ((Number)p2).intValue();
                ChipsItemKt.ChipsItemBadge(((ViennaChipsItemIcon)this.data), this.colorValue, ((BaseComponent)this.action), modifier4, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 function11 = (Function1)this.modifier;
                Function0 function03 = (Function0)this.action;
                Composer composer9 = (Composer)p1;
                ((Number)p2).intValue();
                List list0 = (List)this.data;
                int v = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessagesContentKt.MessagesContent(this.colorValue, list0, function11, function03, composer9, v);
                return Unit.INSTANCE;
            }
            case 9: {
                Function0 function02 = (Function0)this.action;
                Composer composer8 = (Composer)p1;
                ((Number)p2).intValue();
                ((SearchScreenContentImpl)this.data).renderTransactionItem(((TransactionHistoryItemModel)this.modifier), this.colorValue, function02, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for any variant not matched above, such as 10 or a negative number given to
            // the general constructor. It calls showAccountSelector on RalreZa with the view model
            // taken from data.
            default: {
                PaddingValues2 paddingValues0 = (PaddingValues2)this.action;
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                RalreZa.showAccountSelector(((SubscriptionsWidgetViewModel)this.data), this.colorValue, paddingValues0, ((Modifier)this.modifier), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
