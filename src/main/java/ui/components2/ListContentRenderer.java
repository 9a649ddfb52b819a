/*
 * Captures the arguments of a TextWidgetList call and replays them with the Composer passed to
 * invoke, so the list can be drawn again with the same list, modifier, color, text style, int and
 * callback.
 */
package ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class ListContentRenderer implements Function2 {
    public final List externalDependency;
    public final Modifier modifier;
    public final long backgroundColor;
    public final TextStyle contentColor;
    public final int addShape;
    public final Function1 popularBanksTitle;
    public final int changed;
    public final int changedFlags;

    public ListContentRenderer(List externalDependency, Modifier modifier, long backgroundColor, TextStyle contentColor, int addShape, Function1 popularBanksTitle, int changed, int changedFlags) {
        this.externalDependency = externalDependency;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.addShape = addShape;
        this.popularBanksTitle = popularBanksTitle;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // changed is ORed with 1 before updateChangedFlags to set the force bit, while
        // changedFlags goes through as the last argument as given.
        TextWidgetListKt.TextWidgetList(this.externalDependency, this.modifier, this.backgroundColor, this.contentColor, this.addShape, this.popularBanksTitle, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
