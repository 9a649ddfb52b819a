/*
 * Re-runs a composable when Compose calls it with a Composer and an Integer. The instance stores
 * two objects, a selected index, a Modifier, a lambda and two flag ints. Index 0 and 1 call the
 * two tab-row functions with the stored flags plus the incoming Integer. Any other index renders a
 * reorderable item, and its flags come from the stored changed value instead.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import bottomsheet2.ReorderItems;

import app.cache.state.ReorderItemContent;

import reorder.ReorderState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart lambda (Composer, changed flags) that re-invokes one of several composables chosen by index
public final class ActionAdapterK implements Function2 {
    public final int index;

    /**
     * Holds a List for index 0 and 1 and a LazyItemScope otherwise, so a wrongly typed value fails
     * its cast in invoke.
     */
    public final Object first;

    public final Object second;

    public final int selectedIndex;

    public final Modifier modifier;

    /**
     * Typed as Function so it can hold either a Function1 tab callback or a ReorderItemContent,
     * depending on index.
     */
    public final Function lambda;

    public final int changed;

    public final int changed2;

    public ActionAdapterK(Object first, Object second, int selectedIndex, Modifier modifier, Function lambda, int changed, int changed2, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.lambda = lambda;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0: {
                final List ids = (List) this.first;
                final List feedbacks = (List) this.second;
                final Modifier modifier = this.modifier;
                final Function1 onTabClicked = (Function1) this.lambda;
                final Composer composer = (Composer) first;
                final int kool$changed = ((Integer) second).intValue();
                return ChatViennaTabsKt.chatViennaTabsContent(ids, feedbacks, selectedIndex, modifier, onTabClicked, changed, changed2, composer, kool$changed);
            }
            case 1: {
                final List tabs = (List) this.first;
                final List badges = (List) this.second;
                final Modifier modifier = this.modifier;
                final Function1 onTabSelected = (Function1) this.lambda;
                final Composer composer = (Composer) first;
                final int kool$changed = ((Integer) second).intValue();
                return ChatViennaTabsKt.chatViennaTabsAltContent(tabs, badges, selectedIndex, modifier, onTabSelected, changed, changed2, composer, kool$changed);
            }
            default: {
                final LazyItemScope itemScope = (LazyItemScope) this.first;
                final ReorderState reorderState = (ReorderState) this.second;
                final ReorderItemContent itemContent = (ReorderItemContent) this.lambda;
                final Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Setting bit 0 before updateChangedFlags turns a stored changed of 6 into 7. The
                // stored changed2 goes on unchanged.
                final int kool$changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReorderItems.renderReorderItem(itemScope, reorderState, selectedIndex, modifier, itemContent, composer, kool$changed, changed2);
                // The result of renderReorderItem is dropped and Unit is returned in its place.
                return Unit.INSTANCE;
            }
        }
    }
}
