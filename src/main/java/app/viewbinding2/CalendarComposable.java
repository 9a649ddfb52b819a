/*
 * Supplies the composable content of the deposit calendar screen as a two-argument callback taking
 * a Composer and a changed-flags integer. The id picks the branch: id 0 draws a Vienna surface
 * whose content is a second instance of this class with id 1, and id 1 reads the calendar
 * parameters from the fragment and renders the calendar with a remembered callback. Both branches
 * return Unit and skip their body when the composer reports there is nothing to redo.
 */
package app.viewbinding2;

import androidx.compose.runtime.Composer;

import app.accountdetails2.DispatchLambda;
import app.cache.state.ComposerUtils;
import app.opendeposit.calendar.OpenDepositCalendarKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.telratec.presentation.model.OpenDepositCalendarParams;
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositCalendarFragment;

public final class CalendarComposable implements Function2 {

    public final int id;
    public final OpenDepositCalendarFragment fragment;

    public CalendarComposable(OpenDepositCalendarFragment openDepositCalendarFragment, int i) {
        this.id = i;
        this.fragment = openDepositCalendarFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        OpenDepositCalendarFragment openDepositCalendarFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags are compared with 2 and bit 0 is passed along;
                // when the composer answers false, the branch keeps its earlier output instead of
                // recomposing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Wrapping the id-1 instance in a remembered function under a fixed key lets
                    // the surface keep the same content lambda across recompositions.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-2123302443, new CalendarComposable(openDepositCalendarFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Parameters come from the fragment's lazy holder, so they are built on first
                    // access and reused afterwards.
                    OpenDepositCalendarParams openDepositCalendarParams = (OpenDepositCalendarParams) openDepositCalendarFragment.contentLazy.getValue();
                    boolean changed = composer2.changedInstance(openDepositCalendarFragment);
                    Object rememberedValue = composer2.rememberedValue();
                    // Recreate the remembered callback only when the fragment changed or nothing is stored yet
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The callback handed to the calendar is a dispatch lambda with id 5 bound
                        // to this fragment, so calendar actions reach the fragment.
                        rememberedValue = new DispatchLambda(openDepositCalendarFragment, 5);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    OpenDepositCalendarKt.OpenDepositCalendar(openDepositCalendarParams, (Function1) rememberedValue, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
