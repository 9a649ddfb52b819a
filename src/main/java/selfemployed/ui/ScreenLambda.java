/*
 * Implements a Kotlin two-argument function that Compose calls with a Composer and an Integer of
 * change flags, and draws one screen's header according to the int fixed when the object is built.
 * Every branch is fed by the same three captured values: an int selector, a TaggedDelegate and a
 * Function1 callback. The TaggedDelegate goes unchanged into the called layout. The callback is
 * either passed straight through or wrapped in a Function0 that is cached in the composer's
 * remembered slot. Most branches first ask the composer whether they may skip, and six branches
 * call their layout without that test.
 */
package selfemployed.ui;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.actions3.UiHelpers;
import app.auth3.TaggedDelegate;
import app.ralmeto.RalmeToStrings;
import app.ralmeto.ui.EventAction;
import app.budget.BudgetStringIds;
import app.budget.OtherCategoriesMonthIds;
import app.bundle.BundleFactory;
import app.chart2.ClickEventCallback;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.compose.ui.RalreZa;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.welvitro.banner.BlockTransactionsComposables;
import app.navbar.DefaultIllustrationStyle;
import app.navbar.DefaultNavBarStyle;
import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.lanroria.DrawableResources;
import app.lanroria.LanroRiaStrings;
import app.norleren.resources.NorlerenStrings;
import app.norleren.ui.NorlerenEventAction;
import app.producthistory.StringIds;
import app.receipt.ReceiptStrings;
import app.residence.ResidenceComposables;
import app.resources8.ViennaIconIds;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.events.ViewEventClickAction;
import app.ui.resources.CyteLixResourceIds2;
import app.ui.screens4.PrivilegeEventDispatcher;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import accruals.ui.AddAccrualsKt;
import certificate2.CertificateStringIds;
import app.valnovia.complete.CompleteDataComposables;
import drawing.ColorValue;
import drawing.ComposeModifierScope;
import drawing.Shapes;
import exchangerate.widget.ExchangeRateScreenKt;
import zennobex.ui.ZennoBexScreenKt;
import graphics.paint.BasePainter;
import prirelix.ui.EventInvoker;
import premium.benefit.PremiumUtils;
import refinance.ui.RefinLoansScreensKt;
import selfemployed.resources.SelfEmployedStrings;
import titlebar.TitleBars;
import ui.foreignextdoc.ForeignExtendingDocScreenKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ClickEventLambda;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.CurrentWindowInsets;

/**
 * Composable lambda that renders one of several top bars, chosen by {@link #switchId}.
 */
public final class ScreenLambda
implements Function2 {
    /**
     * Picks the switch branch in invoke. Because the field is final, one instance always renders
     * the same header. Values 0 to 28 each have their own case; for example, 22 builds the budget
     * header from the month array. Every other value, negative ones included, reaches the default
     * case.
     */
    public final int switchId;
    /**
     * Passed unchanged as an argument to the layout call of every branch; nothing in this class
     * reads or alters it.
     */
    public final TaggedDelegate state;
    /**
     * Used by every branch. Branches that call another screen's TopBar hand it over as is. The
     * rest wrap it in a Function0 object built with a branch-specific int and keep that wrapper in
     * the composer's remembered slot, so the wrapper survives recompositions.
     */
    public final Function1 callback;

    /**
     * Stores n as the selector together with the delegate and the callback. No argument is checked
     * here, so whatever is passed is kept as given until invoke uses it.
     */
    public ScreenLambda(int tag, TaggedDelegate taggedDelegate, Function1 function1, int n) {
        this.switchId = n;
        this.state = taggedDelegate;
        this.callback = function1;
    }

    /**
     * Same assignments as the other constructors, with the delegate first and the callback second;
     * the trailing int is again the selector.
     */
    public ScreenLambda(TaggedDelegate taggedDelegate, Function1 function1, int n) {
        this.switchId = n;
        this.state = taggedDelegate;
        this.callback = function1;
    }

    /**
     * Callback first, delegate second. The order of the two assignments has no effect because they
     * write separate final fields.
     */
    public ScreenLambda(Function1 function1, TaggedDelegate taggedDelegate, int n) {
        this.switchId = n;
        this.callback = function1;
        this.state = taggedDelegate;
    }

    /**
     * Called by the composition with the Composer as the first argument and the change flags,
     * boxed as an Integer, as the second. Every branch casts both back and returns Unit.INSTANCE.
     * An argument of the wrong type fails with ClassCastException at the cast, before anything is
     * emitted.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int switchId = this.switchId;
        TaggedDelegate taggedDelegate = this.state;
        // The composer's empty sentinel is read once per call. Each caching step compares the
        // remembered slot against it by identity, which tells a slot that was never written at
        // this position apart from one that holds a stored wrapper.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Function1 function1 = this.callback;
        // The branch depends only on switchId. Every recomposition of one instance therefore takes
        // the same path, which keeps the group structure recorded by the composer stable from pass
        // to pass.
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The composer may skip only when the low two bits of changed equal 2. With
                // changed = 2, (2 & 3) != 2 is false and changed & 1 is 0, so skipping is allowed.
                // With changed = 0 or changed = 3, the first argument is true and the body runs.
                // Every skippable branch below opens with this same test.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources.stringResource(composer, SelfEmployedStrings.self_employed_change_login);
                    String description = StringResources.stringResource(composer, SelfEmployedStrings.self_employed_input_data);
                    // The wrapper is rebuilt only when function1 differs from the value recorded
                    // at this position, or when nothing has been stored yet. Otherwise the earlier
                    // wrapper is reused, so the callee receives the same Function0 instance on
                    // every pass instead of a fresh object each time.
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new ClickEventAction(1, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    // Case 0 and case 2 call the same TopBar. They differ only in their two string
                    // resources and in the int given to ClickEventAction: 1 here, 8 there.
                    SelfEmployedScreens.TopBar(title, description, taggedDelegate, onClick, composer, 0);
                } else {
                    // Reached when the composer allows skipping; the output recorded for this
                    // group is kept as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // The wrapper for this branch is built with 7. It is cast to Function0 at
                        // the call, like the named onClick values elsewhere.
                        cached = new ClickEventAction(7, function1);
                        composer.updateRememberedValue(cached);
                    }
                    // This is the only branch that calls LendingScreen instead of a header
                    // function, yet it still follows the remember-then-call pattern of the header
                    // branches.
                    SelfEmployedScreenKt.LendingScreen(taggedDelegate, (Function0) cached, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Pending-state title and description; everything else matches case 0.
                    String title = StringResources.stringResource(composer, SelfEmployedStrings.self_employed_pending_title);
                    String description = StringResources.stringResource(composer, SelfEmployedStrings.self_employed_pending_description);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new ClickEventAction(8, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    SelfEmployedScreens.TopBar(title, description, taggedDelegate, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Hands function1 itself to the callee, with no Function0 wrapper and no
                    // remembered slot, so this class does no caching of the callback for this
                    // branch.
                    CompleteDataComposables.TopBar(taggedDelegate, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Paired with case 3: same callee and same delegate and callback. Here the Integer
                // is cast and null-checked through getClass but never read, and no skip test is
                // made. The last argument comes from k_2.w(1) instead of the literal 0. The cast
                // and the getClass call throw if object2 is not an Integer or is null.
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                CompleteDataComposables.TopBar(taggedDelegate, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // Four classes named EventDispatchAction from different packages are used
                        // in this switch. Java cannot import more than one of them by simple name,
                        // so each is written fully qualified; this one is built with 11.
                        cached = new app.authsettings.ui.EventDispatchAction(11, function1);
                        composer.updateRememberedValue(cached);
                    }
                    // The exchange-rate toolbar receives the delegate and the remembered
                    // Function0, with 0 as its last argument, like most direct calls here.
                    ExchangeRateScreenKt.exchangeRateToolbar(taggedDelegate, (Function0) cached, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only a title string is resolved; no description is read for this branch.
                    String title = StringResources.stringResource(composer, CertificateStringIds.brarivia_ordered_title);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new ClickEventCallback(13, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    // TitleBar gets false as its second argument and 48 as its last, where most
                    // other branches pass 0 in that last position.
                    TitleBars.TitleBar(title, false, taggedDelegate, onClick, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same pass-through pattern as case 3, calling
                    // ForeignExtendingDocScreenKt.TopBar; case 8 is its unconditional counterpart.
                    ForeignExtendingDocScreenKt.TopBar(taggedDelegate, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Counterpart of case 7 without the skip test, built like case 4: the Integer is
                // null-checked and discarded, and the last argument comes from k_2.w(1).
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ForeignExtendingDocScreenKt.TopBar(taggedDelegate, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The collapsible text receives two AnnotatedString objects built from the
                    // same receipt resource, so both forms show the same words. The container's
                    // second and third arguments are null, leaving the title as its only text.
                    TitleFirstTextContainer container = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            ReceiptStrings.receipt_c2c_selection_screen_title)),
                            new AnnotatedString(StringResources.stringResource(composer, ReceiptStrings.receipt_c2c_selection_screen_title))), null,
                            null);
                    // Every NavBar and IllustratedNavBar branch pairs this vienna_icon_back
                    // painter with its remembered Function0 in a ViennaDefaultClickableIconModel
                    // whose first two arguments are null.
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new EventInvoker(2, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    // Only the container, the delegate and the back button are supplied. Every
                    // other parameter is null or false, and the trailing 1980 is passed as given.
                    NavBarLayouts.NavBar(container, taggedDelegate, null, null, null, backButton, null, false, null, null, composer, 0, 1980);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Case 10 is the unconditional form of case 11. In this pair the call without a
                // skip test has the lower selector, the reverse of pairs 3/4, 7/8, 12/13, 19/20
                // and 25/26.
                RefinLoansScreensKt.topBar(taggedDelegate, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Skippable form of the refinance topBar; function1 is passed directly, as in
                    // case 3.
                    RefinLoansScreensKt.topBar(taggedDelegate, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // ZennoBexScreenKt.TopBar receives the raw callback; case 13 repeats this call
                    // without the skip test.
                    ZennoBexScreenKt.TopBar(taggedDelegate, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Unconditional counterpart of case 12: the Integer is null-checked and ignored,
                // and the last argument comes from k_2.w(1).
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ZennoBexScreenKt.TopBar(taggedDelegate, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A single background color serves the box behind the bar and, further down,
                    // the background parameter of both style objects. Changing
                    // ColorTokens.backgroundColor therefore recolors all three together.
                    long backgroundColor = ColorTokens.backgroundColor;
                    ComposeModifierScope shape = Shapes.defaultShape;
                    Modifier modifier = BackgroundModifiers.background(androidx.compose.ui.j_2.b, backgroundColor, shape);
                    MeasurePolicy policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    // Long.hashCode folds the 64-bit value from composer.getCompositeKeyHashCode() into the int that is
                    // later stored through setCompositeKeyHash.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The current composition locals and the materialized modifier are captured
                    // before the node opens, because they are among the values handed to the node
                    // right after it is created or reused.
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer, modifier);
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // A composer with no applier cannot attach layout nodes, so this branch ends
                    // in a throw there instead of emitting anything.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // Box layout node wrapping the navigation bar
                    composer.startReusableNode();
                    // On the first pass the composer is inserting, and a new node is built from
                    // the factory. On later passes the existing node is reused, which requires the
                    // same nodes to be emitted in the same order each time.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash, the call with no value, and the
                    // modifier are applied to the node in this fixed order. Every value comes from
                    // a local computed before startReusableNode.
                    androidx.compose.runtime.k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                    // Everything built from here until endNode is emitted inside the box node.
                    // Title and subtitle are read from the norleren string resources.
                    NavBarCollapsableText title = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer, NorlerenStrings.norleren_title)),
                            new AnnotatedString(StringResources.stringResource(composer, NorlerenStrings.norleren_title)));
                    // The subtitle carries a single AnnotatedString and null as its second form,
                    // unlike the title, which carries two copies of one resource.
                    NavBarCollapsableText subtitle = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer, NorlerenStrings.norleren_subtitle)), null);
                    TitleFirstTextContainer container = new TitleFirstTextContainer(title, null, subtitle);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // The wrapper is built with 9 and is remembered inside the box group, so
                        // its slot belongs to this node's content.
                        cached = new NorlerenEventAction(9, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    long contentColor = ColorTokens.contentColor;
                    // The content color fills two parameters of each style object, and the
                    // background color fills one, so the bar's own background matches the box
                    // behind it.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(backgroundColor, 0.0f, null, contentColor, null, 0L, 0L, contentColor, null, composer, 14318);
                    DefaultViennaTextContainerStyle textStyle = ViennaDefaults.createSquircleCard(backgroundColor, null, null, contentColor, null, 0L, null, contentColor, 0.0f, 0.0f, null, null, 3,
                            composer, 491382);
                    // Status-bar insets with 16, the same call as in case 21. Cases 16 and 22 use
                    // system bars with 0xf | 0x10, which evaluates to 31.
                    q1_2 insets = PremiumUtils.onlySides(CurrentWindowInsets.statusBars(composer), 16, composer);
                    // This is one of the branches that hands NavBar both a navBarStyle and a
                    // textStyle. Case 21 supplies only the first, and cases 15 and 17 supply only
                    // the second.
                    NavBarLayouts.NavBar(container, taggedDelegate, null, insets, null, backButton, null, false, navBarStyle, textStyle, composer, 0, 436);
                    // Closes the node opened by startReusableNode. Without it the composer's node
                    // nesting would be unbalanced, and later emissions would attach to the wrong
                    // parent.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Title and subtitle each hold two AnnotatedString copies of one lanroria
                    // resource.
                    NavBarCollapsableText title = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_individual_info_title)),
                            new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_individual_info_title)));
                    NavBarCollapsableText subtitle = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_individual_info_subtitle)),
                            new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_individual_info_subtitle)));
                    TitleFirstTextContainer container = new TitleFirstTextContainer(title, null, subtitle);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new ViewEventClickAction(4, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    // The four values reach p2_2 in the order 24, 16, 24, 16. Case 17 passes 24,
                    // 24, 24, 0, and cases 23, 27 and 28 pass 24 for all four.
                    float horizontal = 24;
                    float vertical = 16;
                    DefaultViennaTextContainerStyle textStyle = ViennaDefaults.createSquircleCard(0L, new p2_2(horizontal, vertical, horizontal, vertical), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f,
                            null, null, 0, composer, 524285);
                    // textStyle is the only style supplied; the navBarStyle position stays null.
                    NavBarLayouts.NavBar(container, taggedDelegate, null, null, null, backButton, null, false, null, textStyle, composer, 0, 956);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleFirstTextContainer container = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer, StringIds.welvador_v3_title)),
                            new AnnotatedString(StringResources.stringResource(composer, StringIds.welvador_v3_title))), null, null);
                    // 0xf | 0x10 is 31, the same value case 22 passes. Both derive their insets
                    // from system bars rather than status bars.
                    q1_2 insets = PremiumUtils.onlySides(CurrentWindowInsets.systemBars(composer), 0xf | 0x10, composer);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new ViewEventClickAction(13, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    // No style objects are passed here; only the container, the delegate, the
                    // insets and the back button are given.
                    NavBarLayouts.NavBar(container, taggedDelegate, null, insets, null, backButton, null, false, null, null, composer, 0, 1972);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    NavBarCollapsableText title = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_sign_title)),
                            new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_sign_title)));
                    // The description holds two copies of the sign-description resource and
                    // becomes the container's third entry.
                    NavBarCollapsableText description = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_sign_description)),
                            new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_sign_description)));
                    TitleFirstTextContainer container = new TitleFirstTextContainer(title, null, description);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // ClickEventLambda is built with 29 and the callback. Like every other
                        // wrapper in this switch, it is used through the Function0 cast that
                        // follows.
                        cached = new ClickEventLambda(29, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    // One padding value fills the first three positions, and the fourth is 0, so
                    // this is the only branch with a zero in that set.
                    float padding = 24;
                    DefaultViennaTextContainerStyle textStyle = ViennaDefaults.createSquircleCard(0L, new p2_2(padding, padding, padding, 0), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                            null, 0, composer, 524285);
                    NavBarLayouts.NavBar(container, taggedDelegate, null, null, null, backButton, null, false, null, textStyle, composer, 0, 956);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // PrivilegeEventDispatcher is built with 16; the remembered object is cast
                        // to Function0 at the call.
                        cached = new PrivilegeEventDispatcher(16, function1);
                        composer.updateRememberedValue(cached);
                    }
                    // The blocked-transactions TopBar takes the delegate and the wrapper, with 0
                    // as its last argument.
                    BlockTransactionsComposables.TopBar(taggedDelegate, (Function0) cached, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Skippable form of the residence TopBar with the raw callback; case 20 is the
                    // unconditional form.
                    ResidenceComposables.TopBar(taggedDelegate, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Counterpart of case 19: the Integer is null-checked and discarded, no skip test
                // is made, and the last argument comes from k_2.w(1).
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ResidenceComposables.TopBar(taggedDelegate, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AnnotatedString titleText = new AnnotatedString(StringResources.stringResource(composer, RalmeToStrings.blocking_accounts_close_choose_account_title));
                    AnnotatedString descriptionText = new AnnotatedString(StringResources.stringResource(composer,
                            RalmeToStrings.blocking_accounts_close_choose_account_description));
                    // One AnnotatedString instance fills both parameters, where other cases build
                    // two equal copies from one resource.
                    NavBarCollapsableText title = new NavBarCollapsableText(titleText, titleText);
                    NavBarCollapsableText description = new NavBarCollapsableText(descriptionText, descriptionText);
                    TitleFirstTextContainer container = new TitleFirstTextContainer(title, null, description);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // EventAction is built with 1 and reused across passes until function1
                        // changes.
                        cached = new EventAction(1, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    // Status-bar insets with 16, as in case 14.
                    q1_2 insets = PremiumUtils.onlySides(CurrentWindowInsets.statusBars(composer), 16, composer);
                    // A label style with zero or null values for every explicit parameter. Only
                    // the trailing 16351 differs from the call in case 14, which passes real
                    // colors.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.createLabelStyle(0L, 0.0f, null, 0L, null, 0L, 0L, 0L, null, composer, 16351);
                    NavBarLayouts.NavBar(container, taggedDelegate, null, insets, null, backButton, null, false, navBarStyle, null, composer, 0, 1460);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // the subtitle names the current month
                    TitleFirstTextContainer container = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            BudgetStringIds.budget_other_categories_title)),
                            new AnnotatedString(StringResources.stringResource(composer, BudgetStringIds.budget_other_categories_title))), null,
                            new NavBarCollapsableText(new AnnotatedString(StringResources.getFormattedString(BudgetStringIds.budget_other_categories_subtitle,
                            new Object[]{StringResources.stringArrayResource(composer, OtherCategoriesMonthIds.budget_other_categories_month)[LocalDate.now()
                            .getMonthValue() - 1]}, composer)), null));
                    // System-bar insets with 31, the same as case 16.
                    q1_2 insets = PremiumUtils.onlySides(CurrentWindowInsets.systemBars(composer), 0xf | 0x10, composer);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // The budget package's EventDispatchAction, built with 20 here and with 21
                        // in case 23.
                        cached = new app.budget.ui2.EventDispatchAction(20, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    NavBarLayouts.NavBar(container, taggedDelegate, null, insets, null, backButton, null, false, null, null, composer, 0, 1972);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The header drawable is loaded first and becomes the first argument of
                    // IllustratedNavBar, which takes the place of NavBar in cases 23, 27 and 28.
                    BasePainter header = BundleFactory.painterResource(DrawableResources.lanroria_account_opened_header, composer, 0);
                    NavBarCollapsableText title = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_status_account_opened_title)),
                            new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_status_account_opened_title)));
                    NavBarCollapsableText subtitle = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_status_account_opened_subtitle)),
                            new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_status_account_opened_subtitle)));
                    // The container holds a title and a subtitle, each with two copies of one
                    // resource; case 27 keeps only the title.
                    TitleFirstTextContainer container = new TitleFirstTextContainer(title, null, subtitle);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new app.budget.ui2.EventDispatchAction(21, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    float padding = 24;
                    // Padding of 24 on all four positions, shared with cases 27 and 28.
                    DefaultViennaTextContainerStyle textStyle = ViennaDefaults.createSquircleCard(0L, new p2_2(padding, padding, padding, padding), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                            null, 0, composer, 524285);
                    // Cases 23 and 27 pass the same trailing ints (8, 0, 16120). Case 28, which
                    // also supplies an illustration style, passes 12024 as the last one.
                    NavBarLayouts.IllustratedNavBar(header, container, taggedDelegate, null, null, null, backButton, null, false, null, null, null, textStyle, composer, 8,
                            0, 16120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The title is a plain String, not an AnnotatedString, because the scaffold
                    // below takes text directly.
                    String title = StringResources.stringResource(composer, CyteLixResourceIds2.trust_hand_current_conditions_title);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new app.dispatch7.EventDispatchAction(1, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    // RalreZa.NavBarScaffold replaces NavBar in this branch. It gets false, two
                    // nulls, the delegate, the back callback, and trailing ints 0 and 14.
                    RalreZa.NavBarScaffold(title, false, null, null, taggedDelegate, onBack, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // UiHelpers.TopBar receives the raw callback; case 26 makes the same call
                    // without the skip test.
                    UiHelpers.TopBar(taggedDelegate, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Counterpart of case 25: the Integer is null-checked and ignored, and the last
                // argument comes from k_2.w(1).
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                UiHelpers.TopBar(taggedDelegate, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BasePainter header = BundleFactory.painterResource(DrawableResources.lanroria_continue_header, composer, 0);
                    // The container has only a title, made of two copies of the welcome-continue
                    // resource.
                    TitleFirstTextContainer container = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_welcome_continue_title)),
                            new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_welcome_continue_title))),
                            null, null);
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // The lanroria EventDispatchAction is built with 3 here and with 4 in case
                        // 28.
                        cached = new app.lanroria.ui.EventDispatchAction(3, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    float padding = 24;
                    DefaultViennaTextContainerStyle textStyle = ViennaDefaults.createSquircleCard(0L, new p2_2(padding, padding, padding, padding), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                            null, 0, composer, 524285);
                    // Identical to the call in case 23 apart from the header painter and the
                    // container contents.
                    NavBarLayouts.IllustratedNavBar(header, container, taggedDelegate, null, null, null, backButton, null, false, null, null, null, textStyle, composer, 8,
                            0, 16120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BasePainter header = BundleFactory.painterResource(DrawableResources.lanroria_landing_header, composer, 0);
                    // The title has two copies of one resource, while the subtitle has a single
                    // form with null second, like the subtitles in cases 14 and 22.
                    TitleFirstTextContainer container = new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_welcome_landing_title)),
                            new AnnotatedString(StringResources.stringResource(composer, LanroRiaStrings.lanroria_welcome_landing_title))),
                            null,
                            new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer,
                            LanroRiaStrings.lanroria_welcome_landing_subtitle)), null));
                    BasePainter backIcon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    boolean invalid = composer.changed(function1);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new app.lanroria.ui.EventDispatchAction(4, function1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    ViennaDefaultClickableIconModel backButton = new ViennaDefaultClickableIconModel(null, null, onBack, backIcon);
                    // The scale object from androidx.compose.ui.layout feeds the illustration
                    // style built on the next line.
                    androidx.compose.ui.layout.l_2 scale = androidx.compose.ui.layout.m.a;
                    // This is the only branch that passes a non-null illustration style; cases 23
                    // and 27 leave that position null.
                    DefaultIllustrationStyle illustrationStyle = ViennaDefaults.createImageStyle(ColorValue.defaultValue, scale, 1);
                    float padding = 24;
                    DefaultViennaTextContainerStyle textStyle = ViennaDefaults.createSquircleCard(0L, new p2_2(padding, padding, padding, padding), null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null,
                            null, 0, composer, 524285);
                    NavBarLayouts.IllustratedNavBar(header, container, taggedDelegate, null, null, null, backButton, null, false, null, illustrationStyle, null, textStyle, composer, 8,
                            0, 12024);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every selector outside 0 to 28. An out-of-range or negative value therefore
            // renders the accruals TopBar instead of failing.
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The skippable call with the raw callback and 0 as its last argument; no
                    // unconditional form exists for this callee.
                    AddAccrualsKt.TopBar(taggedDelegate, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
