/*
 * Composable entry points for sheet and paging content. BoxedContent works out change flags, fills
 * in defaults and passes the navigator's host and content with its own arguments to
 * CachePolicy.ContentBody; PagingSaveableContent remembers an effect for a NavEntry and draws it
 * through UiUtils.ScreenContent. Both skip their body when every argument reads as unchanged and
 * register a restart object for reruns.
 */
package app.ui.content3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.j_2;
import androidx.paging.x1_2;

import app.compose7.AddressViewModel;
import app.compose7.CachePolicy;
import app.compose7.DocReviewClickHandler;

import app.compose.screens6.ContentLambda;
import app.authentication.navigation.RouteScreenDispatcher;
import app.navigation15.NavEntry;
import app.ui.sheet.BottomSheetNavigator3;
import app.ui.util.UiUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;
import app.cache.state.q_2;

public abstract class PagingContent {
    public static final l_2 ContentLambda = new l_2(new RouteScreenDispatcher(16), false, -1104060618);

    public static final void BoxedContent(BottomSheetNavigator2 bottomSheetNavigator2, Modifier modifier, boolean enabled, Shape shape, float elevation, long containerColor, long contentColor, long borderColor, l_2 content, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(286806102);
        // Each argument owns a 3-bit group starting at bit 1; a changed check sets the higher
        // value of its pair, e.g. 4 versus 2 for the navigator, while modifier, enabled (0x1b0)
        // and elevation (0x2000) get fixed bits.
        int dirty = changed | (composerImpl.changedInstance(bottomSheetNavigator2) ? 4 : 2) | 0x1b0 | (composerImpl.changed(shape) ? 2048 : 1024) | 0x2000
                | (composerImpl.changed(containerColor) ? 131072 : 65536) | (composerImpl.changed(contentColor) ? 1048576 : 524288)
                | (composerImpl.changed(borderColor) ? 8388608 : 4194304);
        boolean actualEnabled = true;
        Modifier actualModifier;
        // 38347922 is 0x2492492, the mask without bit 0, so the first argument is false only when
        // all nine groups read as unchanged.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // With bit 0 of changed set and valid defaults, the caller's modifier and enabled are
            // kept; otherwise enabled keeps its initial true.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
                actualModifier = modifier;
                actualEnabled = enabled;
            } else {
                // Modifier, enabled and elevation fall back to their defaults.
                elevation = AddressViewModel.DefaultElevation;
                dirtyDefaults = dirty & ~0xe000;
                actualModifier = j_2.b;
            }
            composerImpl.endDefaults();
            DocReviewClickHandler host = bottomSheetNavigator2.host;
            l_2 sheetContent = bottomSheetNavigator2.content;
            // Shifting by 3 moves each group one argument later, matching ContentBody's extra
            // leading sheetContent; the masks forward shape, containerColor, contentColor and
            // borderColor, and 0xe30 and 0x30000000 are fixed bits.
            int shifted = dirtyDefaults << 3;
            CachePolicy.ContentBody(sheetContent, actualModifier, host, actualEnabled, shape, elevation, containerColor, contentColor, borderColor, content, composerImpl,
                    shifted & 0xe000000 | (0xe000 & shifted | 0xe30 | 0x380000 & shifted | 0x1c00000 & shifted) | 0x30000000, 0);
        } else {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
            actualEnabled = enabled;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the lambda holds the
        // post-defaults values.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BoxedContentLambda(bottomSheetNavigator2, actualModifier, actualEnabled, shape, elevation, containerColor, contentColor, borderColor, content, changed));
        }
    }

    public static final void PagingSaveableContent(ColumnScope columnScope, NavEntry navEntry, DocReviewClickHandler docReviewClickHandler, SaveableStateHolder saveableStateHolder, Function1 primaryCallback, Function1 secondaryCallback, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-771698376);
        int dirty;
        // A nonzero group in changed means the caller already knows that argument's state, so
        // changed() runs only for zero groups; e.g. 0x30 skips the navEntry check.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(navEntry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects changedInstance, an identity comparison, over changed;
            // 256 marks the handler changed and 128 unchanged.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(docReviewClickHandler) : composerImpl.changedInstance(docReviewClickHandler)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(saveableStateHolder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(primaryCallback) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(secondaryCallback) ? 131072 : 65536) : dirty;
        // 74898 is 0x12492, the mask without bit 0, so skipping is possible only when all six
        // arguments read as unchanged.
        if (composerImpl.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            // A null navEntry emits only an empty replace group, so nothing is drawn and no effect
            // is remembered.
            if (navEntry != null) {
                composerImpl.startReplaceGroup(1293950781);
                MutableState latestPrimary = k_2.s(primaryCallback, composerImpl);
                MutableState latestSecondary = k_2.s(secondaryCallback, composerImpl);
                // 256 in the handler group means changed; with 0x200 set the instance is compared
                // again here.
                boolean handlerChanged = (dirty2 & 0x380) == 256 || (dirty2 & 0x200) != 0 && composerImpl.changedInstance(docReviewClickHandler);
                // The bitwise | runs every changed call on each pass, so each check reads its own
                // slot and the slots stay aligned.
                boolean invalid = composerImpl.changed(latestPrimary) | handlerChanged | composerImpl.changedInstance(navEntry) | composerImpl.changed(latestSecondary);
                Object effect = composerImpl.rememberedValue();
                // The stored object is reused unless an input changed or the slot holds Composer.Companion.getEmpty().
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    x1_2 newEffect = new x1_2(docReviewClickHandler, navEntry, latestPrimary, latestSecondary, null, 27);
                    composerImpl.updateRememberedValue(newEffect);
                    effect = newEffect;
                }
                n0_2.f(docReviewClickHandler, navEntry, (Function2) effect, composerImpl);
                // navEntry's group moves from bits 4-6 to 1-3 and saveableStateHolder's from 10-12
                // to 4-6, with 0x180 fixed for the content argument.
                UiUtils.ScreenContent(navEntry, saveableStateHolder, q_2.d(-2050060477, new ContentLambda(9, navEntry, columnScope), composerImpl), composerImpl,
                        dirty2 >> 6 & 0x70 | (dirty2 >> 3 & 0xe | 0x180));
            } else {
                // A distinct group key keeps the null and non-null paths from sharing slots.
                composerImpl.startReplaceGroup(1291669770);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BottomSheetNavigator3(columnScope, navEntry, docReviewClickHandler, saveableStateHolder, primaryCallback, secondaryCallback, changed, 12));
        }
    }
}
