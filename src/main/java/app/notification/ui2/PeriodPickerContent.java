/*
 * Renders the period picker in the same two stages as the notification screen. Kind 0 places a
 * kind 1 instance passed through rememberUpdatedFunction inside viennaSurface, and any other kind
 * builds a sheet for the PeriodPickerFragment. The sheet host comes from the Expanded
 * AnimationHolder plus an ActionLambda of kind 19 kept in the composer's remembered slot. The
 * sheet's content slots are a SheetContentLambda of kind 28 and the shared NotificationKeys.key.
 */
package app.notification.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import app.compose7.AnimationHolder;
import app.compose7.BankContinuationRoot;
import app.compose7.SalarySheetHost;
import app.core.ui.ActionLambda;
import app.cache.state.ComposerUtils;
import app.cardorder.ui.SheetContentLambda;
import app.ui.theme.IconDefaults;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.PeriodPickerFragment;

import shapes.PaddingValues2;
import androidx.compose.ui.Modifier;

public final class PeriodPickerContent implements Function2 {
    public final PeriodPickerFragment fragment;
    /**
     * Stage selector: 0 builds the surface, and every other value builds the sheet.
     */
    public final int kind;

    public PeriodPickerContent(PeriodPickerFragment periodPickerFragment, int kind) {
        this.kind = kind;
        this.fragment = periodPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        PeriodPickerFragment periodPickerFragment = this.fragment;
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // As in the notification screen, changed flags with low bits equal to 2 allow the
                // skip, and any other low-bit value runs the body.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner kind 1 instance wraps the same fragment and is keyed by a fixed
                    // integer in rememberUpdatedFunction.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-2000431143, new PeriodPickerContent(periodPickerFragment, 1), composer2), composer2, 3072, 7);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    AnimationHolder animationHolder = AnimationHolder.Expanded;
                    // A new ActionLambda with kind 19 replaces the value from H() only when J
                    // flags the fragment as changed or that value is Composer.Companion.getEmpty().
                    boolean changed = composer3.changedInstance(periodPickerFragment);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Kind 19 is what separates this callback from the notification screen's
                        // kind 18 ActionLambda, which is built over a different fragment type.
                        ActionLambda actionLambda = new ActionLambda(periodPickerFragment, 19);
                        composer3.updateRememberedValue(actionLambda);
                        // Reassigning remembered makes this pass use the new lambda rather than
                        // the stored value.
                        remembered = actionLambda;
                    }
                    SalarySheetHost sheetHost = BankContinuationRoot.d(BankContinuationRoot.e(animationHolder, (Function1) remembered, composer3, 2), composer3, 2);
                    // Color.value takes the place the notification sheet gives to
                    // ColorTokens.paletteUpperB0, and it is passed as the twelfth argument to b.
                    long colorValue = Color.value;
                    Modifier modifier = b3_2.c;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long containerColor = ColorTokens.dynamicColorLowerA(composer3);
                    PaddingValues2 icon = IconDefaults.icon;
                    // The last content slot is the static NotificationKeys.key rather than a
                    // per-fragment lambda. The flag words 199680 and 23288 differ from the
                    // notification sheet call to match this argument set.
                    BankContinuationRoot.b(ComposerUtils.rememberUpdatedFunction(-1713708694, new SheetContentLambda(periodPickerFragment, 28), composer3), modifier, sheetHost, null, 0, false, icon, 0.0f, containerColor, 0L, 0.0f, colorValue, 0L, NotificationKeys.key, composer3, 54, 199680, 23288);
                }
                return Unit.INSTANCE;
        }
    }
}
