/*
 * Holds an authentication settings view state, an event callback and a modifier. When invoked with
 * a Composer, it forwards them to one of two composables chosen by the variant set at
 * construction. The second invoke argument is not read, and each call returns Unit.
 */
package app.authsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.state.AuthSettingsViewState;

public final class ComposableDelegateB implements Function2 {
    public final int variant;
    public final int changed;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final AuthSettingsViewState state;

    public ComposableDelegateB(AuthSettingsViewState state, Function1 onEvent, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variant 0 reaches the login password widget. Every other value, such as 1 or -1,
        // renders the quick login widget content instead.
        switch (this.variant) {
            case 0:
                LoginSettingsComposables.LoginPasswordWidget(this.state, this.onEvent, this.modifier, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                QuickLoginWidgetKt.QuickLoginWidgetContent(this.state, this.onEvent, this.modifier, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
