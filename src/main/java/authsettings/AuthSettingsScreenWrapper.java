/*
 * A Function2 that calls one of three settings blocks with the callback, modifier, API and flags
 * it captured. switchCase chooses the block: 0 gives SettingsBlockTop, 1 gives
 * SettingsBlockBottom, and any other value gives SettingsBlockEnd. invoke takes a Composer and an
 * Integer as its two arguments and always returns Unit.INSTANCE.
 */
package authsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.support.ComposeSupportHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.authsettings.AuthSettingsApi;

public final class AuthSettingsScreenWrapper implements Function2 {
    public final Function1 callback;
    public final Modifier modifier;
    public final int changedFlags;
    public final int switchCase;
    public final AuthSettingsApi authSettingsApi;

    /**
     * Parameter order differs from field order: valueToSet is stored as changedFlags, and the last
     * int picks the block.
     */
    public AuthSettingsScreenWrapper(Function1 function1, Modifier modifier, AuthSettingsApi authSettingsApi, int valueToSet, int i) {
        this.switchCase = i;
        this.callback = function1;
        this.modifier = modifier;
        this.authSettingsApi = authSettingsApi;
        this.changedFlags = valueToSet;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int valueToSet;
        AuthSettingsApi authSettingsApi;
        Function1 function1;
        Modifier modifier;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        switch (this.switchCase) {
            case 0:
                function1 = this.callback;
                modifier = this.modifier;
                authSettingsApi = this.authSettingsApi;
                // Bit 0 is set on the captured flags before updateChangedFlags, so a captured 6
                // becomes 7. Every branch repeats this step unchanged.
                valueToSet = this.changedFlags | 1;
                ComposeSupportHelpers.SettingsBlockTop(function1, modifier, authSettingsApi, composer, RecomposeScopeImplKt.updateChangedFlags(valueToSet));
                return Unit.INSTANCE;
            case 1:
                function1 = this.callback;
                modifier = this.modifier;
                authSettingsApi = this.authSettingsApi;
                valueToSet = this.changedFlags | 1;
                ComposeSupportHelpers.SettingsBlockBottom(function1, modifier, authSettingsApi, composer, RecomposeScopeImplKt.updateChangedFlags(valueToSet));
                return Unit.INSTANCE;
            default:
                function1 = this.callback;
                modifier = this.modifier;
                authSettingsApi = this.authSettingsApi;
                valueToSet = this.changedFlags | 1;
                ComposeSupportHelpers.SettingsBlockEnd(function1, modifier, authSettingsApi, composer, RecomposeScopeImplKt.updateChangedFlags(valueToSet));
                return Unit.INSTANCE;
        }
    }
}
