/*
 * Adapts one Function1 callback and one boolean into a Compose content function of Composer and
 * Integer, and dispatches on mode to one of many composables. Most modes are restart calls. They
 * ignore the Integer, pass updateChangedFlags(1), or 7 in modes 16 and 18, and hand the composable
 * its flags, the composer, the callback and the boolean in that order. Modes 2, 6, 8, 9 and 12 are
 * content bodies instead: they let the composer skip them based on the Integer, and otherwise
 * build remembered wrappers around the callback before emitting UI.
 */
package app.ui.compose;

import resources.ComposeResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actionpanel.ActionPanelKt;
import app.actions.ActionLambda;
import app.agreement.AgreementBlockKt;
import app.callbacks.CallbackLambda;
import app.checkbox.CheckboxFieldKt;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.clicks.ClickLambda;
import app.content.ContentState;
import app.expandable.ExpandableCardKt;
import app.favorite.FavoriteButtonKt;
import app.filters.FilterChipsKt;
import app.navbar.ViennaTopAppBarKt;
import app.notifications.NotificationToggleKt;
import app.options.OptionItemKt;
import app.radio.RadioOptionKt;
import app.selection.SelectionRowKt;
import app.settings.SettingsItemsKt;
import app.settings.SettingsSwitchKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.state.ContentStates;
import app.switches.SwitchCardKt;
import app.toggle.ToggleSectionKt;
import app.resources7.StringIds;
import app.belnolor.ui.BelnoLorScreenKt;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import app.vienna.TorleViaModel;
import app.resources8.ViennaIconIds;
import app.visibility.VisibilityToggleKt;
import graphics.paint.BasePainter;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 23 have their own branches; 24 and any other value, negatives included, run
     * NotificationToggle.
     */
    public final int mode;
    public final Function1 click;
    public final boolean force;

    /**
     * The three constructors differ only in argument order and count; each sets mode, click and
     * force.
     */
    public ScreenContentLambda(Function1 click, boolean force, int changed, int mode) {
        this.mode = mode;
        this.click = click;
        this.force = force;
    }

    public ScreenContentLambda(boolean force, Function1 click, int mode) {
        this.mode = mode;
        this.force = force;
        this.click = click;
    }

    public ScreenContentLambda(boolean force, Function1 click, int changed, int mode) {
        this.mode = mode;
        this.force = force;
        this.click = click;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.force;
        final Function1 function1 = this.click;
        // Unboxed before the switch for every mode, so a null Integer throws NullPointerException
        // even in modes that never read it.
        int intValue = (Integer) obj2;
        // Marker the composer returns for a slot that holds no remembered value yet
        androidx.compose.runtime.g1_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        final Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0: {
                // Restart shape: the literal 1 sets only bit 0, the bit Compose uses to force the
                // call to run again, and the Integer argument is not consulted.
                FlowLauncherKt.OrderConditionsStatus(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 1: {
                ToggleSectionKt.ToggleSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 2: {
                // The first argument is false only when the low two bits are 2, for example 2 or
                // 6; then, with bit 0 clear, the composer may skip. For 0, 1 or 3 the first
                // argument is true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same composable as mode 1, but called with flags 0 from inside a content
                    // body instead of as a forced restart.
                    ToggleSectionKt.ToggleSection(0, composer, function1, z);
                } else {
                    // Keeps what this group emitted last time; needed whenever the body is not
                    // run.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SelectionRowKt.SelectionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 4: {
                SwitchCardKt.SwitchCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 5: {
                OptionItemKt.OptionItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 6: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Called before the callback's remember block; remembered values are looked up
                    // by position in the group, so reordering these calls would mismatch them.
                    ContentState state = ContentStates.rememberContentState(null, composer, 1);
                    boolean changed = composer.changed(function1);
                    Object value = composer.rememberedValue();
                    // The wrapper is rebuilt when click changes or when nothing is stored yet;
                    // otherwise the cached CallbackLambda is reused, keeping the Function1 passed
                    // below stable across recompositions.
                    if (changed || value == empty) {
                        value = new CallbackLambda(27, function1);
                        composer.updateRememberedValue(value);
                    }
                    // force goes first, then the remembered state and the cached wrapper cast to
                    // Function1, with flags 0.
                    BelnoLorScreenKt.BelnoLorContent(z, state, (Function1) value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BelnoLorScreenKt.BelnoLorScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 8: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // force picks the title: true shows the create title, false the view title.
                    String title = StringResources.stringResource(composer,
                            z ? StringIds.valnodex_v2_automatic_template_create_title
                            : StringIds.valnodex_v2_automatic_template_view_title);
                    BasePainter backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object value = composer.rememberedValue();
                    // Same remember pattern as mode 6: a fresh ActionLambda only on the first run
                    // or when click differs.
                    if (changed || value == empty) {
                        value = new ActionLambda(24, function1);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onBack = (Function0) value;
                    // The back icon is carried in a ViennaDefaultClickableIconModel together with
                    // the remembered back action; the remaining arguments are null, false or
                    // literal flags.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, title, null,
                            new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                            composer, 0, 235);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // force picks the message: true gives the create error text, false the view
                    // error text.
                    int errorText = z ? StringIds.valnodex_v2_automatic_template_error_create
                            : StringIds.valnodex_v2_automatic_template_error_view;
                    androidx.compose.foundation.layout.m0_2 fill = androidx.compose.foundation.layout.b3_2.c;
                    BasePainter icon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0);
                    ColorTokens tokens = ColorTokens.INSTANCE;
                    // surfaceColor is read twice and fills the first two colour slots of the
                    // constructor, with accent third and muted fourth.
                    long surface = ColorTokens.surfaceColor(composer);
                    long accent = ColorTokens.accentColor(composer);
                    long surfaceSecond = ColorTokens.surfaceColor(composer);
                    long muted = ColorTokens.mutedColor(composer);
                    DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(surface, surfaceSecond, accent, muted);
                    IconSquircle squircle = new IconSquircle(icon, colors);
                    String message = StringResources.stringResource(composer, errorText);
                    String retryText = StringResources.stringResource(composer, StringIds.valnodex_v2_try_again);
                    boolean changed = composer.changed(function1);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ActionLambda(23, function1);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onRetry = (Function0) value;
                    StatusItemComposables.StatusItem(fill, squircle, message, null,
                            new TorleViaModel(12, retryText, onRetry, false), null, null, composer, 6, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Mode 10 calls BelnoLorSection where mode 7 calls BelnoLorScreen, both in restart
                // shape.
                BelnoLorScreenKt.BelnoLorSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 11: {
                CheckboxFieldKt.CheckboxField(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 12: {
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Two remember blocks keyed on the same click: each reads the next slot, so
                    // the first caches ClickLambda(17, ...) and the second ClickLambda(18, ...);
                    // swapping the blocks would swap the two actions after a recomposition.
                    boolean changed = composer.changed(function1);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        value = new ClickLambda(17, function1);
                        composer.updateRememberedValue(value);
                    }
                    Function0 firstAction = (Function0) value;
                    boolean changedSecond = composer.changed(function1);
                    Object secondValue = composer.rememberedValue();
                    if (changedSecond || secondValue == empty) {
                        secondValue = new ClickLambda(18, function1);
                        composer.updateRememberedValue(secondValue);
                    }
                    // The first cached wrapper goes before the second and force goes last,
                    // matching ActionPanel's argument order.
                    ActionPanelKt.ActionPanel(0, composer, firstAction, (Function0) secondValue, z);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ActionPanelKt.ActionPanelScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 14: {
                FilterChipsKt.FilterChip(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 15: {
                FilterChipsKt.FilterChipRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 16: {
                // Passes 7 rather than 1 to updateChangedFlags, as mode 18 does; the other restart
                // modes pass 1.
                SettingsSwitchKt.SettingsSwitch(RecomposeScopeImplKt.updateChangedFlags(7), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 17: {
                SettingsItemsKt.SettingsToggleItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 18: {
                SettingsItemsKt.SettingsCheckItem(RecomposeScopeImplKt.updateChangedFlags(7), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 19: {
                AgreementBlockKt.AgreementBlock(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 20: {
                VisibilityToggleKt.VisibilityToggle(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 21: {
                ExpandableCardKt.ExpandableCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 22: {
                RadioOptionKt.RadioOption(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            case 23: {
                FavoriteButtonKt.FavoriteButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
            default: {
                NotificationToggleKt.NotificationToggle(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, z);
                return Unit.INSTANCE;
            }
        }
    }
}
