/*
 * Resolves defaulted sheet parameters, decides whether the call may be skipped, and then passes a
 * BottomSheetLazyListContent as content to j1_2.g. The dirty ints record whether each parameter
 * changed, using three sources: the defaults bits, the caller's changed bits and
 * composerImpl.changed. A remembered MutableIntState created here is shared with the sheet
 * content. Whichever path runs, the values used are handed to BottomSheetWrapper so a restart
 * reuses them.
 */
package app.passport.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.ui.theme.IconDefaults;
import app.ui.theme2.ColorTokens;

import app.compose7.j1_2;

import cytelix.amountchange.StateReducer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.cache.state.l_2;
import app.cache.state.q_2;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public abstract class ContainerCard {
    public static final void ContainerCard(Modifier modifier, PaddingValues listPadding, PaddingValues contentPadding, boolean enabled, Shape shape, long containerColor, long secondaryColor, Function3 headerContent, Function3 bottomContent, Function1 itemsBuilder, Function3 stickyHeader, Composer composer, int changed, int changed1, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1701211010);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier1;
        // Each parameter has a two-bit state in its own three-bit slot. A defaulted one gets both
        // bits and one the caller described keeps the caller's bits. Otherwise
        // composerImpl.changed gives 4 for changed or 2 for unchanged, so a new modifier with
        // changed 0 yields dirty 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int listPaddingDefault = defaults & 2;
        PaddingValues listPadding1;
        if (listPaddingDefault != 0) {
            dirty |= 0x30;
            listPadding1 = listPadding;
        } else if ((changed & 0x30) == 0) {
            listPadding1 = listPadding;
            dirty |= composerImpl.changed(listPadding) ? 32 : 16;
        } else {
            listPadding1 = listPadding;
        }
        int contentPaddingDefault = defaults & 4;
        PaddingValues contentPadding1;
        if (contentPaddingDefault != 0) {
            dirty |= 0x180;
            contentPadding1 = contentPadding;
        } else if ((changed & 0x180) == 0) {
            contentPadding1 = contentPadding;
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        } else {
            contentPadding1 = contentPadding;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // The shape slot, bits 13 and 14, is always set to both bits, regardless of changed and of
        // defaults bit 0x10.
        int dirty1 = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            // The conditional covers the whole && expression, so a defaulted containerColor is
            // never compared and counts as unchanged (65536), while a differing passed one gives
            // 131072.
            dirty1 |= (defaults & 0x20) == 0 && composerImpl.changed(containerColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty1 |= (defaults & 0x40) == 0 && composerImpl.changed(secondaryColor) ? 1048576 : 524288;
        }
        int headerDefault = defaults & 0x80;
        if (headerDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(headerContent) ? 8388608 : 4194304;
        }
        int bottomDefault = defaults & 0x100;
        if (bottomDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(bottomContent) ? 67108864 : 33554432;
        }
        int itemsDefault = defaults & 0x200;
        if (itemsDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty1 |= composerImpl.changedInstance(itemsBuilder) ? 536870912 : 268435456;
        }
        int stickyDefault = defaults & 0x400;
        // stickyHeader's state sits in bits 1 and 2 of changed1: 6 when defaulted, the caller's
        // bits when set, otherwise 4 or 2.
        int dirtyExtra = stickyDefault != 0 ? 6 : (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(stickyHeader) ? 4 : 2) : changed1;
        boolean enabled1 = true;
        Function3 stickyHeader1;
        Function3 headerContent1;
        Function3 bottomContent1;
        Function1 itemsBuilder1;
        Shape shape1;
        // The mask keeps bit 0 and the low bit of each of the ten slots. It equals 306783378 only
        // when all ten read unchanged and no force is set. A changed itemsBuilder sets bit 29 but
        // not bit 28, so the body runs.
        if (composerImpl.shouldExecute((dirty1 & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2, dirty1 & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            Function3 stickyHeader2;
            // On a forced restart with defaults still valid, the defaults group is skipped and the
            // arguments are used as passed; BottomSheetWrapper supplies the values resolved
            // earlier, so no default is recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // A defaulted color's slot bits are cleared in both branches, leaving its state
                // unknown after resolution.
                if ((defaults & 0x20) != 0) {
                    dirty1 &= ~0x70000;
                }
                shape1 = shape;
                headerContent1 = headerContent;
                enabled1 = enabled;
                bottomContent1 = bottomContent;
                itemsBuilder1 = itemsBuilder;
                dirty1 = (defaults & 0x40) != 0 ? dirty1 & ~0x380000 : dirty1;
                stickyHeader2 = stickyHeader;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = androidx.compose.ui.j_2.b;
                }
                if (listPaddingDefault != 0) {
                    listPadding1 = j2_2.a(0.0F, 0.0F, 3);
                }
                contentPadding1 = contentPaddingDefault != 0 ? j2_2.a(0.0F, 0.0F, 3) : contentPadding1;
                if (enabledDefault == 0) {
                    enabled1 = enabled;
                }
                // On this path shape1 is always IconDefaults.icon, whatever shape was passed.
                shape1 = IconDefaults.icon;
                if ((defaults & 0x20) != 0) {
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    containerColor = ColorTokens.dynamicColorLowerA(composerImpl);
                    dirty1 &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    secondaryColor = j3.s_2.c(ColorTokens.dynamicColorLowerE(composerImpl), 0.25F);
                    dirty1 &= ~0x380000;
                }
                if (headerDefault != 0) {
                    headerContent1 = ShimmerStyles.ShimmerStyleDefault;
                } else {
                    headerContent1 = headerContent;
                }
                if (bottomDefault != 0) {
                    bottomContent1 = null;
                } else {
                    bottomContent1 = bottomContent;
                }
                // A defaulted itemsBuilder is a StateReducer(6) remembered once, so later runs
                // pass the same instance and the sheet content's changed check on it stays false.
                if (itemsDefault != 0) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateReducer(6);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    itemsBuilder1 = (Function1) rememberedValue;
                } else {
                    itemsBuilder1 = itemsBuilder;
                }
                if (stickyDefault != 0) {
                    stickyHeader2 = null;
                } else {
                    stickyHeader2 = stickyHeader;
                }
            }
            composerImpl.endDefaults();
            // Created once per call site and never replaced, so the sheet builder and the overlay
            // callback keep sharing one MutableIntState.
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = k_2.l(0);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableIntState expandedState = (MutableIntState) rememberedState;
            Modifier wrapperModifier = NestedScrollModifierKt.nestedScroll(b3_2.d(modifier1, 1.0F), wp.a_2.E(composerImpl), null);
            // stickyHeader1 is assigned inside the argument list, so the restart lambda below
            // receives the same value the content got.
            l_2 content = q_2.d(-1130455610,
                    new BottomSheetLazyListContent(containerColor, listPadding1, bottomContent1, enabled1, secondaryColor, headerContent1, stickyHeader1 = stickyHeader2, contentPadding1, itemsBuilder1, expandedState),
                    composerImpl);
            // Shifting by 9 moves shape's slot from bits 13–15 to 4–6 and containerColor's from
            // 16–18 to 7–9, and only those two slots are kept before 0x180000 is added. For
            // example, a changed containerColor sets bit 17, which becomes 256 inside 0x380.
            int shifted = dirty1 >> 9;
            j1_2.g(wrapperModifier, shape1, containerColor, 0L, 0.0F, content, composerImpl, shifted & 0x380 | (shifted & 0x70 | 0x180000), 56);
        } else {
            // When skipped, no default is resolved, so the restart lambda gets the raw arguments
            // and containerColor as passed.
            composerImpl.skipToGroupEnd();
            bottomContent1 = bottomContent;
            enabled1 = enabled;
            shape1 = shape;
            headerContent1 = headerContent;
            itemsBuilder1 = itemsBuilder;
            stickyHeader1 = stickyHeader;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope; it carries the
        // values used plus the original changed, changed1 and defaults.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BottomSheetWrapper(modifier1, listPadding1, contentPadding1, enabled1, shape1, containerColor, secondaryColor, headerContent1, bottomContent1, itemsBuilder1, stickyHeader1, changed, changed1, defaults));
        }
    }
}
