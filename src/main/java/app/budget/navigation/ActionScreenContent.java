/*
 * Shows an info dialog whose title, subtitle, button text, tag and two click callbacks are fixed
 * at construction. render opens groups through StringFormatter.startGroups, hands all six stored
 * values to InfoDialog, then closes two replace groups. isDarkTheme defers to StringFormatter with
 * fixed keys.
 */
package app.budget.navigation;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import app.budget.ui2.InfoDialogKt;
import composehelpers.StringFormatter;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ActionScreenContent implements ComposeFragmentContent {
    public final String buttonText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String subtitle;
    public final String tag;
    public final String title;

    /**
     * Argument order differs from field order: the third string is the button text, the fourth is
     * the tag, and the secondary callback comes last.
     */
    public ActionScreenContent(String str, String str2, String str3, Function0 function0, String str4, Function0 function02) {
        this.title = str;
        this.subtitle = str2;
        this.buttonText = str3;
        this.onPrimaryClick = function0;
        this.tag = str4;
        this.onSecondaryClick = function02;
    }

    @Override
    public final void render(Bundle bundle, Composer composer, int $changed) {
        StringFormatter.startGroups(bundle, "arguments", composer, -1795199364, 1655542286);
        Function0 function0 = this.onSecondaryClick;
        InfoDialogKt.InfoDialog(this.title, this.subtitle, this.buttonText, this.onPrimaryClick, this.tag, function0, composer, 0);
        // These two closes match the two keys given to startGroups.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isDarkTheme(Composer composer, int $changed) {
        return StringFormatter.isDarkTheme(composer, -509656954, -1072295161, composer);
    }
}
