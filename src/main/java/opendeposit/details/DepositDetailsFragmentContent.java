/*
 * Draws a ScreenContent built from the fragment arguments inside a viennaSurface whose colors come
 * from buildColors(false). isDarkTheme hands the theme choice to StringFormatter.resolveDarkTheme.
 */
package opendeposit.details;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import formatting.StringFormatter;

import ru.telvoro.core.view.ComposeFragmentContent;

import app.cache.state.q_2;

import app.ui.vienna.ViennaUiUtils;

public final class DepositDetailsFragmentContent implements ComposeFragmentContent {
    @Override
    public final void render(Bundle arguments, Composer composer, int $changed) {
        StringFormatter.checkParameterAndStartGroups(arguments, "arguments", composer, -1795199364, -1771617598);
        ViennaUiUtils.viennaSurface(ViennaUiUtils.buildColors(false), null, 0.0f, q_2.d(1563244171, new ScreenContent(arguments, 0), composer), composer, 3078, 6);
        // These two endReplaceGroup calls match the two group keys given to
        // checkParameterAndStartGroups, so keep the counts equal.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.resolveDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
