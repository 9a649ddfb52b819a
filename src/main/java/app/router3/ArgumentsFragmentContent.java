/*
 * Renders one of two Compose screens for the "arguments" fragment, chosen by kind, and gives each
 * a close callback that shuts the owner's navigator. Kind 0 shows
 * ScreenHelpers.ShowSurfaceContent, and every other kind shows ComponentFactories.ActionButton.
 * Both receive first and second unchanged, along with a DismissAction kept in the composer's
 * remembered slot.
 */
package app.router3;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import composehelpers.StringFormatter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.view.ComposeFragmentContent;

import app.common5.ScreenHelpers;

import app.retry.ComponentFactories;

public final class ArgumentsFragmentContent implements ComposeFragmentContent {
    /**
     * Selects the render branch: 0 takes the first branch, any other value the second.
     */
    public final int kind;
    public final int first;
    public final int second;
    public final RouterImpl owner;

    /**
     * The last argument becomes kind, not the first; first and second keep the order of the first
     * two arguments.
     */
    public ArgumentsFragmentContent(int i, int i2, RouterImpl routerImpl, int i3) {
        this.kind = i3;
        this.first = i;
        this.second = i2;
        this.owner = routerImpl;
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        switch (this.kind) {
            case 0:
                StringFormatter.beginContent(bundle, "arguments", composer, -1795199364, 1918384472);
                RouterImpl routerImpl = this.owner;
                // A new DismissAction is stored only when the router check reports a change or the
                // slot still holds Composer.Companion.getEmpty(). Otherwise the stored callback is reused across
                // recompositions.
                boolean J = composer.changedInstance(routerImpl);
                Object H = composer.rememberedValue();
                if (J || H == Composer.Companion.getEmpty()) {
                    H = new DismissAction(routerImpl, 1);
                    composer.updateRememberedValue(H);
                }
                ScreenHelpers.ShowSurfaceContent(this.first, this.second, 0, composer, (Function0) H);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
            // Same flow as kind 0, but with its own group key and a DismissAction of kind 2, which
            // also just closes the navigator.
            default:
                StringFormatter.beginContent(bundle, "arguments", composer, -1795199364, -586517274);
                RouterImpl routerImpl2 = this.owner;
                boolean J2 = composer.changedInstance(routerImpl2);
                Object H2 = composer.rememberedValue();
                if (J2 || H2 == Composer.Companion.getEmpty()) {
                    H2 = new DismissAction(routerImpl2, 2);
                    composer.updateRememberedValue(H2);
                }
                ComponentFactories.ActionButton(this.first, this.second, 0, composer, (Function0) H2);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return;
        }
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        // The switch has only a default, so every kind returns the same flag from
        // StringFormatter.resolveFlag.
        switch (this.kind) {
            default:
                return StringFormatter.resolveFlag(composer, -509656954, -1072295161, composer);
        }
    }
}
