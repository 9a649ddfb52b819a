/*
 * Wraps one of three composable calls as a two-argument function so it can run later with a
 * Composer. The variant fixed at construction picks which composable gets the stored view model,
 * event callback and modifier. The second argument of invoke is not read, and every call returns
 * Unit.
 */
package app.authsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.authsettings.flow.AuthSettingsViewModel;

public final class ComposableDelegate implements Function2 {
    public final int variant;
    public final int changed;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final AuthSettingsViewModel viewModel;

    public ComposableDelegate(AuthSettingsViewModel viewModel, Function1 onEvent, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws the panel and 1 the screen. Any other value, including negatives, falls
        // to the quick login widget.
        switch (this.variant) {
            case 0:
                // The stored changed value is passed with its lowest bit forced on, then through
                // k_2.w. For example, changed 4 becomes 5 before that call, and 5 stays 5.
                AuthSettingsComposables.AuthSettingsPanel(this.viewModel, this.onEvent, this.modifier, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LoginSettingsComposables.AuthSettingsScreen(this.viewModel, this.onEvent, this.modifier, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                QuickLoginWidgetKt.QuickLoginWidget(this.viewModel, this.onEvent, this.modifier, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
