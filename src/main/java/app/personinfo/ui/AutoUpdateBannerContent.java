/*
 * Adapts a stored fragment render call to a two-argument function that is invoked with a Composer
 * and an int. Kind 0 renders the auto-update banner, and any other kind renders the passport
 * update. Both calls pass the stored state and flag.
 */
package app.personinfo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.personinfo.presentation.state.AutoUpdateBannerState;
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment;

public final class AutoUpdateBannerContent implements Function2 {
    /**
     * Chosen at construction and read on every invoke, so one instance always renders the same
     * part of the fragment.
     */
    public final int kind;
    public final PersonInfoFragment fragment;
    public final AutoUpdateBannerState state;
    public final boolean flag;
    public final int changed;

    public AutoUpdateBannerContent(PersonInfoFragment fragment, AutoUpdateBannerState state, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int newChanged;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is read and discarded. The stored changed flags, with bit 1
                // set, go through updateChangedFlags before the render call.
                newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                fragment.renderAutoUpdateBanner(state, flag, composer, newChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                fragment.renderPassportUpdate(state, flag, composer2, newChanged);
                return Unit.INSTANCE;
        }
    }
}
