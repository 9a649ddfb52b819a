/*
 * Adapts one of thirteen composable calls to the two-argument Function2 shape, so one class can
 * serve as content for many screens. A constructor stores a text, a Function0 callback and an int
 * flags value, plus the selector $r8$classId that picks which composable invoke forwards to.
 * invoke casts its arguments to a Composer and an Integer, checks the Integer, then calls the
 * chosen composable with the stored values and a k_2.w result, and every branch returns Unit. All
 * fields are final and set once in a constructor.
 */
package app.cytelix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.belnolor.AccountStatesKt;
import app.call.ui.PelmeNiaScreenKt;
import app.gift.ui.CarouselPartsKt;
import app.purchase.ui.PurchaseContentKt;
import app.tariffs.ui.ValdeTorScreens;
import app.templates.events.TemplateNotActiveCard;
import app.ui.screens4.PayrollScreenKt;
import app.ui6.SupportScreens;
import callatro.DetailsScreenKt;
import zalvinix.ui.ZalviNixContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRunner implements Function2 {
    /**
     * Values 0 to 11 pick a fixed branch in invoke; any other value, such as 12, falls to the
     * default StartDateField call.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ int flags;
    public final /* synthetic */ String text;

    /**
     * The last argument becomes the selector and the first becomes flags.
     */
    public /* synthetic */ ComposeRunner(int i, int i2, String str, Function0 function0, int i3) {
        this.$r8$classId = i3;
        this.text = str;
        this.flags = i;
        this.content = function0;
    }

    /**
     * The selector is always 0 here, so invoke calls GroupItem.
     */
    public ComposeRunner(int i, String str, Function0 function0, int i2) {
        this.$r8$classId = 0;
        this.flags = i;
        this.text = str;
        this.content = function0;
    }

    /**
     * The selector comes from the last argument and flags from the third.
     */
    public ComposeRunner(String str, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.text = str;
        this.content = function0;
        this.flags = i;
    }

    /**
     * The selector is fixed at 8, which routes invoke to PelmeNiaScreenKt.ActionButton.
     */
    public ComposeRunner(Function0 function0, String str, int i, int i2) {
        this.$r8$classId = 8;
        this.content = function0;
        this.text = str;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.$r8$classId) {
            case 0:
                // In the branches that call getClass, a null Integer throws NullPointerException.
                // k_2.w gets the literal 1, and flags is forwarded unchanged.
                num.getClass();
                int changed = k_2.w(1);
                SelectOperationGroupsScreenKt.GroupItem(this.flags, changed, composer, this.text, this.content);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int changed2 = k_2.w(7);
                ZalviNixContent.InfoButtonItem(this.flags, changed2, composer, this.text, this.content);
                return Unit.INSTANCE;
            case 2:
                // Here the Integer is unboxed and its value discarded. flags is combined with 1 by
                // bitwise OR before k_2.w, so flags 4 becomes 5 and an odd flags value stays the
                // same.
                num.intValue();
                CarouselPartsKt.header(k_2.w(this.flags | 1), composer, this.text, this.content);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                CarouselPartsKt.balanceChip(k_2.w(this.flags | 1), composer, this.text, this.content);
                return Unit.INSTANCE;
            case 4:
                // The Integer is null-checked with getClass, yet flags is still ORed with 1, as in
                // the unboxing branches.
                num.getClass();
                AccountStatesKt.ErrorState(k_2.w(this.flags | 1), composer, this.text, this.content);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                int changed3 = k_2.w(1);
                ValdeTorScreens.showButtonRow(this.flags, changed3, composer, this.text, this.content);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                TemplateNotActiveCard.Content(k_2.w(this.flags | 1), composer, this.text, this.content);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                DetailsScreenKt.showTipsButton(k_2.w(this.flags | 1), composer, this.text, this.content);
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                int changed4 = k_2.w(1);
                PelmeNiaScreenKt.ActionButton(this.flags, changed4, composer, this.text, this.content);
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                PelmeNiaScreenKt.TopBar(k_2.w(this.flags | 1), composer, this.text, this.content);
                return Unit.INSTANCE;
            case 10:
                num.getClass();
                int changed5 = k_2.w(1);
                PayrollScreenKt.PrivilegeCell(this.flags, changed5, composer, this.text, this.content);
                return Unit.INSTANCE;
            case 11:
                num.getClass();
                int changed6 = k_2.w(1);
                SupportScreens.SupportContactRow(this.flags, changed6, composer, this.text, this.content);
                return Unit.INSTANCE;
            // Any selector outside 0 to 11 lands here.
            default:
                num.getClass();
                int changed7 = k_2.w(1);
                PurchaseContentKt.StartDateField(this.flags, changed7, composer, this.text, this.content);
                return Unit.INSTANCE;
        }
    }
}
