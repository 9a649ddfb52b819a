/*
 * Implements Function0, doing one of two jobs against a shared FilterOption host, chosen by kind.
 * Kind 0 recounts the host's navigation back stack and turns the host's back-press callback on or
 * off. Any other kind builds a new TemplatesPresenter from the host's label and navigation
 * reducer.
 */
package app.navigation15;

import androidx.activity.OnBackPressedCallback;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;


public final class NavigationMenuUpdater implements Function0 {
    public final int kind;
    public final FilterOption host;

    public NavigationMenuUpdater(FilterOption filterOption, int i) {
        this.kind = i;
        this.host = filterOption;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Back handling is enabled only while more than one back stack entry is a real destination.
                OnBackPressedCallback backPressScope = this.host.backPressScope;
                boolean z = false;
                // When the host is disabled the stack is never read and the callback ends up
                // disabled.
                if (this.host.enabled) {
                    ArrayDeque arrayDeque = this.host.navigation.backStack;
                    int i = 0;
                    // An empty stack skips the loop and leaves i at 0, which disables back
                    // handling.
                    if (arrayDeque == null || !arrayDeque.isEmpty()) {
                        Iterator it = arrayDeque.iterator();
                        while (it.hasNext()) {
                            // Counts entries whose destination is not a NoTransitionsParams;
                            // throwCountOverflow fires if the int counter wraps negative. For
                            // example, [A, NoTransitions, B] counts 2 and enables the callback,
                            // while [A, NoTransitions] counts 1 and disables it.
                            if (!(((NavEntry) it.next()).destination instanceof NoTransitionsParams) && (i = i + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                    if (i > 1) {
                        z = true;
                    }
                }
                backPressScope.setEnabled(z);
                return Unit.INSTANCE;
            default:
                // Each call builds a new presenter, reading label and reducer from the host at
                // that moment.
                return new TemplatesPresenter(this.host.label, this.host.navigation.reducer);
        }
    }
}
