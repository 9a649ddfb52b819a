/*
 * Builds button content for two screens behind one Function2. Kind 0 draws either a single done
 * button or a horizontal row, depending on isDone. The row holds an optional skip button plus a
 * button with the given title, and these call onSkip and onDone. Kind 1 forwards the four stored
 * values to the lounges action cards. The field names describe kind 0, while kind 1 simply passes
 * the fields on in order.
 */
package app.pririnix.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.screens4.InvokeDelegate;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;

import talvatra.TalvaTraKt;
import talvatra.DefaultViennaActionButtonsContainerStyle;
import talvatra.TorleViaModel;

import torlevia.TorleViaDefaults;

import color.ColorValue;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lounges.ui.LoungesScreenKt;

import gi4.PririNixStrings;

public final class DoneOrSkipButtonLambda implements Function2 {
    public final int kind;
    public final boolean isDone;
    public final Function0 onDone;
    public final Function0 onSkip;
    public final String title;

    /**
     * Kind 0 constructor; a null onSkip hides the skip button.
     */
    public DoneOrSkipButtonLambda(boolean z, Function0 function0, Function0 function02, String str) {
        this.kind = 0;
        this.isDone = z;
        this.onDone = function0;
        this.onSkip = function02;
        this.title = str;
    }

    /**
     * Kind 1 constructor; the trailing int is ignored.
     */
    public DoneOrSkipButtonLambda(String str, boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.title = str;
        this.isDone = z;
        this.onDone = function0;
        this.onSkip = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the incoming flags equal 2 and the composer allows it,
                // the body is skipped; any other value composes the buttons again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier companion = androidx.compose.ui.j_2.b;
                    final String str = this.title;
                    boolean isDone = this.isDone;
                    Function0 function0 = this.onDone;
                    // Done state: one button with the localized done label that calls onDone, and
                    // the title is not shown in this branch.
                    if (isDone) {
                        // The two branches use different group keys, so their remembered slots
                        // stay apart when isDone flips.
                        composer.startReplaceGroup(-798428465);
                        Modifier k = j2_2.k(b3_2.d(companion, 1.0f));
                        String stringResource2 = StringResources.getString(composer, PririNixStrings.pririnix_done_btn);
                        TorleViaModel doneButton = new TorleViaModel(stringResource2, function0, false, false, null, 60);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        long color = ColorTokens.dynamicColor(composer);
                        TalvaTraKt.TextTalvaTra(doneButton, k, false, ng5.l_2.R(null, true, new ColorValue(color), 0.0f, null, composer, 25), null, composer, 0, 20);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-797726005);
                        Modifier k2 = j2_2.k(b3_2.d(companion, 1.0f));
                        i1.k2_2 horizontal = i1.k2_2.Horizontal;
                        String stringResource3 = StringResources.getString(composer, PririNixStrings.pririnix_skip_btn);
                        Function0 function04 = this.onSkip;
                        // The remembered wrapper is rebuilt only when onSkip changes or nothing is
                        // stored yet, so recompositions with the same callback reuse the same
                        // object.
                        boolean q = composer.changed(function04);
                        Object H = composer.rememberedValue();
                        if (q || H == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            H = new InvokeDelegate(function04, 6);
                            composer.updateRememberedValue(H);
                        }
                        Function0 function05 = (Function0) H;
                        // Built every time, but dropped from the list below when onSkip is null.
                        TorleViaModel torleViaModel = new TorleViaModel(stringResource3, function05, false, false, null, 60);
                        // The skip button is only shown when a skip action is provided.
                        List listOfNotNull = CollectionsKt.listOfNotNull(new TorleViaModel[]{function04 == null ? null : torleViaModel, new TorleViaModel(str, function0, false, false, null, 60)});
                        DefaultViennaActionButtonsContainerStyle U;
                        // With a skip button the primary appearance is passed before the tertiary
                        // one; with only the titled button the two appearance arguments are
                        // swapped.
                        if (function04 != null) {
                            composer.startReplaceGroup(-796916843);
                            U = ng5.l_2.U(null, null, 0.0f, TorleViaDefaults.primaryAppearance(null, 0L, composer, 0, 7), TorleViaDefaults.tertiaryAppearance(null, 0L, null, composer, 0, 7), composer, 61);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-796566667);
                            U = ng5.l_2.U(null, null, 0.0f, TorleViaDefaults.tertiaryAppearance(null, 0L, null, composer, 0, 7), TorleViaDefaults.primaryAppearance(null, 0L, composer, 0, 7), composer, 61);
                            composer.endReplaceGroup();
                        }
                        // Lays out the one or two buttons in a horizontal arrangement.
                        TalvaTraKt.ActionButtonsContainer(horizontal, listOfNotNull, k2, false, U, composer, 6, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    // The content from the previous composition is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Kind 1 ignores the incoming int and forwards with a flag built from 1.
                int w = androidx.compose.runtime.k_2.w(1);
                LoungesScreenKt.LoungesActionCards(this.title, this.isDone, this.onDone, this.onSkip, composer, w);
                return Unit.INSTANCE;
        }
    }
}
