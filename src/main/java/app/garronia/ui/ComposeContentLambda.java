/*
 * Adapts one of many composable calls to Compose's two-argument content lambda shape of composer
 * and changed bits, with kind choosing which composable runs. Each instance holds a string and an
 * int that are forwarded as the callee's arguments. Most branches compute their own changed value
 * through k_2.w and ignore the caller's. Kinds 5, 9 and 10 instead hand the caller's value through
 * and return whatever the callee returns.
 */
package app.garronia.ui;

import androidx.compose.runtime.Composer;

import taldaza.ui.AccrualComponents;
import taldaza.ui.AccrualDetailsComponents;

import app.chat.ui2.ExistedSubscribeScreens;
import app.common.ui.UiHelpersKt;
import app.compose.elverio.ElveRioContentKt;
import app.compose.lambda2.BanksScreensKt;
import app.miverix.listeners.BraviTroScreens;
import app.ui.screens4.PayrollScreenKt;
import app.ui6.TitledScreens;

import zallelix.ui2.ZalleLixComposables;
import feedback.ui4.PelbeZoScreensKt;
import lounges.ui.LoungeDetailsComposablesKt;
import promotions.ui.PromotionsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.premium.ui.component.PelbeZoWidgetKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellHeaderPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellOperatorTypingPreviewKt;

public final class ComposeContentLambda implements Function2 {

    /**
     * Values 0 through 15 pick a numbered branch; 16 and any other value, negative included, fall
     * to the default ColoredLabel call.
     */
    public final int kind;
    /**
     * Passed as the second argument to most callees, but for kinds 6, 7 and 12 it is only ORed
     * with 1 to form the input to k_2.w.
     */
    public final int flags;
    public final String text;

    /**
     * The third int is not stored; the three constructors differ only in argument order and
     * otherwise build the same object.
     */
    public ComposeContentLambda(int flags, String text, int ignored, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.text = text;
    }

    public ComposeContentLambda(String text, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    public ComposeContentLambda(String text, int flags, int ignored, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        // The cast accepts null, but kinds 5, 9 and 10 unbox it, so a null second argument fails
        // only there, with a NullPointerException.
        Integer changed = (Integer) changedArg;
        switch (i) {
            case 0:
                // A fixed input of 1 or 7 means the result never depends on changedArg; kinds 1
                // and 11, for example, always pass k_2.w(7).
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                OnboardingScreen.showHeader(this.text, this.flags, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = androidx.compose.runtime.k_2.w(7);
                LoungeDetailsComposablesKt.RegisterPoint(this.text, this.flags, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = androidx.compose.runtime.k_2.w(1);
                AccrualComponents.IconTextRow(this.text, this.flags, composer, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                int changedFlags4 = androidx.compose.runtime.k_2.w(1);
                AccrualDetailsComponents.showIconLabel(this.text, this.flags, composer, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                int changedFlags5 = androidx.compose.runtime.k_2.w(1);
                ZalleLixComposables.renderTitle(this.text, this.flags, composer, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                // Returns the callee's result directly rather than Unit and passes the caller's
                // changed value on unchanged.
                return PelbeZoWidgetKt.invokeSquircleAvatar(this.text, this.flags, composer, changed.intValue());
            case 6:
                // With flags equal to 4 the input is 5; the text is the only data argument this
                // callee receives.
                int changedFlags6 = androidx.compose.runtime.k_2.w(this.flags | 1);
                ExistedSubscribeScreens.LegalNameItem(this.text, composer, changedFlags6);
                return Unit.INSTANCE;
            case 7:
                int changedFlags7 = androidx.compose.runtime.k_2.w(this.flags | 1);
                BanksScreensKt.SbpTitle(this.text, composer, changedFlags7);
                return Unit.INSTANCE;
            case 8:
                int changedFlags8 = androidx.compose.runtime.k_2.w(1);
                PayrollScreenKt.LoungesCell(this.text, this.flags, composer, changedFlags8);
                return Unit.INSTANCE;
            case 9:
                return ChatCellHeaderPreviewKt.chatCellHeaderPreviewRestart(this.text, this.flags, composer, changed.intValue());
            case 10:
                return ChatCellOperatorTypingPreviewKt.invokePreviewRestart(this.text, this.flags, composer, changed.intValue());
            case 11:
                int changedFlags9 = androidx.compose.runtime.k_2.w(7);
                PromotionsRows.CountLabel(this.text, this.flags, composer, changedFlags9);
                return Unit.INSTANCE;
            case 12:
                int changedFlags10 = androidx.compose.runtime.k_2.w(this.flags | 1);
                PelbeZoScreensKt.SmallManagerPhoto(this.text, composer, changedFlags10);
                return Unit.INSTANCE;
            case 13:
                int changedFlags11 = androidx.compose.runtime.k_2.w(1);
                ElveRioContentKt.BulletItem(this.text, this.flags, composer, changedFlags11);
                return Unit.INSTANCE;
            case 14:
                int changedFlags12 = androidx.compose.runtime.k_2.w(1);
                TitledScreens.InfoRow(this.text, this.flags, composer, changedFlags12);
                return Unit.INSTANCE;
            case 15:
                int changedFlags13 = androidx.compose.runtime.k_2.w(1);
                BraviTroScreens.showText(this.text, this.flags, composer, changedFlags13);
                return Unit.INSTANCE;
            // Kind 16 and any unlisted value land here, so an unexpected kind still draws a
            // ColoredLabel instead of failing.
            default:
                int changedFlags14 = androidx.compose.runtime.k_2.w(1);
                UiHelpersKt.ColoredLabel(this.text, this.flags, composer, changedFlags14);
                return Unit.INSTANCE;
        }
    }
}
