/*
 * Serves as one composable lambda class for twenty-one unrelated screen pieces, each taking a
 * Composer and an Integer of change flags and picking its body by index. Some branches only
 * forward onEvent to a screen composable such as PartialError, ListScreen or CheckDataScreen. The
 * rest check whether the composer may skip and, if not, build buttons, status items, title bars or
 * top bars inline. Branches that build a clickable element inline cache its action in the
 * composition, keyed on onEvent, and every branch returns Unit.
 */
package accruals.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;

import app.navbar.TitleFirstTextContainer;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.ViennaTopAppBarKt;

import app.data.ModifierDefaults;

import app.bravitro.transfers.DaldeVanStringIds;
import app.utils.StringResources;
import app.bundle.BundleFactory;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.ui.helpers3.AppHelpers;

import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import app.clickableicon.ViennaDefaultClickableIconModel;

import app.resources8.ViennaIconIds;

import app.squircle.compose.DefaultViennaSquircleColors;

import app.ui.template.ScreenTemplate;

import app.talnenor.TalneNorResIds;

import torlevia.StatusActionModel;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import bottomsheet2.ButtonDefaults;

import calviria.ui4.TorteRixStrings;

import graphics.paint.BasePainter;

import torlevia.TorleViaDefaults;

import app.compose.ui.RalreZa;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import app.biometric.ui.CheckDataScreenKt;

import app.cardflow.ui.CodeWordScreensKt;

import cyravex.ui.ClickCallbackAdapter;

import qualetra.ui.QualeTraCalcScreen;
import qualetra.ui.QualeTraSections;

import app.selvirel.ui.ShimmerScreens;

import app.ui.resources.CyteLixResourceIds2;

import app.daldevan.ui.EventInvoker;
import app.daldevan.ui.ListScreenKt;

import paddings.PaddingValuesExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class ScreenContentLambda implements Function2 {
    /**
     * The single event sink shared by all branches; every cached click action and every delegated
     * screen receives this same callback.
     */
    public final Function1 onEvent;
    /**
     * Branch selector: 0 to 19 each pick their own case, and any other value falls to the
     * transaction history nav bar.
     */
    public final int index;

    // The second argument is not used.
    public ScreenContentLambda(Function1 function1, int i, int i2) {
        // Here the selector is the third argument, so (f, x, 6) renders ListScreen.
        this.index = i2;
        this.onEvent = function1;
    }

    /**
     * Selector first, callback second, so (4, f) renders ListContent without a skip check.
     */
    public ScreenContentLambda(int i, Function1 function1) {
        this.index = i;
        this.onEvent = function1;
    }

    // The index selects which composable content this lambda renders.
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Branches come in two shapes: forwarding ones ignore the incoming flags and pass k_2.w(1)
        // on, while inline ones read the flags to decide whether the body can be skipped.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Forwarding branch: the flags are unboxed but unused, and a fresh k_2.w(1) value
                // goes in their place. The same shape repeats in cases 1, 3, 4, 6, 10, 13, 14, 17
                // and 18.
                AccrualsScreen.PartialError(this.onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                AccrualScreensKt.ErrorState(this.onEvent, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int flags2 = ((Integer) flagsObject).intValue();
                // The body runs unless the low two bits of flags equal 2 and the composer allows a
                // skip. Flags 2 with nothing changed can skip, while flags 0 or 3 always run. A
                // skipped body still calls skipToGroupEnd so later groups stay in step.
                if (composer3.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    String backToMainText = StringResources.stringResource(composer3, DaldeVanStringIds.daldevan_back_to_main);
                    boolean changed = composer3.changed(this.onEvent);
                    Object remembered = composer3.rememberedValue();
                    // The back-to-main action is rebuilt only when onEvent changes or no value is
                    // stored yet, so recompositions reuse the same callback object.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new EventInvoker(0, this.onEvent);
                        composer3.updateRememberedValue(remembered);
                    }
                    // The default container style is built first only to read its padding. That
                    // padding is copied with 32 as one changed value and fed into a second
                    // container style for the back-to-main button.
                    TalvaTraKt.TalvaTra(new TorleViaModel(backToMainText, (Function0) remembered, false, false, null, 60), null, false, ButtonDefaults.containerStyle(PaddingValuesExt.copy(ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer3, 31).getPadding(), 0.0f, 0.0f, 0.0f, 32, 7), false, null, 0.0f, TorleViaDefaults.containerAppearance(null, 0L, composer3, 0, 7), composer3, 14), null, composer3, 0, 22);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ListScreenKt.CreateButton(this.onEvent, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ListScreenKt.ListContent(this.onEvent, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                int flags5 = ((Integer) flagsObject).intValue();
                if (composer6.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    // Unlike case 4, this variant honours the skip check and passes 0 as flags
                    // instead of forwarding k_2.w(1).
                    ListScreenKt.ListContent(this.onEvent, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ListScreenKt.ListScreen(this.onEvent, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObject;
                int flags7 = ((Integer) flagsObject).intValue();
                if (composer8.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    Modifier fillWidth = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                    BasePainter heartBrokenIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer8, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long background = ColorTokens.backgroundNeutral(composer8);
                    long iconPrimary = ColorTokens.iconPrimary(composer8);
                    long background2 = ColorTokens.backgroundNeutral(composer8);
                    long iconInverse = ColorTokens.iconInverse(composer8);
                    // Both background slots of the squircle use the neutral background here; case
                    // 9 differs by putting the accent background in the first slot.
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(background, background2, iconPrimary, iconInverse);
                    IconSquircle iconSquircle = new IconSquircle(heartBrokenIcon, squircleColors);
                    String errorText = StringResources.stringResource(composer8, DaldeVanStringIds.daldevan_error);
                    String tryAgainText = StringResources.stringResource(composer8, DaldeVanStringIds.daldevan_try_again);
                    boolean changed2 = composer8.changed(this.onEvent);
                    Object remembered2 = composer8.rememberedValue();
                    // The try-again action is cached like the other clicks and renewed only when
                    // onEvent changes.
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new EventDispatchAction(29, this.onEvent);
                        composer8.updateRememberedValue(remembered2);
                    }
                    // The status item spans the full width and shows the error text with a single
                    // try-again action bound to the cached callback.
                    StatusItemComposables.StatusItem(fillWidth, iconSquircle, errorText, null, new StatusActionModel(12, tryAgainText, (Function0) remembered2, false), null, null, composer8, 6, 104);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObject;
                int flags8 = ((Integer) flagsObject).intValue();
                if (composer9.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    // This branch lays out a column node by hand: the measure policy, composite
                    // key hash, composition locals and materialized modifier are all gathered
                    // before the node is started.
                    androidx.compose.foundation.layout.a0_2 columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer9, 0);
                    // The long key hash is folded to an int with Long.hashCode, which XORs the
                    // high and low 32 bits; 0x1_0000_0002 gives 3.
                    int compositeKeyHash = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer9.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer9, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier no node can be emitted, so the branch ends here with an
                    // exception instead of drawing anything.
                    if (composer9.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // The node must be started before it is created or reused. On first
                    // composition, while inserting, a new node comes from the factory; on
                    // recomposition the existing node is reused.
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(composeNodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    // The four gathered values are handed over with the composer in a fixed order
                    // before the first child is emitted.
                    k_2.t(composer9, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer9, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer9, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer9, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer9, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer9, 0);
                    boolean changed3 = composer9.changed(this.onEvent);
                    Object remembered3 = composer9.rememberedValue();
                    // The back action is cached in the composition and renewed only when onEvent
                    // changes.
                    if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new EventInvoker(7, this.onEvent);
                        composer9.updateRememberedValue(remembered3);
                    }
                    // The top bar gets empty title and subtitle strings; only the back icon, bound
                    // to the cached action, is supplied.
                    ViennaTopAppBarKt.ViennaTopAppBar(null, null, "", "", new ViennaDefaultClickableIconModel(null, null, (Function0) remembered3, backIcon), null, false, null, composer9, 3456, 227);
                    j2_2.c(composer9, b3_2.m(modifierCompanion, 20));
                    Modifier navbar = com.bumptech.glide.d_2.G(modifierCompanion);
                    Modifier paddedNavbar = j2_2.q(navbar, 0.0f, 0.0f, 0.0f, 16, 7);
                    AnnotatedString titleText = new AnnotatedString(StringResources.stringResource(composer9, TalneNorResIds.transaction_notifications_title));
                    AnnotatedString subtitleText = new AnnotatedString(StringResources.stringResource(composer9, TalneNorResIds.transaction_notifications_subtitle));
                    // Both text styles come from the typography composition local: h1 for the
                    // title and paragraph for the subtitle, with the secondary text color passed
                    // as well.
                    TextStyle titleStyle = ((ViennaTypography) composer9.consume(ViennaTypographyKt.LocalViennaTypography)).h1;
                    TextStyle subtitleStyle = ((ViennaTypography) composer9.consume(ViennaTypographyKt.LocalViennaTypography)).paragraph;
                    ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                    ScreenTemplate.Content(paddedNavbar, titleText, subtitleText, null, null, 0L, ColorTokens.textSecondary(composer9), titleStyle, subtitleStyle, composer9, 0, 568);
                    // endNode closes the node opened by startReusableNode. The top bar, spacer and
                    // title block are its children, so they must all be emitted before this call.
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObject;
                int flags9 = ((Integer) flagsObject).intValue();
                if (composer10.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    // The test tag exposes the error title item under this exact string.
                    Modifier errorTitleModifier = TestTagModifier.testTag(b3_2.c, "transaction_notifications_error_title_tag");
                    String errorTitle = StringResources.stringResource(composer10, TalneNorResIds.transaction_notifications_error_title);
                    BasePainter heartBrokenIcon2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer10, 0);
                    ColorTokens colorTokens3 = ColorTokens.INSTANCE;
                    long accentBackground = ColorTokens.backgroundAccent(composer10);
                    long iconPrimary2 = ColorTokens.iconPrimary(composer10);
                    long background3 = ColorTokens.backgroundNeutral(composer10);
                    long iconInverse2 = ColorTokens.iconInverse(composer10);
                    // The squircle layout matches case 7, except that the first slot takes the
                    // accent background instead of the neutral one.
                    DefaultViennaSquircleColors squircleColors2 = new DefaultViennaSquircleColors(accentBackground, background3, iconPrimary2, iconInverse2);
                    IconSquircle iconSquircle2 = new IconSquircle(heartBrokenIcon2, squircleColors2);
                    String refreshText = StringResources.stringResource(composer10, TalneNorResIds.transaction_notifications_error_refresh_button);
                    boolean changed4 = composer10.changed(this.onEvent);
                    Object remembered4 = composer10.rememberedValue();
                    if (changed4 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered4 = new EventInvoker(5, this.onEvent);
                        composer10.updateRememberedValue(remembered4);
                    }
                    // The refresh action is cached like the other clicks and attached as the
                    // status item's only action.
                    StatusItemComposables.StatusItem(errorTitleModifier, iconSquircle2, errorTitle, null, new StatusActionModel(12, refreshText, (Function0) remembered4, false), null, null, composer10, 6, 104);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                CodeWordScreensKt.CodeWordScreen(this.onEvent, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObject;
                int flags11 = ((Integer) flagsObject).intValue();
                if (composer12.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    String withdrawalTitle = StringResources.stringResource(composer12, CyteLixResourceIds2.trust_hand_request_withdrawal_amount_title);
                    boolean changed5 = composer12.changed(this.onEvent);
                    Object remembered5 = composer12.rememberedValue();
                    if (changed5 || remembered5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The title bar's callback is built with code 21 and stored in the
                        // composition; it is replaced only when onEvent changes.
                        remembered5 = new EventInvoker(21, this.onEvent);
                        composer12.updateRememberedValue(remembered5);
                    }
                    RalreZa.TitleBar(withdrawalTitle, false, null, null, null, (Function0) remembered5, composer12, 0, 30);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerObject;
                int flags12 = ((Integer) flagsObject).intValue();
                if (composer13.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    String successButtonText = StringResources.stringResource(composer13, CyteLixResourceIds2.trust_hand_success_button);
                    boolean changed6 = composer13.changed(this.onEvent);
                    Object remembered6 = composer13.rememberedValue();
                    if (changed6 || remembered6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered6 = new EventInvoker(24, this.onEvent);
                        composer13.updateRememberedValue(remembered6);
                    }
                    TorleViaModel successButton = new TorleViaModel(successButtonText, (Function0) remembered6, false, false, null, 60);
                    // Unlike case 2, the container padding is built directly from 24, 16, 24 and
                    // 16 rather than copied from the default style.
                    float horizontalPadding = 24;
                    float verticalPadding = 16;
                    TalvaTraKt.TalvaTra(successButton, null, false, ButtonDefaults.containerStyle(new p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), false, null, 0.0f, TorleViaDefaults.containerAppearance(null, 0L, composer13, 0, 7), composer13, 14), null, composer13, 0, 22);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                CheckDataScreenKt.CheckDataScreen(this.onEvent, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                QualeTraCalcScreen.Content(this.onEvent, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerObject;
                int flags15 = ((Integer) flagsObject).intValue();
                if (composer16.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    // Same target as case 17, but guarded by the skip check and given 0 as flags.
                    QualeTraSections.TopSection(this.onEvent, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObject;
                int flags16 = ((Integer) flagsObject).intValue();
                if (composer17.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    // Guarded counterpart of case 18, passing 0 as flags instead of k_2.w(1).
                    QualeTraSections.BottomSection(this.onEvent, composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                QualeTraSections.TopSection(this.onEvent, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                QualeTraSections.BottomSection(this.onEvent, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerObject;
                int flags19 = ((Integer) flagsObject).intValue();
                if (composer20.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    boolean changed7 = composer20.changed(this.onEvent);
                    Object remembered7 = composer20.rememberedValue();
                    if (changed7 || remembered7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The shimmer screen gets a callback built by ClickCallbackAdapter with
                        // code 26, renewed only when onEvent changes.
                        remembered7 = new ClickCallbackAdapter(26, this.onEvent);
                        composer20.updateRememberedValue(remembered7);
                    }
                    ShimmerScreens.ShimmerScreen((Function0) remembered7, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer21 = (Composer) composerObject;
                int flagsDefault = ((Integer) flagsObject).intValue();
                if (composer21.shouldExecute((flagsDefault & 3) != 2, flagsDefault & 1)) {
                    // Default branch: any index outside 0 to 19 renders the transaction history
                    // nav bar.
                    String historyTitle = StringResources.stringResource(composer21, TorteRixStrings.corporate_card_transaction_history_title);
                    AnnotatedString historyTitleText = new AnnotatedString(historyTitle);
                    NavBarCollapsableText navBarCollapsableText = new NavBarCollapsableText(historyTitleText, null);
                    // The title is wrapped twice, first as collapsable nav bar text and then in a
                    // TitleFirstTextContainer whose other two parts are null.
                    TitleFirstTextContainer titleFirstTextContainer = new TitleFirstTextContainer(navBarCollapsableText, null, null);
                    BasePainter backIcon2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer21, 0);
                    String backSemantics = StringResources.stringResource(composer21, TorteRixStrings.corporate_card_transaction_nav_back_semantics);
                    boolean changed8 = composer21.changed(this.onEvent);
                    Object remembered8 = composer21.rememberedValue();
                    if (changed8 || remembered8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered8 = new ClickCallbackAdapter(27, this.onEvent);
                        composer21.updateRememberedValue(remembered8);
                    }
                    // The back icon model carries the back semantics string, the cached action
                    // built with code 27 and the back painter.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(backSemantics, null, (Function0) remembered8, backIcon2);
                    WeakHashMap insetsCache = androidx.compose.foundation.layout.o3_2.w;
                    // Content padding is derived from the current status bar insets together with
                    // 16.
                    NavBarLayouts.NavBarLayout(titleFirstTextContainer, null, null, AppHelpers.paddingWithInsets(CurrentWindowInsets.statusBars(composer21), 16, composer21), null, viennaDefaultClickableIconModel, null, false, null, null, composer21, 48, 1972);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
