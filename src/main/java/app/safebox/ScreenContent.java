/*
 * Renders one of thirty Compose bodies from a single Function2 object. invoke receives a Composer
 * and an Integer of change flags, and the index fixed at construction picks the body. Each body
 * wires the stored handler into a back button, an action button, an error layout or a delegated
 * screen. Twenty bodies first ask composer.shouldExecute and otherwise call
 * composer.skipToGroupEnd; the other ten unbox the flags and call a named screen with k_2.w(1).
 * Click callbacks live in the composer's remembered slots and are rebuilt only when the handler
 * changes or the slot is still empty.
 */
package app.safebox;

import text.TextComposables;
import talvatra.TalvaTraKt;
import talvatra.DefaultViennaTalvaTraStyle;
import talvatra.DefaultViennaActionButtonsContainerStyle;
import talvatra.TorleViaModel;
import bottomsheet2.ButtonDefaults;
import actions.ActionLambda;
import accruals.ui.AccrualsScreen;
import androidx.compose.ui.text.AnnotatedString;
import app.zennotra.RegularDayPickerKt;
import torlevia.DefaultTorleViaAppearance;
import torlevia.DefaultTorleViaDimensions;
import torlevia.TorleViaDefaults;
import app.capital.resources.CapitalStrings;
import app.ui.carddetails.CardActionsComposables;
import app.strings.StringIds;
import cardorder.showcase.ui.BackButtonComposables;
import cardorder.showcase.ui.SettingsScreenContent;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.events10.EventDispatchLambda;
import app.compose.events.EventCallback;
import app.keys.y24.FundSignScreens;
import androidx.compose.foundation.gestures.Orientation;
import graphics.ColorValue;
import app.resources8.ViennaIconIds;
import app.compose6.BackgroundModifiers;
import insets.InsetsPaddings;
import app.navbar.DefaultNavBarStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.NavBarText;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.data.ModifierDefaults;
import app.melnerex.NotificationScreens;
import app.lanroria.LanroRiaStrings;
import graphics.paint.BasePainter;
import renraria.RenraRiaIds;
import renraria.ui.StorefrontScreen;
import app.fennoro.ResourceIds;
import app.qualification.sign.QualificationExitDialog;
import dordelia.StorefrontDrawableIds;
import dordelia.StorefrontStringIds;
import app.bundle.BundleFactory;
import gi4.PririNixStrings;
import app.chart4.SavingsTopBarKt;
import app.brokerage.TestTagModifier;
import app.squircle.compose.DefaultViennaSquircleColors;
import statusbutton.StatusItemButtonModel;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import jalmeren.DetailsNavBar;
import app.storefront.ui2.StorefrontEventLambda;
import app.utils.StringResources;
import app.ui.theme2.ColorTokens;
import app.ui.resources.CyteLixResourceIds2;
import app.ui.cytelix.CyteLixScreens;
import app.ixtario.content.TypographyStyle;
import app.ui.compose12.UiHelpers;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Carries no state besides the two final fields set by a constructor, so one instance always
 * renders the same body. Each invoke call may run in a new recomposition, so any state kept
 * between calls sits in the composer's remembered slots rather than in this object.
 */
public final class ScreenContent implements Function2 {

    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own cases. Any other value,
     * negative ones included, reaches the default branch and shows AccrualsScreen.ErrorScreen.
     */
    public final int index;
    /**
     * Passed into every branch, either straight to a delegated composable or wrapped in a
     * remembered lambda. composer.changed(function1) compares it with the value seen on the
     * previous composition, so supplying a different handler object forces those lambdas to be
     * rebuilt.
     */
    public final Function1 handler;

    /**
     * Stores i2 as the branch index and function1 as the handler. The argument order differs from
     * the two-argument constructor, so callers of this form must put the index last.
     */
    public ScreenContent(Function1 function1, int i, int i2) {
        this.index = i2;
        this.handler = function1;
    }

    /**
     * Gives the same field values as the three-argument form, with the index passed first and the
     * handler second.
     */
    public ScreenContent(int i, Function1 function1) {
        this.index = i;
        this.handler = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // alignment is read only by the column builders in cases 6 and 9. It is fetched once here
        // so both cases share the same value.
        androidx.compose.ui.c_2 alignment = androidx.compose.ui.b.n;
        // Base modifier that cases 2, 6, 8, 9, 19, 20 and 25 extend or tag; case 27 starts from
        // b3_2.c instead.
        Modifier modifierCompanion = androidx.compose.ui.j_2.b;
        // getEmpty() is the marker that rememberedValue returns for a slot never written.
        // Comparing against it makes every remembered callback get built on first composition,
        // even when changed() reports false.
        Object defaultMarker = Composer.Companion.getEmpty();
        // z is never reassigned and stays false. So the "(flags & 3) != 2 ? true : z" form in
        // several cases gives exactly the same result as the plain (flags & 3) != 2 test.
        boolean z = false;
        // Read once into a local. Cases 5 and 7 use this.handler instead, which names the same
        // object.
        Function1 function1 = this.handler;
        // Each index selects one composable body; remembered callbacks are recreated when the handler changes.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The second argument is (flags & 3) != 2, so flags 2 or 6 give false and flags 0,
                // 1 or 3 give true; flags & 1 is passed as the first argument. When A returns
                // false, only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Back-only top bar with an empty title string. The icon model's click is the
                    // remembered ActionLambda, and the bar gets InsetsPaddings.withPadding over
                    // the status-bar insets with 16.
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // Example: on first composition rememberedValue is the empty marker, so
                    // ActionLambda(21, function1) is built and stored. A later pass with the same
                    // handler sees changed false and a stored lambda, so it reuses that lambda and
                    // the icon model receives an identical onBack.
                    if (changed || remembered == defaultMarker) {
                        remembered = new ActionLambda(21, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    float defaultSize = ViennaDefaults.defaultSize;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // Only the label colour is set, from ColorTokens.primaryColor. Every other
                    // style argument is passed as 0, 0L or null, with 16382 last.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(ColorTokens.primaryColor(composer), 0.0F, null, 0L, null, 0L, 0L, 0L, null, composer, 16382);
                    WeakHashMap insetsCache = o3_2.w;
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, InsetsPaddings.withPadding(CurrentWindowInsets.statusBars(composer), 16, composer), "",
                            null, backButton, null, false, navBarStyle, composer, 384, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, including the path that only calls
                // composer.skipToGroupEnd().
                return Unit.INSTANCE;
            }
            // Identical to case 0 except that the remembered callback is ActionLambda with id 24
            // instead of 21. The two bars therefore differ only in the lambda handed the handler.
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new ActionLambda(24, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    float defaultSize = ViennaDefaults.defaultSize;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(ColorTokens.primaryColor(composer), 0.0F, null, 0L, null, 0L, 0L, 0L, null, composer, 16382);
                    WeakHashMap insetsCache = o3_2.w;
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, InsetsPaddings.withPadding(CurrentWindowInsets.statusBars(composer), 16, composer), "",
                            null, backButton, null, false, navBarStyle, composer, 384, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Card action button built from the put-up title string and the add icon. Its
                // modifier is tagged card_action_refill_tag through TestTagModifier, and its click
                // is ActionLambda id 29.
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    int titleRes = StringIds.ccdetails_put_up_button_title;
                    int iconRes = ViennaIconIds.vienna_icon_add;
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new ActionLambda(29, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    CardActionsComposables.CardActionButton(titleRes, iconRes, TestTagModifier.testTag(modifierCompanion, "card_action_refill_tag"),
                            onClick, composer, 3072, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unboxing obj2 throws NullPointerException when it is null; otherwise the flags
                // are not used. Skipping is left to NotificationScreens.topBarScreen, which gets
                // the handler, the composer and k_2.w(1). Cases 11, 12, 14, 15, 18, 22, 23, 28 and
                // default follow this same shape.
                NotificationScreens.topBarScreen(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Passes the handler to SavingsTopBarKt.TopBar with 0 as its last argument. It
                    // runs only when shouldExecute allows; otherwise the group is skipped.
                    SavingsTopBarKt.TopBar(function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // Colours the bar with ColorTokens.backgroundColor and ends with 0, 1. Case 7
                    // calls the same NavBar with 0L for the colour and 0, 3.
                    DetailsNavBar.NavBar(null, ColorTokens.backgroundColor(composer), this.handler, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The value 24 feeds j2_2.o on the column modifier and also sizes the spacers
                    // before the title and after the subtitle. The gap between title and subtitle
                    // is 16, so changing padding moves three measures but not that one.
                    float padding = 24;
                    Modifier modifier = j2_2.o(modifierCompanion, padding, 0.0F, 2);
                    androidx.compose.foundation.layout.a0_2 measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.e, alignment,
                            composer, 54);
                    // Long.hashCode folds the 64-bit key into an int as high word XOR low word.
                    // For key 0x0000000100000002 that gives 1 ^ 2 = 3, which is later passed to
                    // k_2.i.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() returns null, k_2.j() is called and then throw null raises
                    // a NullPointerException, so no node is opened without a non-null y().
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // Everything from composer.startReusableNode() to composer.endNode() builds one node. The w()
                    // branch, the five k_2 writes and every child (image, spacers, texts, button)
                    // must stay between them, and i() must remain the last call of this branch.
                    composer.startReusableNode();
                    // Exactly one of composer.createNode(factory) or composer.useNode() runs, chosen by
                    // composer.w(); the factory is handed over only on the L path.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each k_2 call pairs one value gathered above (measurePolicy, localMap,
                    // hashCode, materialized) with a ModifierDefaults scope object. All of them
                    // sit after createNode or useNode and before the first child is emitted.
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // Children are emitted in this order: error image, spacer 24, title, spacer
                    // 16, subtitle, spacer 24, refresh button. The image modifier is b3_2.d with
                    // 1.0F.
                    Modifier imageModifier = b3_2.d(modifierCompanion, 1.0F);
                    BackgroundModifiers.Image(BundleFactory.painterResource(StorefrontDrawableIds.rcstorefrontdetails_img_error, composer, 0), null, imageModifier, null,
                            androidx.compose.ui.layout.m.d, 0.0F, null, composer, 25016, 104);
                    j2_2.c(composer, b3_2.e(modifierCompanion, padding));
                    String errorTitle = StringResources.stringResource(composer, StorefrontStringIds.rcstorefrontdetails_product_details_error_title);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long titleColor = ColorTokens.textPrimaryColor(composer);
                    // The title uses H2 with textPrimaryColor; the subtitle uses B1_REGULAR with
                    // textSecondaryColor. Both pass 3 and the same 48, 996 trailing values.
                    TextComposables.TypographyText(errorTitle, TypographyStyle.H2, null, titleColor, 3, 0, 0, null, null, composer, 48, 996);
                    j2_2.c(composer, b3_2.e(modifierCompanion, 16));
                    String errorSubtitle = StringResources.stringResource(composer, StorefrontStringIds.rcstorefrontdetails_product_details_error_subtitle);
                    long subtitleColor = ColorTokens.textSecondaryColor(composer);
                    TextComposables.TypographyText(errorSubtitle, TypographyStyle.B1_REGULAR, null, subtitleColor, 3, 0, 0, null, null, composer, 48, 996);
                    j2_2.c(composer, b3_2.e(modifierCompanion, padding));
                    String refreshText = StringResources.stringResource(composer, CapitalStrings.rcapitalcommon_common_refresh);
                    // The refresh button uses the tertiary appearance and large dimensions from
                    // TorleViaDefaults. Its label is the shared refresh string from
                    // CapitalStrings.
                    DefaultTorleViaAppearance tertiaryAppearance = TorleViaDefaults.tertiaryAppearance(null, 0L, composer, 0, 7);
                    DefaultTorleViaDimensions largeDimensions = TorleViaDefaults.largeDimensions(null, 15);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        // StorefrontEventLambda id 0 builds the refresh click here; case 9 builds
                        // its click with id 2.
                        remembered = new StorefrontEventLambda(0, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers.TorleVia(refreshText, (Function0) remembered, null, false, false, false, null, tertiaryAppearance, largeDimensions, composer, 0, 252);
                    // Closes the node opened by startReusableNode. Both calls are inside the
                    // shouldExecute branch, so a skipped group neither opens nor closes a node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    // Same NavBar call as case 5 but with 0L for the colour and 0, 3 as the last
                    // two arguments, and no ColorTokens read.
                    DetailsNavBar.NavBar(null, 0L, this.handler, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Back-only bar whose modifier comes from j2_2.s on modifierCompanion and is
                    // tagged details_navbar_tag. StorefrontEventLambda id 3 builds the click, and
                    // 234 is passed where case 10, with a null modifier, passes 235.
                    Modifier modifier = TestTagModifier.testTag(j2_2.s(modifierCompanion), "details_navbar_tag");
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new StorefrontEventLambda(3, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ViennaTopAppBarKt.TopAppBarWithStrings(modifier, null, "", null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                            composer, 384, 234);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    float padding = 24;
                    // Same guard, node bracket, child order and spacing as case 6. Only the
                    // details_error_tag test tag on the column modifier and the refresh callback
                    // id differ.
                    Modifier modifier = TestTagModifier.testTag(j2_2.o(modifierCompanion, padding, 0.0F, 2), "details_error_tag");
                    androidx.compose.foundation.layout.a0_2 measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.e, alignment,
                            composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    Modifier imageModifier = b3_2.d(modifierCompanion, 1.0F);
                    BackgroundModifiers.Image(BundleFactory.painterResource(StorefrontDrawableIds.rcstorefrontdetails_img_error, composer, 0), null, imageModifier, null,
                            androidx.compose.ui.layout.m.d, 0.0F, null, composer, 25016, 104);
                    j2_2.c(composer, b3_2.e(modifierCompanion, padding));
                    String errorTitle = StringResources.stringResource(composer, StorefrontStringIds.rcstorefrontdetails_product_details_error_title);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long titleColor = ColorTokens.textPrimaryColor(composer);
                    TextComposables.TypographyText(errorTitle, TypographyStyle.H2, null, titleColor, 3, 0, 0, null, null, composer, 48, 996);
                    j2_2.c(composer, b3_2.e(modifierCompanion, 16));
                    String errorSubtitle = StringResources.stringResource(composer, StorefrontStringIds.rcstorefrontdetails_product_details_error_subtitle);
                    long subtitleColor = ColorTokens.textSecondaryColor(composer);
                    TextComposables.TypographyText(errorSubtitle, TypographyStyle.B1_REGULAR, null, subtitleColor, 3, 0, 0, null, null, composer, 48, 996);
                    j2_2.c(composer, b3_2.e(modifierCompanion, padding));
                    String refreshText = StringResources.stringResource(composer, CapitalStrings.rcapitalcommon_common_refresh);
                    DefaultTorleViaAppearance tertiaryAppearance = TorleViaDefaults.tertiaryAppearance(null, 0L, composer, 0, 7);
                    DefaultTorleViaDimensions largeDimensions = TorleViaDefaults.largeDimensions(null, 15);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        // Id 2 here against id 0 in case 6 is the only difference in what the
                        // refresh click is built from.
                        remembered = new StorefrontEventLambda(2, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers.TorleVia(refreshText, (Function0) remembered, null, false, false, false, null, tertiaryAppearance, largeDimensions, composer, 0, 252);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Plain back-only bar with a null modifier, null insets, an empty title and
                    // 235 last. StorefrontEventLambda id 7 builds the click.
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new StorefrontEventLambda(7, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, "", null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null, composer,
                            384, 235);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Delegates all drawing and skipping to BackButtonComposables.BackButton, passing
                // the handler and k_2.w(1).
                BackButtonComposables.BackButton(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 12 and 13 both show SettingsScreenContent.Screen. This one always calls it
                // with k_2.w(1), while case 13 first checks shouldExecute and passes 0.
                SettingsScreenContent.Screen(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SettingsScreenContent.Screen(function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 14 shows FundSignScreens.SignErrorView and case 15 shows
                // FundSignScreens.SignFooter. Both are called without a flag check, with the
                // handler and k_2.w(1).
                FundSignScreens.SignErrorView(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FundSignScreens.SignFooter(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    // Single button labelled with the welcome next string. Its click is
                    // EventCallback id 2, and its container colour is primaryColor wrapped in
                    // ColorValue.
                    String nextText = StringResources.stringResource(composer, LanroRiaStrings.lanroria_welcome_next_button);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventCallback(2, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onNext = (Function0) remembered;
                    // The model gets false, false, null and 60 after the label and click, the same
                    // values case 21 gives both of its buttons.
                    TorleViaModel nextButton = new TorleViaModel(nextText, onNext, false, false, null, 60);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long containerColor = ColorTokens.primaryColor(composer);
                    TalvaTraKt.TextTalvaTra(nextButton, null, false, ButtonDefaults.containerStyle(null, true, new ColorValue(containerColor), 0.0F, null, composer, 25), null,
                            composer, 0, 22);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The title is an empty AnnotatedString; the back icon carries the only action
                    // on this bar.
                    AnnotatedString title = new AnnotatedString("");
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventCallback(7, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    // Uses TopAppBarWithAnnotatedText because the title is an AnnotatedString. The
                    // remaining arguments match case 10, and EventCallback id 7 builds the click.
                    ViennaTopAppBarKt.TopAppBarWithAnnotatedText(null, null, title, null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null, composer,
                            384, 235);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Hands the handler to QualificationExitDialog.ExitDialogBody with k_2.w(1); no
                // flag test happens in this class for this case.
                QualificationExitDialog.ExitDialogBody(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    Modifier modifier = b3_2.d(modifierCompanion, 1.0F);
                    // The exit confirm string is wrapped in an AnnotatedString because NavBarText
                    // takes that type.
                    String exitText = StringResources.stringResource(composer, ResourceIds.valratra_exit_confirm_button_exit);
                    AnnotatedString annotatedText = new AnnotatedString(exitText);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventCallback(16, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onExit = (Function0) remembered;
                    // Unlike the other bars, this passes null where they pass the back icon model
                    // and fills the next slot with NavBarText. The only action is therefore the
                    // exit text, whose click is EventCallback id 16.
                    ViennaTopAppBarKt.TopAppBarWithStrings(modifier, null, "", null, null, new NavBarText(annotatedText, onExit), false, null, composer, 390, 218);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Back-only bar like case 24, but with the b3_2.d modifier on
                    // modifierCompanion and 390, 234 as the trailing values. EventCallback id 17
                    // builds the click.
                    Modifier modifier = b3_2.d(modifierCompanion, 1.0F);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventCallback(17, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ViennaTopAppBarKt.TopAppBarWithStrings(modifier, null, "", null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                            composer, 390, 234);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    Orientation orientation = Orientation.Vertical;
                    // The container style keeps every option at its null or zero value with 251
                    // last. Orientation.Vertical is passed separately to ActionButtonsContainer.
                    DefaultViennaActionButtonsContainerStyle containerStyle = ButtonDefaults.containerStyle(null, null, 0.0F, null, null, composer, 251);
                    String openText = StringResources.stringResource(composer, CyteLixResourceIds2.trust_hand_open_product_open);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventCallback(19, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onOpen = (Function0) remembered;
                    TorleViaModel openButton = new TorleViaModel(openText, onOpen, false, false, null, 60);
                    String toMainText = StringResources.stringResource(composer, CyteLixResourceIds2.trust_hand_open_product_to_main);
                    // Each rememberedValue call reads the next remembered slot. So the open
                    // callback and the to-main callback occupy two slots in this fixed order. Both
                    // test the same handler, so a handler change rebuilds both.
                    boolean changedToMain = composer.changed(function1);
                    Object rememberedToMain = composer.rememberedValue();
                    if (changedToMain || rememberedToMain == defaultMarker) {
                        rememberedToMain = new EventCallback(20, function1);
                        composer.updateRememberedValue(rememberedToMain);
                    }
                    TorleViaModel[] buttons = new TorleViaModel[2];
                    buttons[0] = openButton;
                    Function0 onToMain = (Function0) rememberedToMain;
                    buttons[1] = new TorleViaModel(toMainText, onToMain, false, false, null, 60);
                    // listOf keeps array order, so the open button comes first and the to-main
                    // button second in the container.
                    TalvaTraKt.ActionButtonsContainer(orientation, CollectionsKt.listOf(buttons), null, false, containerStyle, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Delegates to CyteLixScreens.ScreenContainer with the handler and k_2.w(1).
                CyteLixScreens.ScreenContainer(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Delegates to RegularDayPickerKt.WeekDayRow with the handler and k_2.w(1).
                RegularDayPickerKt.WeekDayRow(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same bar as case 10, with a null modifier and 235 last, but its click is
                    // built by EventCallback id 27.
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventCallback(27, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, "", null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null, composer,
                            384, 235);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2 ? true : z, flags & 1)) {
                    // Modifier chain: j2_2.k on modifierCompanion, then j2_2.q with 8 in its
                    // fourth slot and 7 last, then b3_2.d with 1.0F on the outside.
                    Modifier modifier = b3_2.d(j2_2.q(j2_2.k(modifierCompanion), 0.0F, 0.0F, 0.0F, 8, 7), 1.0F);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long containerColor = ColorTokens.backgroundColor(composer);
                    // Container colour is backgroundColor here, where case 16 uses primaryColor;
                    // both pass true and 25 with the colour.
                    DefaultViennaTalvaTraStyle containerStyle = ButtonDefaults.containerStyle(null, true, new ColorValue(containerColor), 0.0F, null, composer, 25);
                    String topUpText = StringResources.stringResource(composer, PririNixStrings.pririnix_card_top_up);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        // EventDispatchLambda id 4 builds the top-up click; the label is the card
                        // top-up string.
                        remembered = new EventDispatchLambda(4, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onTopUp = (Function0) remembered;
                    // 44 is passed here where cases 16 and 21 pass 60 as the last
                    // TorleViaModel argument.
                    TalvaTraKt.TextTalvaTra(new TorleViaModel(topUpText, onTopUp, false, false, null, 44), modifier, false, containerStyle, null, composer,
                            0, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The empty title is wrapped twice: first in NavBarCollapsableText with a null
                    // second part, then as the first item of TitleFirstTextContainer, which
                    // TextContainerNavBar receives.
                    AnnotatedString title = new AnnotatedString("");
                    NavBarCollapsableText collapsableText = new NavBarCollapsableText(title, null);
                    TitleFirstTextContainer textContainer = new TitleFirstTextContainer(collapsableText, null, null);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventDispatchLambda(12, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    // The back icon model is the sixth argument of TextContainerNavBar.
                    // EventDispatchLambda id 12 builds its click.
                    NavBarLayouts.TextContainerNavBar(textContainer, null, null, null, null, new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                            null, composer, 48, 1980);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Starts from b3_2.c rather than modifierCompanion, and passes 6 for it among
                    // the trailing values.
                    Modifier layoutScope = b3_2.c;
                    BasePainter heartBrokenIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long surfaceColor = ColorTokens.surfaceColor(composer);
                    long textColor = ColorTokens.textPrimaryColor(composer);
                    long surfaceVariantColor = ColorTokens.surfaceVariantColor(composer);
                    long outlineColor = ColorTokens.outlineColor(composer);
                    // Colours are read as surface, textPrimary, surfaceVariant, outline but passed
                    // as surface, surfaceVariant, textPrimary, outline. The constructor's argument
                    // order decides which role each colour fills.
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(surfaceColor, surfaceVariantColor, textColor, outlineColor);
                    IconSquircle iconSquircle = new IconSquircle(heartBrokenIcon, squircleColors);
                    String errorText = StringResources.stringResource(composer, RenraRiaIds.tortelix_error_text);
                    String errorButtonText = StringResources.stringResource(composer, RenraRiaIds.tortelix_error_button);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == defaultMarker) {
                        remembered = new EventDispatchLambda(13, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onRetry = (Function0) remembered;
                    // Error status item built from the heart-broken icon squircle and the error
                    // text. Its button is a StatusItemButtonModel holding 12, the button string,
                    // the remembered EventDispatchLambda id 13 and false.
                    StatusItemComposables.StatusItemSquircle(layoutScope, iconSquircle, errorText, null, new StatusItemButtonModel(12, errorButtonText, onRetry, false), null, null, composer, 6, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Delegates to StorefrontScreen.StorefrontScaffold with the handler and k_2.w(1).
                StorefrontScreen.StorefrontScaffold(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Handles every index not matched above, so an index of 29 or -1 both show
                // AccrualsScreen.ErrorScreen with the handler.
                AccrualsScreen.ErrorScreen(function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
