/*
 * Stores the arguments of one of twelve composable calls and replays that call when invoked with a
 * Composer and an int, with caseIndex choosing the target. Every constructor fills the same seven
 * fields, and four of them fix caseIndex themselves, so a field can carry a value unlike its name:
 * in case 9 the modifier field holds a String and the callback field holds SmsCodeFieldOptions.
 * Cases 0 to 6 hand both flag fields and the incoming int to a helper and return its result, while
 * cases 7 to 10 and the default call a composable directly and return Unit.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.domain.model.WidgetItemAccount;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInputKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.EmergencyIndicatorKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingChipsKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingInputPanelKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingSuggestionKt;
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState;
import ru.telvoro.soldetra.presentation.model.FooterModel;
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType;
import ru.telvoro.pelbezo.presentation.model.PelbeZoBannerState;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

import app.ixtario.content.ButtonMetrics;
import account.selector.AccountSelectorItem;
import lansaria.ui.UneditableFormScreenKt;
import app.codeword.ui.SmsScreensKt;
import smscode.SmsCodeFieldOptions;
import app.dynamic.screen.ImageHeaderScreen;
import app.premium.manager.PremiumBannerComponents;
import app.compose15.CellActionButtonsKt;

/**
 * Recomposition lambda shared by several composables; caseIndex selects which one is invoked.
 */
public final class CellPartDispatchLambda implements Function2 {
    /**
     * Holds a Function0, Function1, String or SmsCodeFieldOptions depending on the case; invoke
     * casts it to what the selected target expects, so a value of the wrong type shows up only as
     * a ClassCastException when invoke runs.
     */
    public final Object callback;
    /**
     * Selects the branch of invoke; 11 and every value outside 0 to 10 reach the default branch,
     * which renders CellActionButton.
     */
    public final int caseIndex;
    /**
     * Cases 7, 8, 10 and the default pass this with its lowest bit set, so 6 becomes 7; cases 0 to
     * 6 pass it unchanged.
     */
    public final int changedFlags;
    /**
     * Passed unchanged in every case except 9, where it is the value that gets its lowest bit set.
     */
    public final int defaultFlags;
    public final Object data;
    public final Object extra;
    public final Object modifier;

    /**
     * General constructor whose caller supplies caseIndex; its parameter order differs from the
     * other constructors, so check positions before adding a call.
     */
    public CellPartDispatchLambda(final int changedFlags, final int defaultFlags, final int caseIndex, final Modifier modifier, final Object data, final Object extra, final Function callback) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.modifier = modifier;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 9: the Integer, String, Function1 and options go into data, modifier,
     * extra and callback, matching the casts in the SmsCodeField branch.
     */
    public CellPartDispatchLambda(final int changedFlags, final Integer data, final String modifier, final Function1 extra, final SmsCodeFieldOptions callback, final int defaultFlags) {
        this.caseIndex = 9;
        this.changedFlags = changedFlags;
        this.data = data;
        this.modifier = modifier;
        this.extra = extra;
        this.callback = callback;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 11, which has no case label, so invoke takes the default branch and
     * renders CellActionButton with these four values.
     */
    public CellPartDispatchLambda(final Modifier modifier, final PaddingValues data, final AccountSelectorItem extra, final Function0 callback, final int changedFlags, final int defaultFlags) {
        this.caseIndex = 11;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public CellPartDispatchLambda(final Modifier modifier, final Object data, final Object extra, final Object callback, final int changedFlags, final int defaultFlags, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Puts data first and the Modifier second, with a Function0 in callback and a function in
     * extra, which fits the casts of cases 1, 5 and 6.
     */
    public CellPartDispatchLambda(final Object data, final Modifier modifier, final Function0 callback, final Function extra, final int changedFlags, final int defaultFlags, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.modifier = modifier;
        this.callback = callback;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 7 for UneditableFormContent, with the list in data and the two Function0
     * values in callback and extra.
     */
    public CellPartDispatchLambda(final List data, final Function0 callback, final Function0 extra, final Modifier modifier, final int changedFlags, final int defaultFlags) {
        this.caseIndex = 7;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 10 for renderFooter: footer model in data, Set in extra, Function1 in
     * callback.
     */
    public CellPartDispatchLambda(final FooterModel data, final Set extra, final Modifier modifier, final Function1 callback, final int changedFlags, final int defaultFlags) {
        this.caseIndex = 10;
        this.data = data;
        this.extra = extra;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * o is cast to Composer in every branch; o2 is unboxed to int only in cases 0 to 6 and ignored
     * elsewhere, so a null o2 throws only there. With changedFlags 6, case 7 passes 7 as its
     * changed argument, while case 4 passes 6 and the caller's int separately.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        switch (caseIndex) {
            default: {
                // Reached for caseIndex 11 and for any other index without a label.
                CellActionButtonsKt.CellActionButton((Modifier)this.modifier, (PaddingValues)this.data, (AccountSelectorItem)this.extra, (Function0)this.callback, (Composer)o, androidx.compose.runtime.k_2.w(this.changedFlags | 0x1), this.defaultFlags);
                Unit instance = Unit.INSTANCE;
                return instance;
            }
            case 10: {
                ImageHeaderScreen.renderFooter((FooterModel)this.data, (Set)this.extra, (Modifier)this.modifier, (Function1)this.callback, (Composer)o, androidx.compose.runtime.k_2.w(this.changedFlags | 0x1), this.defaultFlags);
                Unit instance2 = Unit.INSTANCE;
                return instance2;
            }
            case 9: {
                // Here changedFlags carries a value argument and defaultFlags the changed mask
                SmsScreensKt.SmsCodeField(this.changedFlags, (Integer)this.data, (String)this.modifier, (Function1)this.extra, (SmsCodeFieldOptions)this.callback, (Composer)o, androidx.compose.runtime.k_2.w(this.defaultFlags | 0x1));
                Unit instance3 = Unit.INSTANCE;
                return instance3;
            }
            case 8: {
                PremiumBannerComponents.BannerByType((PelbeZoBannerState)this.data, (PrivilegeItemViewType)this.extra, (Function0)this.callback, (Modifier)this.modifier, (Composer)o, androidx.compose.runtime.k_2.w(this.changedFlags | 0x1), this.defaultFlags);
                Unit instance4 = Unit.INSTANCE;
                return instance4;
            }
            case 7: {
                UneditableFormScreenKt.UneditableFormContent((List)this.data, (Function0)this.callback, (Function0)this.extra, (Modifier)this.modifier, (Composer)o, androidx.compose.runtime.k_2.w(this.changedFlags | 0x1), this.defaultFlags);
                Unit instance5 = Unit.INSTANCE;
                return instance5;
            }
            case 6: {
                // Cases 6 down to 0 return whatever the helper returns instead of Unit, and
                // receive both flag fields unmodified along with the caller's int.
                return OperatorRatingSuggestionKt.invokeOperatorRatingSuggestion((OperatorProfileViewState)this.data, (Modifier)this.modifier, (Function0)this.callback, (Function0)this.extra, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 5: {
                return OperatorRatingInputPanelKt.updateRatingInputPanel((OperatorProfileViewState)this.data, (Modifier)this.modifier, (Function1)this.extra, (Function0)this.callback, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 4: {
                return OperatorRatingChipsKt.operatorRatingChips((OperatorProfileViewState)this.data, (Modifier)this.modifier, (ButtonMetrics)this.extra, (Function1)this.callback, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 3: {
                return ru.telvoro.brivilix3.presentation.chat.ui.component.QuotedContentKt.invokeQuotedContent((ColumnScope)this.data, (MessageItem)this.extra, (Function1)this.callback, (Modifier)this.modifier, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 2: {
                // Here both extra and callback hold Strings, not functions.
                return EmergencyIndicatorKt.emergencyIndicatorContent((ColumnScope)this.data, (String)this.extra, (String)this.callback, (Modifier)this.modifier, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 1: {
                return ChatTextInputKt.invokeInputFieldActionButton((TextInputStore.ActionButton)this.data, (Modifier)this.modifier, (Function0)this.callback, (Function1)this.extra, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
            case 0: {
                return WidgetListItemAccountKt.invokeWidgetListItemAccount((WidgetItemAccount)this.data, (Modifier)this.modifier, (ViennaSquircleColors)this.extra, (Function0)this.callback, this.changedFlags, this.defaultFlags, (Composer)o, (int)o2);
            }
        }
    }
}
