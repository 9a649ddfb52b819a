/*
 * Callbacks over a BottomFragmentNavigator chosen by id: id 1 pops the fragment stack, and every
 * other id returns the current bottom fragment's view, or null when there is no current fragment.
 */
package app.navigation4;


import app.navigation21.BottomFragmentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.core.view.BottomDialogFragment;
import androidx.fragment.app.Fragment;

public final class DialogHostProvider implements Function0 {
    public final int id;

    public final BottomFragmentNavigator host;

    public DialogHostProvider(BottomFragmentNavigator host, int i) {
        this.id = i;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Fragment fragment2 = this.host.getCurrentBottomFragment2();
                return fragment2 != null ? fragment2.getView() : null;
            case 1:
                BottomFragmentNavigator host = this.host;
                // The pop comes before reading the new top, so the fragment below becomes current;
                // with an empty stack the current fragment is set to null.
                host.fragmentStack.removeLastOrNull();
                host.setCurrentBottomFragment((BottomDialogFragment) host.fragmentStack.lastOrNull());
                // Unit is returned because this action has no result.
                return Unit.INSTANCE;
            default:
                Fragment fragment3 = this.host.getCurrentBottomFragment2();
                return fragment3 != null ? fragment3.getView() : null;
        }
    }
}
