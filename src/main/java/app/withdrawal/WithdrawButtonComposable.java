/*
 * Compose content lambda for the withdrawal screen, invoked with a Composer and an int flags
 * value. Kind 0 draws the withdraw text button tagged invest_box_withdraw_button, with its title
 * from string resources, its loading state from content.isButtonLoading() and a click handler
 * built around onWithdraw. Kind 1 hands the whole content to
 * BrasaVoWithdrawalKt.BrasaVoWithdrawalContent. The click handler lives in the composer's
 * remembered slot, so recompositions reuse it while onWithdraw stays the same.
 */
package app.withdrawal;

import talvatra.TalvaTraKt;
import talvatra.DefaultViennaTalvaTraStyle;
import talvatra.TorleViaModel;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;
import app.jalraria.JalraRiaStrings;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;

import bottomsheet2.ButtonDefaults;

import cashorder.ui2.ClickEventAction;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState;

public final class WithdrawButtonComposable implements Function2 {
    /**
     * The two-argument constructor sets 0 and the three-argument constructor sets 1.
     */
    public final int kind;
    public final BrasaVoWithdrawalState.Content content;
    public final Function1 onWithdraw;

    public WithdrawButtonComposable(BrasaVoWithdrawalState.Content content, Function1 onWithdraw) {
        this.kind = 0;
        this.content = content;
        this.onWithdraw = onWithdraw;
    }

    public WithdrawButtonComposable(BrasaVoWithdrawalState.Content content, Function1 onWithdraw, int kind) {
        this.kind = 1;
        this.content = content;
        this.onWithdraw = onWithdraw;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) firstArg;
                int flags = (Integer) secondArg;
                // (flags & 3) != 2 forces execution whenever the low bits differ from 2; for
                // example, flags 3 gives 3 != 2 and runs, while flags 2 lets the composer decide
                // and may skip.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Wraps the base modifier chain with the test tag used to locate this button.
                    Modifier modifier = TestTagModifier.testTag(
                            b3_2.d(j2_2.k(j_2.b), 1.0F),
                            "invest_box_withdraw_button"
                    );

                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The container color comes from the composer-aware theme tokens and is
                    // wrapped in ColorValue for the style.
                    long color = ColorTokens.dynamicColor(composer);
                    DefaultViennaTalvaTraStyle style =
                            ButtonDefaults.containerStyle(null, true, new ColorValue(color), 0.0f, null, composer, 25);

                    String title = StringResources.stringResource(composer, JalraRiaStrings.jalraria_withdrawal_button_title);
                    boolean isLoading = this.content.isButtonLoading();

                    // Reuse the remembered click handler unless the callback changed
                    boolean clickChanged = composer.changed(this.onWithdraw);
                    Object rememberedClick = composer.rememberedValue();
                    // getEmpty marks a slot that has never been written, so the first composition
                    // always creates the handler.
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new ClickEventAction(29, this.onWithdraw);
                        composer.updateRememberedValue(rememberedClick);
                    }

                    // Title, remembered handler and loading flag go into TorleViaModel; the
                    // Function0 cast fails if the slot held another type.
                    TalvaTraKt.TextTalvaTra(
                            new TorleViaModel(
                                    title,
                                    (Function0) rememberedClick,
                                    false,
                                    isLoading,
                                    null,
                                    44
                            ),
                            modifier,
                            false,
                            style,
                            null,
                            composer,
                            0,
                            20
                    );
                } else {
                    // Skipping keeps the previous output for this group when the composer allows
                    // it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The flags value is only touched by getClass, so a null there throws
                // NullPointerException.
                Composer comp = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Passes k_2.w(1) in place of the received flags.
                BrasaVoWithdrawalKt.BrasaVoWithdrawalContent(
                        this.content,
                        this.onWithdraw,
                        comp,
                        k_2.w(1)
                );
                return Unit.INSTANCE;
        }
    }
}
