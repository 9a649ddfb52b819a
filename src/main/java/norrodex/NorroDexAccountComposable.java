/*
 * Builds the account rename screen as a two-level Compose lambda. Variant 0 wraps a variant-1 copy
 * holding the same fragment in ViennaUiUtils.viennaSurface. Variant 1 draws DateFieldScreen with
 * the view model taken from the fragment.
 */
package norrodex;

import androidx.compose.runtime.Composer;

import zaldelia.RenameAccountViewModel;

import app.cache.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.auth.ui.DateFieldComposables;

import ru.telvoro.brimemex.presentation.ui.rename.fragment.NorroDexAccountFragment;

import app.ui.vienna.ViennaUiUtils;

public final class NorroDexAccountComposable implements Function2 {
    // 0 wraps the screen in the Vienna surface, any other value renders the rename screen itself
    public final int variant;
    public final NorroDexAccountFragment fragment;

    public NorroDexAccountComposable(NorroDexAccountFragment norroDexAccountFragment, int variant) {
        this.variant = variant;
        this.fragment = norroDexAccountFragment;
    }

    @Override
    public final Object invoke(Object composer, Object composer2) {
        switch (this.variant) {
            case 0:
                Composer composer3 = (Composer) composer;
                int changed = ((Integer) composer2).intValue();
                // When the low two bits equal 2 the parameters are reported unchanged, so the
                // surface group can be skipped unless bit 0 forces it.
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A new variant-1 instance is built on every run, and only the fragment
                    // reference carries over.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.composableLambda(1036939990, new NorroDexAccountComposable(fragment, 1), composer3), composer3, 3072, 7);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                int changed2 = ((Integer) composer2).intValue();
                if (composer4.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // contentLazy's value is cast to RenameAccountViewModel, so it must hold that
                    // type or a ClassCastException is thrown. getValue is called on every run of
                    // this branch.
                    DateFieldComposables.DateFieldScreen((RenameAccountViewModel) fragment.contentLazy.getValue(), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
