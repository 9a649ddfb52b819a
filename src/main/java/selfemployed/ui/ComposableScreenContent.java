/*
 * Provides top-bar content for several screens as a two-argument Compose lambda. `invoke` receives
 * a `Composer` and an `Integer` of flags, picks a branch from the index fixed at construction, and
 * draws one bar wired to the stored `label` and `onBack`. Some branches hand both values to an
 * existing top-bar composable. Others build the bar inline from an `AnnotatedTextModel` title, a
 * back icon model and style objects from `ViennaDefaults`, then pass these to
 * `NavBarLayouts.TextContainerNavBar`. Guarded branches ask the `Composer` whether to run and call
 * `skipToGroupEnd` otherwise. The three constructors differ only in argument order and each fills
 * the same three fields.
 */
package selfemployed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth3.TaggedDelegate;

import app.brokerage.TestTagModifier;

import app.gift.ui2.TasksScreenKt;

import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TextContainerViennaTopAppBarStyle;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;

import app.ui.theme2.ColorTokens;

import app.ui.compose11.AnnotatedTextModel;

import app.utils.StringResources;

import app.clickableicon.DefaultViennaClickableIconModel;

import app.bundle.BundleFactory;

import app.ucard.AppealsComposables;

import app.ixtario.content.TypographyStyle;

import app.alledex.AlleDexStringIds;

import app.welcome.res.WelcomeStringIds;

import app.welvitro.banner.BlockTransactionsComposables;

import accountselection.ui.ActivateCardScreenKt;

import certificatecreate.StringIds;

import cyravex.ui.CyraVexScreensKt;

import prirelix.ui.PremiumScreens;

import qualelix.di.QualeLixStringIds;

import app.resources8.ViennaIconIds;

import tordefen.help.compose.TordeFenHelpComposablesKt;

import exchangerate.widget.ExchangeRateScreenKt;

import premium.PremiumStringIds;

import color.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenContent implements Function2 {
    /**
     * Branch index read by `invoke`. Indices 0–12 have their own branches, and every other value
     * falls to the default branch that draws the cyraVex top bar.
     */
    public final int $case;
    /**
     * Handed unchanged to whichever composable a branch calls. No branch reads or alters it here.
     */
    public final TaggedDelegate label;
    /**
     * Back action. Inline branches place it as the click action of a
     * `DefaultViennaClickableIconModel`, and delegating branches pass it straight on, so this
     * class itself never calls it.
     */
    public final Function0 onBack;

    /**
     * Stores its last int argument as `$case`. The other two constructors take the index as their
     * only int.
     */
    public ComposableScreenContent(TaggedDelegate taggedDelegate, Function0 function0, int i, int i1) {
        this.$case = i1;
        this.onBack = function0;
        this.label = taggedDelegate;
    }

    public ComposableScreenContent(Function0 function0, TaggedDelegate taggedDelegate, int i) {
        this.$case = i;
        this.onBack = function0;
        this.label = taggedDelegate;
    }

    public ComposableScreenContent(TaggedDelegate taggedDelegate, Function0 function0, int i) {
        this.$case = i;
        this.label = taggedDelegate;
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Stays false, so the conditional in case 1 reduces to the same test the other guarded
        // branches use: run unless the low flag bits equal 2.
        boolean z = false;
        switch (this.$case) {
            case 0:
                // Delegating branches unbox the flags but never test them. They call through on
                // every invocation, giving the callee its own fixed final argument.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SelfEmployedScreenKt.LendingScreen(this.label, this.onBack, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits decide whether the first argument is true. For flags 2 or 6
                // (both give 2 after masking with 3) it is false, and for 0, 1 or 3 it is true.
                // The lowest bit goes in as the second argument, and when `shouldExecute` returns
                // false the else path runs.
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // Passes an empty string in the slot between `label` and `onBack`.
                    AppealsComposables.appealsTopBar(48, composer2, this.label, "", this.onBack);
                } else {
                    // Lets the `Composer` move past this group's content when the body is not run
                    // this time.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The same title model is used for the expanded and collapsed states.
                    AnnotatedTextModel textModel = new AnnotatedTextModel(StringResources.stringResource(composer3, QualeLixStringIds.qualelix_tasks_title));
                    NavBarCollapsableText navBarCollapsableText = new NavBarCollapsableText(textModel, textModel);
                    // Only the collapsible title is supplied; the other two container slots are
                    // null.
                    TitleFirstTextContainer titleFirstTextContainer2 = new TitleFirstTextContainer(navBarCollapsableText, null, null);
                    // The first two slots of the icon model are null. `onBack` becomes the click
                    // action, and the painter is loaded from the Vienna back icon resource.
                    DefaultViennaClickableIconModel defaultViennaClickableIconModel3 = new DefaultViennaClickableIconModel(null, null, this.onBack, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer3, 0));
                    float gap = ViennaDefaults.smallGap;
                    // One bar colour feeds both the label style and the squircle card, and the
                    // accent colour fills two slots of the label style. Editing these locals
                    // therefore restyles the whole bar together.
                    long barColor = TasksScreenKt.topBarColor;
                    long accentColor = ColorTokens.paletteUpperF0;
                    // The label style goes in the ninth slot and the squircle card in the tenth;
                    // case 5 fills the same two slots with its own text style and card.
                    NavBarLayouts.TextContainerNavBar(titleFirstTextContainer2, this.label, null, null, null, defaultViennaClickableIconModel3, null, false, ViennaDefaults.createLabelStyle(barColor, 0.0f, null, accentColor, null, 0L, 0L, accentColor, null, composer3, 14318), ViennaDefaults.createSquircleCard(barColor, null, null, accentColor, null, 0L, null, ColorTokens.paletteUpperI0, 0.0f, 0.0f, null, null, 0, composer3, 524150), composer3, 0, 444);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates the whole toolbar to `exchangeRateToolbar` with `label` and `onBack`.
                ExchangeRateScreenKt.exchangeRateToolbar(this.label, this.onBack, composer4, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue3 & 3) != 2, 1 & intValue3)) {
                    // Unlike the unguarded delegating branches, this call runs only after
                    // `shouldExecute`, and it passes null in the slot before `label`.
                    PremiumScreens.ProgressPanel(0, composer5, null, this.label, this.onBack);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The title comes from the premium banking string, and as in case 2 one model
                    // serves both the expanded and the collapsed state.
                    AnnotatedTextModel textModel2 = new AnnotatedTextModel(StringResources.stringResource(composer6, PremiumStringIds.premium_banking));
                    NavBarCollapsableText navBarCollapsableText2 = new NavBarCollapsableText(textModel2, textModel2);
                    TitleFirstTextContainer titleFirstTextContainer3 = new TitleFirstTextContainer(navBarCollapsableText2, null, null);
                    DefaultViennaClickableIconModel defaultViennaClickableIconModel4 = new DefaultViennaClickableIconModel(null, null, this.onBack, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer6, 0));
                    float gap2 = ViennaDefaults.smallGap;
                    // The background and content colours are each used in both the squircle card
                    // and the text style, so card and text stay in matching colours. The card
                    // alone also gets `TypographyStyle.H1`.
                    long backgroundColor = ColorTokens.paletteD;
                    long contentColor = ColorTokens.paletteUpperF0;
                    DefaultViennaTextContainerStyle createSquircleCard = ViennaDefaults.createSquircleCard(backgroundColor, null, TypographyStyle.H1, contentColor, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer6, 524274);
                    TextContainerViennaTopAppBarStyle createTextStyle = ViennaDefaults.createTextStyle(null, backgroundColor, 0.0f, 0.0f, contentColor, 0L, null, 0L, null, contentColor, composer6, 106460);
                    // Only this branch attaches a modifier. It tags the bar with "nav_bar_tag",
                    // and a lookup by that test tag matches only while the string stays the same.
                    Modifier modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "nav_bar_tag");
                    NavBarLayouts.TextContainerNavBar(titleFirstTextContainer3, this.label, modifier, null, null, defaultViennaClickableIconModel4, null, false, createTextStyle, createSquircleCard, composer6, 384, 440);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 6 and 7 both draw `HelpTopBar`. Case 6 calls it unguarded with a fixed
                // last argument, while case 7 checks `shouldExecute` first and passes 0.
                TordeFenHelpComposablesKt.HelpTopBar(this.label, this.onBack, composer7, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    TordeFenHelpComposablesKt.HelpTopBar(this.label, this.onBack, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    float gap3 = ViennaDefaults.smallGap;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The dynamic lower-G colour is read from the `Composer` twice: once wrapped
                    // in `ColorValue` for the text style and once directly for the card.
                    long lowerG = ColorTokens.dynamicColorLowerG(composer9);
                    TextContainerViennaTopAppBarStyle textStyle = ViennaDefaults.createTextStyle(new ColorValue(lowerG), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, null, 0L, composer9, 120830);
                    DefaultViennaTextContainerStyle squircleCard = ViennaDefaults.createSquircleCard(ColorTokens.dynamicColorLowerG(composer9), null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer9, 524286);
                    DefaultViennaClickableIconModel backIcon = new DefaultViennaClickableIconModel(null, null, this.onBack, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer9, 0));
                    // Builds two separate `AnnotatedTextModel` objects from the same address title
                    // string instead of sharing one model as cases 2 and 5 do.
                    NavBarLayouts.TextContainerNavBar(new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedTextModel(StringResources.stringResource(composer9, AlleDexStringIds.alledex_address_title)), new AnnotatedTextModel(StringResources.stringResource(composer9, AlleDexStringIds.alledex_address_title))), null, null), this.label, null, null, null, backIcon, null, false, textStyle, squircleCard, composer9, 0, 444);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActivateCardScreenKt.ActivateCardTopBar(this.label, this.onBack, composer10, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    float gap4 = ViennaDefaults.smallGap;
                    ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                    long lowerG2 = ColorTokens.dynamicColorLowerG(composer11);
                    // Same layout and styling as case 8; only the title string differs.
                    TextContainerViennaTopAppBarStyle textStyle2 = ViennaDefaults.createTextStyle(new ColorValue(lowerG2), 0L, 0.0f, 0.0f, 0L, 0L, null, 0L, null, 0L, composer11, 120830);
                    DefaultViennaTextContainerStyle squircleCard2 = ViennaDefaults.createSquircleCard(ColorTokens.dynamicColorLowerG(composer11), null, null, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, null, 0, composer11, 524286);
                    DefaultViennaClickableIconModel backIcon2 = new DefaultViennaClickableIconModel(null, null, this.onBack, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer11, 0));
                    NavBarLayouts.TextContainerNavBar(new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedTextModel(StringResources.stringResource(composer11, StringIds.certificatecreatev2_statement_title)), new AnnotatedTextModel(StringResources.stringResource(composer11, StringIds.certificatecreatev2_statement_title))), null, null), this.label, null, null, null, backIcon2, null, false, textStyle2, squircleCard2, composer11, 0, 444);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlockTransactionsComposables.BlockTransactionsTopBar(this.label, this.onBack, composer12, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    DefaultViennaClickableIconModel backIcon3 = new DefaultViennaClickableIconModel(null, null, this.onBack, BundleFactory.iconPainter(ViennaIconIds.vienna_icon_back, composer13, 0));
                    // No text style or card is given, so both style slots are null, and the
                    // trailing integer is 1980 where the other inline branches pass 444.
                    NavBarLayouts.TextContainerNavBar(new TitleFirstTextContainer(new NavBarCollapsableText(new AnnotatedTextModel(StringResources.stringResource(composer13, WelcomeStringIds.welcome_tariffs_and_conditions_title)), new AnnotatedTextModel(StringResources.stringResource(composer13, WelcomeStringIds.welcome_tariffs_and_conditions_title))), null, null), this.label, null, null, null, backIcon3, null, false, null, null, composer13, 0, 1980);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index outside 0–12, including negative ones, draws the cyraVex top bar.
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                CyraVexScreensKt.cyraVexTopBar(this.label, this.onBack, composer14, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
