/*
 * Wraps a NotificationsListViewModel as a composable callback, and kind picks the branch in
 * invoke. Kind 0 comes from the one-argument constructor and draws the top bar: it keeps an
 * EventDispatchFunction over the view model in the composer's remembered slot and passes it to
 * NotificationScreens.topBarScreen. Kind 1 comes from the two-argument constructor and calls
 * NotificationScreens.viewModelScreen again with the same view model.
 */
package app.melnerex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.carddetails.EventDispatchFunction;

import bravitro.notifications.NotificationsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CardLambda implements Function2 {
    /**
     * 0 selects the top-bar branch and any other value selects the view-model screen; only the two
     * constructors set it.
     */
    public final int kind;
    public final NotificationsListViewModel content;

    public CardLambda(NotificationsListViewModel notificationsListViewModel) {
        this.kind = 0;
        this.content = notificationsListViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // With changed = 2 the low two bits equal 2, so false is passed and the composer
                // may skip; changed = 0 or 3 passes true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    NotificationsListViewModel notificationsListViewModel = this.content;
                    // changedInstance reports whether this view model differs from the one seen
                    // last time, so a new instance forces the dispatch function to be rebuilt.
                    boolean contentChanged = composer.changedInstance(notificationsListViewModel);
                    Object remembered = composer.rememberedValue();
                    // A new dispatch function is built and handed to B only when J returns true or
                    // H returned Composer.Companion.getEmpty(). Otherwise the object from H is reused.
                    if (contentChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventDispatchFunction(notificationsListViewModel, 25);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to KFunction and then to Function1, so this
                    // slot must hold one; anything else stored here would throw
                    // ClassCastException.
                    NotificationScreens.topBarScreen((Function1) ((KFunction) remembered), composer, 0);
                } else {
                    // skipToGroupEnd keeps this group's earlier output in place when nothing needs
                    // redrawing.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer restartComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                NotificationScreens.viewModelScreen(this.content, restartComposer, k_2.w(1));
                return unit;
        }
    }

    // The int only selects this constructor; the lambda kind is always 1.
    public CardLambda(NotificationsListViewModel content, int variant) {
        this.kind = 1;
        this.content = content;
    }
}
