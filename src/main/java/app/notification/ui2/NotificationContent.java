/*
 * Renders the notification screen in two stages chosen by kind. Kind 0 wraps viennaSurface around
 * a kind 1 instance passed through rememberUpdatedFunction. Kind 1, or any non-zero kind, builds a
 * sheet whose host comes from the Expanded AnimationHolder and an ActionLambda kept in the
 * composer's remembered slot. Both stages first let the composer skip the group when the changed
 * flags allow it. Every lambda created here wraps the same NotificationFragment.
 */
package app.notification.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;

import app.compose7.AnimationHolder;
import app.compose7.BankContinuationRoot;
import app.compose7.SalarySheetHost;
import app.core.ui.ActionLambda;
import app.cache.state.ComposerUtils;
import app.ui.theme.IconDefaults;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.NotificationFragment;

import shapes.PaddingValues2;
import androidx.compose.ui.Modifier;

public final class NotificationContent implements Function2 {
    public final NotificationFragment fragment;
    /**
     * Stage selector: 0 builds the surface, and every other value builds the sheet inside it.
     */
    public final int kind;

    public NotificationContent(NotificationFragment notificationFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        NotificationFragment notificationFragment = this.fragment;
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The low two bits of the changed flags decide skipping. For changed 2 the first
                // argument is false and the composer may jump to the group end; for changed 0 or 1
                // it is true and the body runs.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The surface content is a new kind 1 instance over the same fragment, passed
                    // through rememberUpdatedFunction under a fixed key. 3072 and 7 are the flag
                    // arguments that go with the null and 0.0f defaults.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1327435609, new NotificationContent(notificationFragment, 1), composer2), composer2, 3072, 7);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    AnimationHolder animationHolder = AnimationHolder.Expanded;
                    // The value from H() is reused unless J reports the fragment changed or that
                    // value is Composer.Companion.getEmpty(). In that case a new ActionLambda for this fragment is created
                    // and handed to B.
                    boolean changed = composer3.changedInstance(notificationFragment);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        ActionLambda actionLambda = new ActionLambda(notificationFragment, 18);
                        composer3.updateRememberedValue(actionLambda);
                        // Reassigning remembered makes this pass use the fresh lambda rather than
                        // the value that was stored before.
                        remembered = actionLambda;
                    }
                    // e combines the Expanded value with the remembered callback, and d turns that
                    // result into the host handed to b.
                    SalarySheetHost sheetHost = BankContinuationRoot.d(BankContinuationRoot.e(animationHolder, (Function1) remembered, composer3, 2), composer3, 2);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long containerColor = ColorTokens.dynamicColorLowerA(composer3);
                    PaddingValues2 icon = IconDefaults.icon;
                    long paletteColor = ColorTokens.paletteUpperB0;
                    Modifier modifier = b3_2.c;
                    // Both content slots are NotificationSheetContent over the same fragment: kind
                    // 0 fills the first argument and kind 1 the slot after the last 0L. The three
                    // trailing integers are flag words for b.
                    BankContinuationRoot.b(ComposerUtils.rememberUpdatedFunction(1614158058, new NotificationSheetContent(notificationFragment, 0), composer3), modifier, sheetHost, null, 0, false, icon, 0.0f, containerColor, 0L, 0, paletteColor, 0L, ComposerUtils.rememberUpdatedFunction(-772386029, new NotificationSheetContent(notificationFragment, 1), composer3), composer3, 54, 196992, 19192);
                }
                return Unit.INSTANCE;
        }
    }
}
