/*
 * Repeats NavBarTitles.TopAppBarContent with the modifier, text container type, three booleans and
 * style captured at construction, for whichever composer invoke receives.
 */
package app.navbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;

public final class TopAppBarTitleLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean cache;
    public final boolean cPage;
    public final boolean idCache;
    public final ViennaNavBarTextContainerType infoBytes;
    public final ViennaTopAppBarStyle pluginVersion;

    /**
     * invoke derives its flags from the constant 1 instead of a value kept from this constructor.
     */
    public TopAppBarTitleLambda(Modifier $modifier, ViennaNavBarTextContainerType infoBytes, boolean cPage,
            boolean idCache, ViennaTopAppBarStyle pluginVersion, boolean cache, int changed) {
        this.$modifier = $modifier;
        this.infoBytes = infoBytes;
        this.cPage = cPage;
        this.idCache = idCache;
        this.pluginVersion = pluginVersion;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = androidx.compose.runtime.k_2.w(1);
        // After the container type, the booleans are passed in the order cPage, idCache, cache,
        // which differs from the order in which the fields are declared.
        NavBarTitles.TopAppBarContent(this.$modifier, infoBytes, cPage, idCache, pluginVersion, cache, composer,
                changed);
        return Unit.INSTANCE;
    }
}
