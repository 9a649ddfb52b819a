/*
 * Renders a squircle content screen through ScaffoldLayout.Scaffold inside a restartable Compose
 * group, with the skipping and default-argument bookkeeping written out by hand. It first merges
 * the caller's changed words and the composer's own change checks into dirty words. It then either
 * skips the body, or resolves defaults (theme colors from ColorTokens, null for optional texts and
 * callbacks) and builds two remembered lambdas for the scaffold. On exit it gives the restart
 * scope a SquircleContent holding the resolved arguments, so a later recomposition replays this
 * function with them.
 */
package app.screen2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposerUtils;
import app.carddetails.compose.CardSheetContent;
import app.compose7.ScaffoldLayout;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.components.ScreenContentLambda;
import app.ui.theme2.ColorTokens;

import kotlin.jvm.functions.Function0;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

public abstract class SquircleComponents {
    public static final void SquircleContent(Modifier modifier, String title, String subtitle, String prefix, String suffix, String caption, long containerColor, Integer iconRes, ViennaSquircleColors squircleColors, Function0 onClick, Function0 onLongClick, Function0 onDismiss, boolean enabled, String contentDescription, Composer composer, int changed, int changed1, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1871081131);
        // Collect the changed/default bits of every parameter so the group can be skipped
        int modifierDefault = defaults & 1;
        // Each parameter owns a two-bit field in dirty: 2 means unchanged, 4 changed, and 6 (both
        // bits) marks defaulted or fixed slots. When the caller's field in changed is already
        // non-zero it is kept, and the composer is not asked.
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // Defaulted modifier: its field becomes 6 without a comparison.
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        // title and subtitle have no default bit, so only the composer's check fills their fields
        // when the caller left them at zero.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 256 : 128;
        }
        int prefixDefault = defaults & 8;
        String prefix1;
        if (prefixDefault != 0) {
            dirty |= 0xc00;
            prefix1 = prefix;
        } else if ((changed & 0xc00) == 0) {
            prefix1 = prefix;
            dirty |= restartComposer.changed(prefix) ? 2048 : 1024;
        } else {
            prefix1 = prefix;
        }
        int suffixDefault = defaults & 0x10;
        // 8192 is the unchanged value of the 0x6000 field. It is reused for the enabled flag,
        // which sits in the same field of dirty1.
        int uncertainBit = 8192;
        String suffix1;
        if (suffixDefault != 0) {
            dirty |= 0x6000;
            suffix1 = suffix;
        } else if ((changed & 0x6000) == 0) {
            suffix1 = suffix;
            dirty |= restartComposer.changed(suffix) ? 16384 : 8192;
        } else {
            suffix1 = suffix;
        }
        int captionDefault = defaults & 0x20;
        String caption1;
        if (captionDefault != 0) {
            dirty |= 0x30000;
            caption1 = caption;
        } else {
            caption1 = caption;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.changed(caption) ? 131072 : 65536;
            }
        }
        // When the caller gave no state for the container color, its field is set to unchanged
        // (0x80000) without asking the composer, so this argument alone never makes the body run.
        if ((changed & 0x180000) == 0) {
            dirty |= 0x80000;
        }
        int iconDefault = defaults & 0x80;
        Integer iconRes1;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
            iconRes1 = iconRes;
        } else {
            iconRes1 = iconRes;
            if ((changed & 0xc00000) == 0) {
                dirty |= restartComposer.changed(iconRes) ? 8388608 : 4194304;
            }
        }
        ViennaSquircleColors colors1;
        // Defaulted colors are marked unchanged (33554432) without a comparison, because the
        // passed value is replaced by theme colors when defaults are resolved.
        if ((changed & 0x6000000) == 0) {
            int colorsBits;
            if ((defaults & 0x100) == 0) {
                colors1 = squircleColors;
                if (restartComposer.changed(squircleColors)) {
                    colorsBits = 67108864;
                } else {
                    colorsBits = 33554432;
                }
            } else {
                colors1 = squircleColors;
                colorsBits = 33554432;
            }
            dirty |= colorsBits;
        } else {
            colors1 = squircleColors;
        }
        // 0x30000000 fills the last field of dirty with both bits, so that field never blocks a
        // skip.
        int dirtyAll = dirty | 0x30000000;
        int onClickDefault = defaults & 0x400;
        int dirty1;
        if (onClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onLongClickDefault = defaults & 0x800;
        if (onLongClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changedInstance(onLongClick) ? 32 : 16;
        }
        // onDismiss has no default bit. Like the two click callbacks, it is compared by instance
        // through changedInstance.
        int dirtyDismiss = (changed1 & 0x180) == 0 ? dirty1 | (restartComposer.changedInstance(onDismiss) ? 256 : 128) : dirty1;
        int dirtyFixed = dirtyDismiss | 0xc00;
        int enabledDefault = defaults & 0x4000;
        // enabled is recorded in the 0x6000 field of dirty1: 6 when defaulted, otherwise the
        // composer's check. The 0xc00 and 0x30000 fields are filled as fixed and never block a
        // skip.
        int dirty1All = (enabledDefault != 0 ? dirtyDismiss | 0x6c00 : (changed1 & 0x6000) == 0 ? dirtyFixed | (restartComposer.changed(enabled) ? 16384 : uncertainBit) : dirtyFixed) | 0x30000;
        boolean enabledFallback = false;
        String description;
        Function0 onClick1;
        Function0 onLongClick1;
        // The body runs unless every checked field holds its unchanged bit and the low force bit
        // is clear. Example: a changed title puts 32 in its field, so bit 0x10 is missing from
        // dirtyAll & 0x12492493, the result differs from 306783378, and the scaffold is rebuilt.
        if (restartComposer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x12493) != 74898, dirtyAll & 1)) {
            restartComposer.startDefaults();
            String description1;
            // A set low bit in changed, with defaults still valid, means the arguments already
            // carry resolved defaults, as when SquircleContent replays with the bit ORed in. The
            // defaults group is then skipped and the arguments are used as given.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                onClick1 = onClick;
                onLongClick1 = onLongClick;
                description1 = contentDescription;
            } else {
                modifier1 = modifierDefault != 0 ? androidx.compose.ui.j_2.b : modifier1;
                Function0 noCallback = null;
                if (prefixDefault != 0) {
                    prefix1 = null;
                }
                if (suffixDefault != 0) {
                    suffix1 = null;
                }
                if (captionDefault != 0) {
                    caption1 = null;
                }
                ColorTokens tokens = ColorTokens.INSTANCE;
                // On this path the container color always comes from ColorTokens.backgroundColor,
                // whatever the caller passed.
                containerColor = ColorTokens.backgroundColor(restartComposer);
                if (iconDefault != 0) {
                    iconRes1 = null;
                }
                // For default colors, the squircle background token fills both background
                // positions of DefaultViennaSquircleColors, followed by the icon and accent
                // colors.
                if ((defaults & 0x100) != 0) {
                    long iconColor = ColorTokens.squircleIconColor(restartComposer);
                    long background = ColorTokens.squircleBackgroundColor(restartComposer);
                    long background1 = ColorTokens.squircleBackgroundColor(restartComposer);
                    long accentColor = ColorTokens.squircleAccentColor(restartComposer);
                    colors1 = new DefaultViennaSquircleColors(background, background1, iconColor, accentColor);
                }
                description1 = "";
                onLongClick1 = onLongClickDefault == 0 ? onLongClick : noCallback;
                onClick1 = onClickDefault != 0 ? null : onClick;
                // A defaulted enabled becomes false, and defaulted click callbacks become null.
                enabled = enabledDefault == 0 ? enabled : enabledFallback;
            }
            restartComposer.endDefaults();
            description = description1;
            // The first remembered lambda receives the description, onDismiss and containerColor.
            // The second, CardSheetContent, receives the modifier, icon, colors, all texts, both
            // click callbacks and enabled. The same containerColor also goes to the scaffold
            // directly.
            ScaffoldLayout.Scaffold(null, null, ComposerUtils.rememberUpdatedFunction(-83946106, new ScreenContentLambda(description, onDismiss, containerColor, 14), restartComposer), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, containerColor, 0L, ComposerUtils.rememberUpdatedFunction(924956589, new CardSheetContent(modifier1, iconRes1, colors1, title, subtitle, prefix1, suffix1, caption1, onClick1, enabled, onLongClick1), restartComposer), restartComposer, 384, 12582912, 98299);
        } else {
            // Skipped: nothing is emitted, and the caller's arguments are kept for the restart
            // scope.
            restartComposer.skipToGroupEnd();
            onClick1 = onClick;
            onLongClick1 = onLongClick;
            description = contentDescription;
        }
        // The scope may be null. When present, it receives a SquircleContent with the resolved
        // values and the original flag words, which replays this function on recomposition.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SquircleContent(modifier1, title, subtitle, prefix1, suffix1, caption1, containerColor, iconRes1, colors1, onClick1, onLongClick1, onDismiss, enabled, description, changed, changed1, defaults));
        }
    }
}
