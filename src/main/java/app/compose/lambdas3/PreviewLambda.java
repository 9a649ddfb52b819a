/*
 * Binds one boolean and one int to one of eleven composables, chosen by caseIndex, and calls it
 * when invoked with a Composer and an Integer. Cases 0 to 3 and 8 onward pass changedBits ORed
 * with 1 through k_2.w, ignore the Integer's value and return Unit. Cases 4 to 7 forward the
 * stored int and the Integer's value unchanged to a helper and return whatever that helper
 * returns.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import belnolor.ui.BelnoLorRulesKt;
import app.valvovik.ui.LoanSigningComposables;
import app.common.util.CommonFactories;
import evbeto.tariffs.ui.NotificationsTariffsComposables;
import prirelix.ui.PremiumScreens;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchInputKt;
import ru.telvoro.brivilix3.screenshottesting.component.ChatScrollButtonPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.component.ChatSearchInputPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatsCellFileSendingPreviewKt;
import systembar.ui.SystemBarsEffectKt;

public final class PreviewLambda implements Function2 {
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument of every callee.
     */
    public final boolean flag;
    public final int changedBits;

    /**
     * The constructor takes the flag first, then changedBits, then caseIndex.
     */
    public PreviewLambda(boolean z, int i, int i2) {
        this.caseIndex = i2;
        this.flag = z;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever the case.
        Integer number = (Integer) obj2;
        switch (this.caseIndex) {
            case 0:
                // Only the unboxing runs here: a null Integer throws NullPointerException, and the
                // value itself is not used.
                number.intValue();
                ApplicationFlowInteractor.previewContent(this.flag, composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                NotificationsTariffsComposables.pushDestinationItem(this.flag, composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                number.intValue();
                PremiumScreens.PremiumTitle(this.flag, composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                number.intValue();
                BelnoLorRulesKt.RulesScreen(this.flag, composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 7 keep the raw changedBits and the incoming value; no OR with 1
                // happens on this path.
                return ChatScrollButtonPreviewKt.rerunChatScrollButtonPreview(this.flag, this.changedBits, composer, number.intValue());
            case 5:
                return ChatSearchInputPreviewKt.rerunChatSearchInputPreview(this.flag, this.changedBits, composer, number.intValue());
            case 6:
                return ChatSearchInputKt.previewMessagesLight(this.flag, this.changedBits, composer, number.intValue());
            case 7:
                return ChatsCellFileSendingPreviewKt.invokePreviewRestart(this.flag, this.changedBits, composer, number.intValue());
            case 8:
                number.intValue();
                LoanSigningComposables.SigningScreen(this.flag, composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            case 9:
                number.intValue();
                CommonFactories.BooleanContent(this.flag, composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
            // Reached for caseIndex 10 and for any other value outside 0 to 9.
            default:
                number.intValue();
                SystemBarsEffectKt.NavigationBarScrimEffect(this.flag, composer, k_2.w(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
