/*
 * Field-less singleton AutoUpdateBannerState; equals is not overridden, so every comparison works
 * by identity with INSTANCE.
 */
package app.personinfo.state;

import ru.telvoro.personinfo.presentation.state.AutoUpdateBannerState;

public final class AutoUpdateBannerDefaultState implements AutoUpdateBannerState {

    public static final AutoUpdateBannerDefaultState INSTANCE = new AutoUpdateBannerDefaultState();
}
