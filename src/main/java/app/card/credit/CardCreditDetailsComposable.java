/*
 * Supplies composable content for CardCreditDetailsServiceView as a two-argument function that
 * takes a Composer and an Integer of changed flags. Id 0 draws a vienna surface and hands it a
 * second instance of this class with id 1, through rememberUpdatedFunction. Id 1, like any other
 * id, shows a tip with localized title, description and button text, and its action is remembered
 * per view.
 */
package app.card.credit;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.milarel.ui.DispatchFunction0;
import app.legacy.StringResources;
import app.ui.vienna.ViennaUiUtils;
import app.vienna.tips.ViennaTipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.rmobile.view.card.CardCreditDetailsServiceView;

public final class CardCreditDetailsComposable implements Function2 {
    public final CardCreditDetailsServiceView this$0;
    public final int $r8$classId;
    public CardCreditDetailsComposable(CardCreditDetailsServiceView $receiver, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer $composer = (Composer)p1;
                // Flags 2 give (2 & 3) != 2, which is false, as the first argument; flags 3 give
                // true, with 3 & 1 = 1 as the second.
                if ($composer.shouldExecute((((Integer)p2).intValue() & 3) != 2, ((Integer)p2).intValue() & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-902011230, new CardCreditDetailsComposable(this.this$0, 1), $composer), $composer, 3072, 7);
                    return Unit.INSTANCE;
                }
                // When the body is skipped, skipToGroupEnd keeps the group's earlier output, and
                // Unit is still returned.
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer)p1;
                if ($composer.shouldExecute((((Integer)p2).intValue() & 3) != 2, ((Integer)p2).intValue() & 1)) {
                    String string = app.utils.StringResources.stringResource($composer, StringResources.card_account_tips_title);
                    String string2 = app.utils.StringResources.stringResource($composer, StringResources.card_account_tips_description);
                    String string3 = app.utils.StringResources.stringResource($composer, StringResources.card_account_tips_button_text);
                    Object $receiver$iv = this.this$0;
                    boolean invalid$iv = $composer.changed($receiver$iv);
                    Object value$iv = $composer.rememberedValue();
                    // The click action is rebuilt only when the composer reports that the view
                    // instance changed or nothing has been remembered yet; otherwise the stored
                    // DispatchFunction0 is reused across recompositions.
                    if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                        value$iv = new DispatchFunction0(this.this$0, 6);
                        $composer.updateRememberedValue(value$iv);
                    }
                    ViennaTipKt.ViennaTipWithDefaults(null, string, string2, string3, (Function0)value$iv, null, null, null, null, $composer, 0, 993);
                    return Unit.INSTANCE;
                }
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
