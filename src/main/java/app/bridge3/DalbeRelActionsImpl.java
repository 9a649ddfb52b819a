/*
 * Returns a new DalbeRelStartFragment with no arguments on every call.
 */
package app.bridge3;

import androidx.fragment.app.Fragment;
import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelStartFragment;
import ru.telvoro.storefront.DalbeRelActions;

public final class DalbeRelActionsImpl implements DalbeRelActions {
    @Override // ru.telvoro.storefront.DalbeRelActions
    public final Fragment createDalbeRelFragment() {
        // These getClass calls only throw NullPointerException when the referenced objects are
        // null.
        ServiceLocator2.dalbeRel.getClass();
        AppDependencies3.dalbeRelApi();
        DalbeRelStartFragment.Companion.getClass();
        return new DalbeRelStartFragment();
    }
}
