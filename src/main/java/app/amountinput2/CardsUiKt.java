/*
 * Renders a list of payment cards with Jetpack Compose. CardsScreen gets a CardsListViewModel from
 * the current ViewModelStoreOwner, observes its state LiveData and hands the items plus two
 * remembered action callbacks to CardsList, which remembers a LazyListContent and gives it to a
 * lazy column. CardItem turns one CardModel into a squircle cell with an icon or text avatar, an
 * optional logo badge, one or two title lines and an optional delete button, colored by
 * cardColors. Each composable opens a restart group, lets the composer skip its body when allowed,
 * and registers a lambda that calls it again with the same arguments.
 */
package app.amountinput2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bundle.BundleFactory;
import app.cards.newcard.CardsListViewModel;
import app.common.util.CommonFactories;
import app.common3.CommonUtils2;
import app.compose.adapters.ScreenRestartLambda;
import app.compose.lambda4.ItemRestartLambda;
import app.compose.support.ComposeSupportHelpers;
import app.compose10.LazyListContent;
import app.compose6.ClickableModifier;
import app.compose9.ViewModelStoreOwners;
import app.lazy.LazyColumns;
import app.squircle.compose.DefaultViennaSquircleColors;
import ru.telvoro.alrazo.compose.widget.squircle.v3.EllaRixBadge;
import app.state3.InitializerRegistry;
import app.switchui.UiUtilsKt;
import app.ui.colors.SenseCellKt;
import app.ui.colors.SquircleIconModel;
import app.ui.colors.SquircleTextModel;
import app.ui.layout.DescriptionFirstContent;
import app.ui.layout.IconContent;
import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;
import app.ui.theme2.ColorTokens;
import app.viewmodel.extras.EmptyCreationExtras;
import app.viewmodel.init.InitializerLambda;
import ellarix.DefaultEllaRixType;
import ellarix.EllaRixDefaults;
import app.resources8.ViennaIconIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import ru.telvoro.businessmodel.card.PaymentSystem;
import ru.telvoro.c2cv2.presentation.model.cardslist.CardModel;
import ru.telvoro.c2cv2.presentation.model.cardslist.CardsListState;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents;

import java.util.List;

public abstract class CardsUiKt {
    /**
     * function0 runs when the whole cell is clicked; function02 is only wired to the trash icon,
     * which appears only for removable cards.
     */
    public static final void CardItem(final CardModel cardModel, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        ViennaSquircleCellContents.ViennaSquircleModel squircleIconModel;
        DefaultEllaRixType mirLogoType;
        GarroVoLeftSideContent titleFirstContent;
        Composer composerImpl = composer.startRestartGroup(548647044);
        // Each parameter takes two bits of the changed mask, set by whether the composer sees a
        // new instance: 4 or 2 for cardModel, 32 or 16 for function0, 256 or 128 for function02.
        int i2 = i | (composerImpl.changedInstance(cardModel) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function02) ? 256 : 128);
        // Mask 147 keeps the three unchanged bits and bit 1. With i = 0 and nothing changed, i2 =
        // 2|16|128 = 146, so the test is false and the composer may skip; a new cardModel gives
        // 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier modifierC = ClickableModifier.clickable(androidx.compose.ui.j_2.b, false, null, null, function0, 15);
            PaymentSystem paymentSystem = cardModel.getPaymentSystem();
            // The when-mapping table turns the enum into a case number, and a null payment system
            // gives -1. Only case 1 gets the logo type, so every other system, and null, gets no
            // badge.
            if ((paymentSystem == null ? -1 : WhenMappings.$EnumSwitchMapping$0[paymentSystem.ordinal()]) == 1) {
                // Both branches open and close a replaceable group with their own key, even the
                // empty one, so the composer's slot layout matches whichever branch is taken.
                composerImpl.startReplaceGroup(-1119312896);
                mirLogoType = EllaRixDefaults.mirLogoType(composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-338939614);
                composerImpl.endReplaceGroup();
                mirLogoType = null;
            }
            EllaRixBadge ellaRixBadge = mirLogoType != null ? new EllaRixBadge(mirLogoType, true) : null;
            // Without a drawable icon the avatar shows text: the card's text icon if set,
            // otherwise the first character of the upper title, which must then be non-empty
            // because first() throws on an empty sequence.
            if (cardModel.getIcon() == null) {
                composerImpl.startReplaceGroup(-338806468);
                String textIcon = cardModel.getTextIcon();
                if (textIcon == null) {
                    textIcon = String.valueOf(StringsKt.first(cardModel.getUpperTitle()));
                }
                squircleIconModel = new SquircleTextModel(textIcon, cardColors(cardModel, composerImpl), null, ellaRixBadge, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-338599698);
                squircleIconModel = new SquircleIconModel(BundleFactory.painterResource(cardModel.getIcon().intValue(), composerImpl, 0), cardColors(cardModel, composerImpl), null, false, false, ellaRixBadge, 28);
                composerImpl.endReplaceGroup();
            }
            // With no lower title the cell shows only the upper title; otherwise
            // DescriptionFirstContent gets the upper title as its first argument and the lower
            // title as its second.
            if (cardModel.getLowerTitle() == null) {
                titleFirstContent = new TitleFirstContent(new TextValue(cardModel.getUpperTitle().toString()), null);
            } else {
                TextValue textValue = new TextValue(cardModel.getLowerTitle());
                titleFirstContent = new DescriptionFirstContent(new TextValue(cardModel.getUpperTitle().toString()), textValue);
            }
            // Removable cards get a trailing trash icon that calls function02; the other branch
            // makes the same cell call with null trailing content.
            if (cardModel.isRemovable()) {
                composerImpl.startReplaceGroup(1215446053);
                IconContent iconContent = new IconContent(null, BundleFactory.painterResource(ViennaIconIds.vienna_icon_trash_delete, composerImpl, 0), function02, 8);
                composerImpl.endReplaceGroup();
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                SenseCellKt.ViennaSquircleCell(squircleIconModel, titleFirstContent, iconContent, modifierC, false, false, null, null, null, UiUtilsKt.defaultTooltipColors(0L, 0L, 0L, 0L, 0L, ColorTokens.dynamicColorUpperM0(composerImpl), composerImpl, 31), composerImpl, 0, 496);
            } else {
                composerImpl.startReplaceGroup(1215659240);
                composerImpl.endReplaceGroup();
                ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                SenseCellKt.ViennaSquircleCell(squircleIconModel, titleFirstContent, null, modifierC, false, false, null, null, null, UiUtilsKt.defaultTooltipColors(0L, 0L, 0L, 0L, 0L, ColorTokens.dynamicColorUpperM0(composerImpl), composerImpl, 31), composerImpl, 0, 496);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing in this scope can invalidate it; otherwise the
        // scope gets a lambda that recomposes CardItem with the same arguments and flags.
        ScopeUpdateScope scopeUpdateD0 = composerImpl.endRestartGroup();
        if (scopeUpdateD0 != null) {
            scopeUpdateD0.updateScope(new ItemRestartLambda(cardModel, function0, function02, i, 6));
        }
    }

    /**
     * function1 and function12 go into the remembered LazyListContent along with the list, and the
     * lazy column uses that object as its content builder.
     */
    public static final void CardsList(final List list, final Function1 function1, final Function1 function12, Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(2012999729);
        int i2 = i | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changedInstance(function12) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier fillModifier = b3_2.c;
            // The list content is rebuilt when the list or either callback changes
            boolean invalid = ((i2 & 112) == 32) | composerImpl.changedInstance(list) | ((i2 & 896) == 256);
            Object content = composerImpl.rememberedValue();
            // The content is also built on first composition, while the slot still holds the empty
            // marker.
            if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new LazyListContent(list, function1, function12, 2);
                composerImpl.updateRememberedValue(content);
            }
            LazyColumns.lazyColumn(fillModifier, null, null, false, null, null, null, false, null, (Function1) content, composerImpl, 6, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateD0 = composerImpl.endRestartGroup();
        if (scopeUpdateD0 != null) {
            scopeUpdateD0.updateScope(new ListRestartLambda(list, function1, function12, i, 0));
        }
    }

    public static final void CardsScreen(Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(-1816167735);
        // CardsScreen takes no parameters, so the first argument is true only for a non-zero i,
        // and otherwise skipping is left to the composer.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Object objH = composerImpl.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (objH == emptyMarker) {
                // This initializer is remembered once per slot and never rebuilt, since the test
                // checks only for the empty marker.
                objH = new InitializerLambda(15);
                composerImpl.updateRememberedValue(objH);
            }
            final Function1 function1 = (Function1) objH;
            ViewModelStoreOwner viewModelStoreOwnerCurrent = ViewModelStoreOwners.currentViewModelStoreOwner(composerImpl);
            // With no ViewModelStoreOwner in scope, the screen fails at once with an
            // IllegalStateException instead of creating a view model.
            if (viewModelStoreOwnerCurrent == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Creation extras come from the owner when it offers default ones and are empty
            // otherwise; the factory pairs CardsListViewModel with the remembered initializer.
            final CardsListViewModel cardsListViewModel = (CardsListViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CardsListViewModel.class), viewModelStoreOwnerCurrent, null, CommonUtils2.createViewModel(CardsListViewModel.class, new InitializerRegistry(2), function1), viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composerImpl);
            // Until the LiveData emits, the items come from a freshly built default
            // CardsListState.
            List<CardModel> items = ((CardsListState) CommonFactories.rememberLiveDataStateOf(cardsListViewModel.state(), new CardsListState(null, 1, null), composerImpl, 48).getValue()).getItems();
            boolean zJ = composerImpl.changedInstance(cardsListViewModel);
            Object objH2 = composerImpl.rememberedValue();
            // Each action lambda is rebuilt only when a different view model instance arrives, so
            // CardsList sees the same callbacks across recompositions and can keep its remembered
            // content.
            if (zJ || objH2 == emptyMarker) {
                objH2 = new CardsListActionLambda(cardsListViewModel, 0);
                composerImpl.updateRememberedValue(objH2);
            }
            Function1 function12 = (Function1) objH2;
            boolean zJ2 = composerImpl.changedInstance(cardsListViewModel);
            Object objH3 = composerImpl.rememberedValue();
            if (zJ2 || objH3 == emptyMarker) {
                objH3 = new CardsListActionLambda(cardsListViewModel, 1);
                composerImpl.updateRememberedValue(objH3);
            }
            // Action 0 becomes CardsList's first callback and action 1 its second.
            CardsList(items, function12, (Function1) objH3, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateD0 = composerImpl.endRestartGroup();
        if (scopeUpdateD0 != null) {
            scopeUpdateD0.updateScope(new ScreenRestartLambda(i, 22));
        }
    }

    /**
     * Picks four colors by priority: credit card first, then removable, then the default, so a
     * removable credit card still gets the credit colors. Only the first and third colors differ
     * between branches; the second and fourth use the same tokens in all three.
     */
    public static final DefaultViennaSquircleColors cardColors(CardModel cardModel, Composer composer) {
        DefaultViennaSquircleColors defaultViennaSquircleColors;
        if (cardModel.isCreditCard()) {
            // Each branch opens a replaceable group with its own key, and the single
            // endReplaceGroup after the chain closes whichever group was opened, so that call must
            // stay outside the branches.
            composer.startReplaceGroup(80553301);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            long firstColor = ColorTokens.dynamicColorLowerE(composer);
            long thirdColor = ColorTokens.dynamicColorUpperK0(composer);
            long secondColor = ColorTokens.dynamicColorLowerH(composer);
            long fourthColor = ColorTokens.dynamicColorUpperI0(composer);
            defaultViennaSquircleColors = new DefaultViennaSquircleColors(firstColor, secondColor, thirdColor, fourthColor);
        } else if (cardModel.isRemovable()) {
            composer.startReplaceGroup(80801053);
            ColorTokens colorTokens2 = ColorTokens.INSTANCE;
            long firstColor = ColorTokens.dynamicColorLowerI(composer);
            long thirdColor = ColorTokens.dynamicColorUpperM0(composer);
            long secondColor = ColorTokens.dynamicColorLowerH(composer);
            long fourthColor = ColorTokens.dynamicColorUpperI0(composer);
            defaultViennaSquircleColors = new DefaultViennaSquircleColors(firstColor, secondColor, thirdColor, fourthColor);
        } else {
            composer.startReplaceGroup(81029306);
            ColorTokens colorTokens3 = ColorTokens.INSTANCE;
            long firstColor = ColorTokens.dynamicColorLowerD(composer);
            // In the default case the third color is a fixed palette constant rather than a token
            // read through the composer.
            long thirdColor = ColorTokens.paletteUpperE0;
            long secondColor = ColorTokens.dynamicColorLowerH(composer);
            long fourthColor = ColorTokens.dynamicColorUpperI0(composer);
            defaultViennaSquircleColors = new DefaultViennaSquircleColors(firstColor, secondColor, thirdColor, fourthColor);
        }
        composer.endReplaceGroup();
        return defaultViennaSquircleColors;
    }
}
