/*
 * Replays one of many composable calls that take only a Modifier, when invoked with a Composer and
 * a Number, and kind picks the call. Both constructors only store the Modifier and a kind. Most
 * branches ignore the Number's value and call their target with k_2.w applied to a small constant.
 * Kinds 5, 9 and 24 instead test the Number with shouldExecute and otherwise skip the group. Kind
 * 9 builds a layout node inline with an icon and two texts, and kind 20 returns the Modifier
 * rather than Unit.INSTANCE.
 */
package app.ui.compose;

import text.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.ModifierDefaults;
import app.bundle.BundleFactory;
import app.valvolio.impl.StringIds;
import app.valvolio.ui.PortfolioSectionsKt;
import app.constants.MidaLiaScreen;
import app.squircle.compose.SquircleDimensionsKt;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose2.BiometricsOffer;
import app.ui.compose5.DialogDetailComposables;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.utils.StringResources;
import app.compose6.BackgroundModifiers;
import app.bottomsheet.SpecialOffersComposables;
import app.bravanix.compose.VellaRaScreenKt;
import app.chat.compose.OptionDetailsKt;
import app.nav.SurveyScreenKt;
import app.composeutil.ElnoLioHelpers;
import app.view.helpers.UiHelpers;
import app.resources8.ViennaIconIds;
import qualetra.OptionsDetailsCardComposables;
import accountdetails.widgets.AccountActionsWidgetKt;
import accountdetails.widgets.AlraLixWidgetKt;
import lounges.ui.FindOperationComposablesKt;
import premium.ui.PremiumComponents;
import com.bumptech.glide.c_2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ModifierScreenLambda implements Function2 {
    /**
     * Selects the branch: 0 to 28 have their own case, and any other value falls to the default.
     */
    public final int kind;
    public final Modifier modifier;

    /**
     * Stores i directly as kind.
     */
    public ModifierScreenLambda(Modifier modifier, int i) {
        this.kind = i;
        this.modifier = modifier;
    }

    /**
     * Uses the second int, i1, as kind; i is never stored.
     */
    public ModifierScreenLambda(Modifier modifier, int i, int i1) {
        this.kind = i1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // composer and modifier are shared scratch locals across branches, while composer2 is used
        // only by kind 20.
        Composer composer;
        Modifier modifier;
        Composer composer2;
        // kind selects which composable this lambda runs
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The constant given to k_2.w varies by target: 1 here, 7 for kinds 2, 4, 23 and
                // 28, and 55 for kind 3.
                ApplicationStatusScreensKt.ApplicationStatusScreen(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                DocScannerScreenKt.DocScannerScreen(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                MeetingAppointmentScreenKt.MeetingAppointmentScreen(this.modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                ElnoLioHelpers.BrokerContent(this.modifier, composer, k_2.w(55));
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                BiometricsOffer.BiometricsOfferContent(this.modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // PremiumContent runs only when shouldExecute allows it and receives 0 for both of
                // its int arguments; otherwise skipToGroupEnd is called instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PremiumComponents.PremiumContent(this.modifier, 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                OptionsDetailsCardComposables.OptionsDetailsCard(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                OptionsDetailsCardComposables.OptionsDetailsCardHeader(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                OptionsDetailsCardComposables.OptionsDetailsCardFooter(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) obj;
                // Example: a value of 2 makes (2 & 3) != 2 false and passes a low bit of 0, so the
                // branch takes the skipToGroupEnd path.
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextStyle b1Bold;
                    // The stored Modifier is used twice: once through b3_2.d for the node itself,
                    // and again as the base for both text modifiers.
                    modifier = this.modifier;
                    Modifier fillModifier = b3_2.d(modifier, 1.0f);
                    // The measure policy, composite key hash and composition local map are read
                    // before the node is started, because they are set on the node right after it
                    // is created or reused.
                    MeasurePolicy measurePolicy = z_2.a(i_2.c, b.n, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier the branch calls k_2.j and then throws null, so no node
                    // is started.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    } else {
                        // The icon, title and description are emitted between composer.startReusableNode() and
                        // composer.endNode(). The k_2.t, k_2.i and k_2.q calls run first, in this order,
                        // before any child.
                        composer.startReusableNode();
                        // While inserting, a new node is created from the factory; otherwise the
                        // node already at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        // Three k_2.t calls carry objects (the policy, the local map and the
                        // modifier), k_2.i carries the int hash and k_2.q takes no value, each
                        // paired with its own ModifierDefaults entry.
                        k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        c_2.r(BundleFactory.painterResource(ViennaIconIds.vienna_icon_closecancelx, composer, 0), SquircleDimensionsKt.defaultDimensions(composer), null, null, false, false, null, null, null, null, composer, 3080, 1012);
                        String title = StringResources.stringResource(composer, StringIds.valvolio_error_title);
                        ProvidableCompositionLocal compositionLocalKey = ViennaTypographyKt.LocalViennaTypography;
                        // b1Bold is a reused local: it holds h2 for the title and is then
                        // reassigned to b1Regular for the description.
                        b1Bold = ((ViennaTypography) composer.consume(compositionLocalKey)).h2;
                        // The title passes 0L in the slot where the description passes a color
                        // from ColorTokens, and both pass 3 in the following position.
                        TextComposables.text(title, j2_2.q(modifier, 0.0f, 24, 0.0f, 0.0f, 13), 0L, 3, 0, 0, null, null, b1Bold, composer, 0, 500);
                        String description = StringResources.stringResource(composer, StringIds.valvolio_error_desc);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        long color = ColorTokens.dynamicColorUpperP0(composer);
                        b1Bold = ((ViennaTypography) composer.consume(compositionLocalKey)).b1Regular;
                        TextComposables.text(description, j2_2.m(modifier, 16), color, 3, 0, 0, null, null, b1Bold, composer, 0, 496);
                        // endNode closes the node opened by startReusableNode, so any early return
                        // added between them would leave that node open.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 10 to 14 each render one portfolio section with the same argument shape,
                // differing only in the target method.
                PortfolioSectionsKt.PortfolioHeaderSection(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                PortfolioSectionsKt.PortfolioSummarySection(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                PortfolioSectionsKt.PortfolioDetailsSection(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                PortfolioSectionsKt.PortfolioHistorySection(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                PortfolioSectionsKt.PortfolioFooterSection(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                VellaRaScreenKt.VellaRaScreen(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                SurveyScreenKt.SurveyScreen(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                OptionDetailsKt.OptionDetailsHeader(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                OptionDetailsKt.OptionDetailsBody(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                OptionDetailsKt.OptionDetailsFooter(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Opens and immediately closes a replace group under a fixed key, so the composer
                // records a group at this point even though nothing is emitted.
                composer2.startReplaceGroup(-258677928);
                composer2.endReplaceGroup();
                // Only this branch returns the stored Modifier instead of Unit.INSTANCE, so a
                // caller using kind 20 reads the result as a Modifier. composer2.startReplaceGroup and composer2.endReplaceGroup
                // run before the return and receive no content in between.
                return this.modifier;
            case 21:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.Placeholder(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                FindOperationComposablesKt.FindOperationContent(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                DialogDetailComposables.DialogDetailContent(this.modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 24:
                composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Passes the Modifier through BackgroundModifiers.scroll with a state from
                    // rememberScrollState. Kind 25 instead calls SpecialOffersContent with the
                    // bare Modifier and k_2.w(1).
                    SpecialOffersComposables.SpecialOffersContent(BackgroundModifiers.scroll(this.modifier, BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                SpecialOffersComposables.SpecialOffersContent(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                SpecialOffersComposables.SpecialOffersPlaceholder(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                MidaLiaScreen.MidaLiaContent(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Like kind 2, this target gets k_2.w(7) rather than k_2.w(1).
                AccountActionsWidgetKt.AccountActionsWidget(this.modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, including negative values, renders
            // AlraLixWidget.
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                AlraLixWidgetKt.AlraLixWidget(this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
