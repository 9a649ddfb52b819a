/*
 * Resolves one of four Me2Me fragment dependencies on demand, chosen by the integer id fixed at
 * construction. Ids 0, 1 and 2 read the fragment's lazily built Me2MeFeatureComponent and return
 * its destination, A2A or amount-input actions. Any other id looks up the child fragment in the
 * destination container. Each invoke repeats the lookup, so the result reflects the fragment's
 * state at call time.
 */
package app.me2me.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.telvoro.me2me.di.me2me.Me2MeFeatureComponent;
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment;

import app.me2me.ui.Me2MeViewIds;

public final class FragmentLookup implements Function0 {
    public final Me2MeFragment fragment;
    public final int classId;

    public FragmentLookup(Me2MeFragment me2MeFragment, int i) {
        this.classId = i;
        this.fragment = me2MeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Me2MeFragment me2MeFragment = this.fragment;
        // Ids are not range-checked: 3, -1 or 99 all fall to the default branch.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = Me2MeFragment.$$delegatedProperties;
                return ((Me2MeFeatureComponent) me2MeFragment.initialLazy.getValue()).getDestinationFragmentActions();
            case 1:
                KProperty[] kPropertyArr2 = Me2MeFragment.$$delegatedProperties;
                return ((Me2MeFeatureComponent) me2MeFragment.initialLazy.getValue()).getA2AActions();
            case 2:
                KProperty[] kPropertyArr3 = Me2MeFragment.$$delegatedProperties;
                return ((Me2MeFeatureComponent) me2MeFragment.initialLazy.getValue()).getAmountInputActions();
            default:
                KProperty[] kPropertyArr4 = Me2MeFragment.$$delegatedProperties;
                Fragment findFragmentById = me2MeFragment.getChildFragmentManager().findFragmentById(Me2MeViewIds.destinationFragmentLayout);
                // The method throws rather than returning null when the container holds no
                // fragment, so it can only succeed after the child fragment has been added.
                if (findFragmentById != null) {
                    return findFragmentById;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
