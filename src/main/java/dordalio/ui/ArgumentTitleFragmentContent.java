/*
 * Renders a top bar with a close action, titled by the String stored under arg_title in the
 * fragment arguments; the close action is the shared ResetAction kept in composition memory.
 */
package dordalio.ui;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import composeutil.StringFormatter;

import kotlin.jvm.functions.Function0;

import lansaria.mapping.ComposeUtilsKt;

import ru.telvoro.core.view.ComposeFragmentContent;

public final class ArgumentTitleFragmentContent implements ComposeFragmentContent {
    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public boolean isDarkTheme(Composer composer, int $changed) {
        // The dark theme choice is delegated to StringFormatter with fixed group keys.
        return StringFormatter.resolveDarkTheme(composer, -509656954, -1072295161, composer);
    }

    @Override // ru.telvoro.core.view.ComposeFragmentContent
    public void render(Bundle bundle, Composer composer, int $changed) {
        StringFormatter.startArgumentsGroup(bundle, "arguments", composer, -1795199364, 1956074543);
        Object obj = bundle.get("arg_title");
        // A value of any other type counts as missing, so an Integer under arg_title leads to the
        // exception below.
        if (!(obj instanceof String)) {
            obj = null;
        }
        String str = (String) obj;
        if (str != null) {
            // The close action is remembered once and reused on recomposition
            Object object = composer.rememberedValue();
            if (object == Composer.Companion.getEmpty()) {
                ResetAction resetAction = ResetAction.instance;
                object = resetAction;
                composer.updateRememberedValue(object);
            }
            ComposeUtilsKt.CloseableTopBar(48, composer, str, (Function0) object);
            // Both groups are ended only on this path; when the title is missing, the method
            // throws before reaching them.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        throw new IllegalArgumentException("No value found by key: arg_title. Check argument KEY and value type");
    }
}
