/*
 * Captures every argument of NavBarLayouts.LargeIllustrationNavBar so the same call can be
 * repeated whenever invoke is given a composer. The field names do not describe their contents;
 * what each field holds follows from the constructor's parameter order and from where invoke
 * passes it. Of the three trailing ints, the first two pass through k_2.w to become changed and
 * changed1, and the third is forwarded unchanged.
 */
package app.navbar;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaIllustrationStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

public final class TopAppBarContentLambda implements Function2 {
    public final ViennaIllustrationStyle cache;
    public final ViennaNavBarActions cPage;
    public final Modifier idCache;
    public final ViennaClickableIconModel infoBytes;
    public final Function1 pluginVersion;
    public final ViennaTopAppBarStyle versionName;
    public final n3.c_2 value;
    public final String values;
    /**
     * Typed as TitleFirstTextContainer, so this content only carries title-first text blocks into
     * the layout.
     */
    public final TitleFirstTextContainer variant;
    public final ViennaNavBarScrollBehavior versionCode;
    public final WindowInsets idsCache;
    public final ViennaTextContainerStyle isCloseCode;
    public final boolean keyBuilder;
    public final int newPlugin;
    public final int oldPlugin;
    public final int pluginId;

    /**
     * Parameter order matches the argument order of the LargeIllustrationNavBar call in invoke,
     * not the order in which the fields are declared.
     */
    public TopAppBarContentLambda(n3.c_2 value, TitleFirstTextContainer variant,
            ViennaNavBarScrollBehavior versionCode, Modifier idCache, String values, WindowInsets idsCache,
            ViennaClickableIconModel infoBytes, ViennaNavBarActions cPage, boolean keyBuilder, Function1 pluginVersion,
            ViennaIllustrationStyle cache, ViennaTopAppBarStyle versionName, ViennaTextContainerStyle isCloseCode,
            int pluginId, int oldPlugin, int newPlugin) {
        this.value = value;
        this.variant = variant;
        this.versionCode = versionCode;
        this.idCache = idCache;
        this.values = values;
        this.idsCache = idsCache;
        this.infoBytes = infoBytes;
        this.cPage = cPage;
        this.keyBuilder = keyBuilder;
        this.pluginVersion = pluginVersion;
        this.cache = cache;
        this.versionName = versionName;
        this.isCloseCode = isCloseCode;
        this.pluginId = pluginId;
        this.oldPlugin = oldPlugin;
        this.newPlugin = newPlugin;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // pluginId has its lowest bit set before k_2.w; for example, 6 becomes 7. The $changed
        // value passed to invoke is not read.
        int changed = androidx.compose.runtime.k_2.w(this.pluginId | 1);
        int changed1 = androidx.compose.runtime.k_2.w(this.oldPlugin);
        // Arguments go back in the order they entered the constructor, so adding or moving a
        // parameter requires changing both places together.
        NavBarLayouts.LargeIllustrationNavBar(this.value, this.variant, this.versionCode, this.idCache, this.values,
                this.idsCache, this.infoBytes, this.cPage, this.keyBuilder, this.pluginVersion, this.cache,
                this.versionName, this.isCloseCode, composer, changed, changed1, this.newPlugin);
        return Unit.INSTANCE;
    }
}
