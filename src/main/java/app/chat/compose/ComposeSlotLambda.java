/*
 * Packs many small composable calls into one two-argument function object: an int selector picks
 * which composable to draw, and the stored modifier and two int flags are passed on to it. The
 * caller supplies the Composer and an Integer when invoking. The selector also decides how those
 * flags are reshaped before the call. Selectors 0 to 15 each name one target, and any other
 * selector falls to the FinishScreen label.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.authsettings.ui.CardsForAuthScreenKt;

import lounges.ui.LoungeDetailsComposablesKt;

import premium.ui.PremiumComponents;
import premium.ui.Placeholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellLoadingMoreKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderAvatarKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderLoadingKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderNoHistoryKt;
import ru.telvoro.brivilix3.presentation.chats.ui.OutboundsEmptyScreenKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.ChatsLoadingListPlaceholderKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPreviewContentKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.OutboundDetailsLoadingKt;

import app.ui4.DigestComponents;

import lansaria.ui.FinishScreenKt;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Fixed at construction; values 0 through 15 pick a case, and anything else reaches default.
     */
    public final int selector;
    public final Modifier modifier;
    /**
     * Depending on the case, this is either ORed with 1 and passed through updateChangedFlags or
     * passed on untouched.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Takes the two flags first and the selector as the fourth int, with the modifier last.
     */
    public ComposeSlotLambda(int i, int i2, int i3, int i4, Modifier modifier) {
        this.selector = i4;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Takes the modifier first, then the two flags, then the selector.
     */
    public ComposeSlotLambda(Modifier modifier, int i, int i2, int i3) {
        this.selector = i3;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a wrong argument type fails with ClassCastException
        // whatever the selector.
        int i = this.selector;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException here when the second argument is null,
                // before anything is drawn.
                num.intValue();
                // Sets the low bit of changed before recomputing the flags, so changed 4 becomes 5
                // while 5 stays 5; changedDefault goes last, unchanged.
                PeriodOptionsComposables.LoadingPlaceholder(this.modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.changedDefault);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // Unlike most cases, changed is passed raw as the first argument, and
                // updateChangedFlags(1) goes last, after changedDefault.
                LoungeDetailsComposablesKt.RegisteringStatus(this.changed, this.modifier, composer, this.changedDefault, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                CardsForAuthScreenKt.LoadingPlaceholder(this.modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.changedDefault);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                PremiumComponents.PremiumBadge(this.modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.changedDefault);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                PremiumComponents.PremiumIcon(this.modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.changedDefault);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                Placeholders.placeholderItem(this.modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.changedDefault);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                DigestComponents.premiumBadge(this.modifier, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.changedDefault);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 15 hand the raw Integer to a helper and return whatever it returns,
                // so null handling and the result are left to that helper.
                return ChatCellLoadingMoreKt.invokeChatCellLoadingMore(this.changed, this.modifier, composer, this.changedDefault, num);
            case 8:
                return PlaceholderAvatarKt.invokePlaceholderAvatar(this.changed, this.modifier, composer, this.changedDefault, num);
            case 9:
                return PlaceholderLoadingKt.invokePlaceholderLoading(this.changed, this.modifier, composer, this.changedDefault, num);
            case 10:
                return PlaceholderNoHistoryKt.renderNoHistoryPlaceholder(this.changed, this.modifier, composer, this.changedDefault, num);
            case 11:
                return OutboundsEmptyScreenKt.invokeOutboundsEmptyScreen(this.changed, this.modifier, composer, this.changedDefault, num);
            case 12:
                return ChatsLoadingListPlaceholderKt.invokeChatsLoadingListPlaceholder(this.changed, this.modifier, composer, this.changedDefault, num);
            case 13:
                return OutboundPreviewContentKt.recomposeSquirclePlaceholderLoading(this.changed, this.modifier, composer, this.changedDefault, num);
            case 14:
                return OutboundPreviewContentKt.recomposeSquirclePlaceholderError(this.changed, this.modifier, composer, this.changedDefault, num);
            case 15:
                return OutboundDetailsLoadingKt.invokeOutboundDetailsLoading(this.changed, this.modifier, composer, this.changedDefault, num);
            // Catches every selector outside 0 to 15, negatives included, and uses the same
            // argument order as case 1.
            default:
                num.intValue();
                FinishScreenKt.FieldLabel(this.changed, this.modifier, composer, this.changedDefault, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
