/*
 * Composable wrapper that asks a LoaderFragment to render its content. Variant 0 comes from the
 * one-argument constructor and honors the caller's skip flags. Variant 1 comes from the
 * two-argument constructor and always renders.
 */
package presentation.commands;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.rcapitalcommon.presentation.ui.fragment.LoaderFragment;

public final class LoaderFragmentContent implements Function2 {
    public final int variant;
    public final LoaderFragment fragment;

    public LoaderFragmentContent(LoaderFragment loaderFragment) {
        this.variant = 0;
        this.fragment = loaderFragment;
    }

    // The int parameter only selects the second variant.
    public LoaderFragmentContent(LoaderFragment loaderFragment, int i) {
        this.variant = 1;
        this.fragment = loaderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0: {
                // Unboxing throws NullPointerException if the flags are null. For example, flags 3
                // give shouldExecute the arguments (true, 1).
                int intValue = integer;
                // Renders only when composer.shouldExecute allows it for bit 0 and for whether the low two
                // bits equal 2. Otherwise m() skips the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.fragment.renderContent(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                integer.intValue();
                // The flags are unboxed only to be discarded, and renderContent gets the result of
                // k_2.w(1) instead of the caller's value.
                this.fragment.renderContent(composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
