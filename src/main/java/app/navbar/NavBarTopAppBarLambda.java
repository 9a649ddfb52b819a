/*
 * Replays NavBarLayouts.NavBarContent with the twelve values captured at construction and the
 * composer given to invoke, so the call can be rerun with identical arguments. Only the two flag
 * words are changed on the way, each through k_2.w, with the low bit of the first set beforehand.
 */
package app.navbar;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;
import app.cache.state.ComposableLambda;

public final class NavBarTopAppBarLambda implements Function2 {
    public final ViennaNavBarTextContainerType containerType;
    public final ViennaNavBarScrollBehavior scrollBehavior;
    public final Modifier modifier;
    public final WindowInsets windowInsets;
    public final ViennaClickableIconModel navIcon;
    public final ViennaNavBarActions actions;
    public final ViennaTopAppBarStyle topAppBarStyle;
    public final ViennaTextContainerStyle textStyle;
    /**
     * Forwarded as is; this class does no arithmetic on it.
     */
    public final float collapsedHeight;
    public final boolean pinned;
    /**
     * Held and passed on without being called here.
     */
    public final Function1 onTitleClick;
    public final ComposableLambda content;
    /**
     * First flag word. invoke passes updateFlags | 1 to k_2.w, so 4 becomes 5 and 5 stays 5.
     */
    public final int updateFlags;
    /**
     * Given to k_2.w without changing any bit.
     */
    public final int updateFlags2;

    /**
     * Takes every argument in the order NavBarContent receives them, with the two flag words last.
     */
    public NavBarTopAppBarLambda(ViennaNavBarTextContainerType containerType, ViennaNavBarScrollBehavior scrollBehavior, Modifier modifier, WindowInsets windowInsets, ViennaClickableIconModel navIcon, ViennaNavBarActions actions, ViennaTopAppBarStyle topAppBarStyle, ViennaTextContainerStyle textStyle, float collapsedHeight, boolean pinned, Function1 onTitleClick, ComposableLambda content, int updateFlags, int updateFlags2) {
        this.containerType = containerType;
        this.scrollBehavior = scrollBehavior;
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.navIcon = navIcon;
        this.actions = actions;
        this.topAppBarStyle = topAppBarStyle;
        this.textStyle = textStyle;
        this.collapsedHeight = collapsedHeight;
        this.pinned = pinned;
        this.onTitleClick = onTitleClick;
        this.content = content;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // obj2 is only cast and unboxed above, which throws if it is null or not an Integer; its
        // value is not used.
        Composer composer = (Composer) obj;
        int updated = k_2.w(this.updateFlags | 1);
        int updated2 = k_2.w(this.updateFlags2);
        NavBarLayouts.NavBarContent(this.containerType, this.scrollBehavior, this.modifier, this.windowInsets, this.navIcon, this.actions, this.topAppBarStyle, this.textStyle, this.collapsedHeight, this.pinned, this.onTitleClick, this.content, composer, updated, updated2);
        // Whatever NavBarContent returns is dropped, and Unit is returned instead.
        return Unit.INSTANCE;
    }
}
