/*
 * Lets one Function2 class serve as the Compose content lambda for 30 unrelated branches, each
 * carrying a single model object. The composer and the changed-flags arrive as the two invoke
 * arguments. Most cases cast the model and hand it straight to one composable with k_2.w(1),
 * ignoring the flags. Cases 8, 18 and 28 test the flags themselves and either emit content or call
 * skipToGroupEnd, and case 28 also builds a layout node inline around an image.
 */
package taldaza.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import solsalor.SolsaLorViewModel;
import solsalor.AccrualViewModel;
import appeals.ui.AppealDetailsViewModel;
import appeals.ui.AppealInfoDetailsViewModel;
import appeals.ui.AppealsViewModel;
import app.cardless.ui.AppealDetailsScreen;
import app.cardless.ui.AppealInfoDetailsUi;
import app.cardless.ui.AppealsScreens;
import app.composeutil.ElnoLioHelpers;
import app.bundle.BundleFactory;
import app.carddelivery.ui2.PickupPointComposables;
import app.cardless.flow.CardlessChooseOperationViewModel;
import app.cardless.flow.CardlessConfirmExitViewModel;
import app.cardless.flow.CardlessDepositViewModel;
import app.cardless.flow.CardlessErrorViewModel;
import app.cardless.flow.CardlessSelectAccountViewModel;
import app.cardless.flow.CardlessWithdrawViewModel;
import app.cardless.ui2.CardlessChooseOperationScreenKt;
import app.cardless.ui2.CardlessDepositScreens;
import app.cardless.ui2.CardlessErrorScreens;
import app.cardless.ui2.CardlessWithdrawScreens;
import app.cardless.ui2.ConfirmExitScreens;
import app.cardless.ui2.SelectAccountScreens;
import app.ui.layout.DescriptionFirstContent;
import app.ui.layout.TextValue;
import zalvinix.closing.ClosingPreviews;
import zalvinix.closing.TransferForClosingScreen;
import zalvinix.closing.UnblockForClosingScreen;
import bravitro.closing.BraviTroCloseAccountViewModel;
import bravitro.closing.BraviTroTransferForClosingViewModel;
import bravitro.closing.BraviTroUnblockForClosingViewModel;
import app.ui.compose19.ComposeUtilsKt;
import app.strategy.contract.DissolveViewModel;
import dispatch2.TmDissolveScreenKt;
import app.transactions.ui.HistoryRequestsUi;
import app.transactions.ui.RequestDetailsKt;
import midalia.HeaderItem2;
import midalia.MidaLiaCategoryItem;
import midalia.MidaLiaHeaderModel;
import midalia.MidaLiaInfoModel;
import midalia.InfoItem;
import app.ui.category.CategoryCellKt;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import graphics.paint.BasePainter;
import app.payment.providers.ProvidersViewModel;
import app.compose.wrap.ProvidersScreenKt;
import app.resources8.ViennaIconIds;
import brarelin.datepicker.HistoryRequestsViewModel;
import brarelin.datepicker.RequestDetailsViewModel;
import app.flows2.WhoCallsSdkFacade;
import app.callbacks3.ShowcaseFiltersViewModel;
import app.showcase.lambdas.FiltersScreenKt;
import app.squircle.compose.DefaultViennaSquircleColors;
import tagging.TestTagModifiers;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ColorTokens;
import app.ucard2.DefaultViennaUcardColors;
import app.ucard2.ImageContainer;
import app.view.helpers.UiHelpers;
import garrovo.ViennaSimpleCell;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.appeals.presentation.model.AppealDetailsModel;
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel;
import ru.telvoro.cardless.presentation.model.error.CardlessErrorState;
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroCloseAccountState;
import ru.telvoro.brarelin.presentation.model.requestdetails.RequestDetailItem;

/**
 * The classId selects the composable content to render. The model must be the type that the
 * matching case casts to, such as SolsaLorViewModel for 0, RequestDetailItem for 8 or
 * ImageContainer for 28. Otherwise invoke throws ClassCastException at render time, not at
 * construction.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Set by the constructor and never changed, so one instance renders the same branch on every
     * invoke.
     */
    public final int classId;
    /**
     * Held untyped and cast again on every invoke, so the same reference reaches the composable on
     * each recomposition.
     */
    public final Object model;

    /**
     * Fixes classId 28. The colors argument is neither stored nor used, so case 28 draws only on
     * the ImageContainer's badgeAlignment, image and imageSize.
     */
    public ScreenContentLambda(ImageContainer imageContainer, DefaultViennaUcardColors defaultViennaUcardColors) {
        this.classId = 28;
        this.model = imageContainer;
    }

    /**
     * General form: the caller supplies both the model and the case number and must keep the two
     * matched.
     */
    public ScreenContentLambda(Object model, int classId) {
        this.classId = classId;
        this.model = model;
    }

    /**
     * Same as the two-argument form; the flags value is dropped.
     */
    public ScreenContentLambda(Object model, int flags, int classId) {
        this.classId = classId;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // One Unit instance is returned by every branch.
        Unit unit = Unit.INSTANCE;
        // Never assigned again, and read only in case 8.
        boolean z = false;
        switch (this.classId) {
            case 0:
                // Cases 0 to 7 and most later ones share this shape: cast the model, cast the
                // composer, unbox the flags and discard them, then call one composable. The
                // unboxing still runs, so a null second argument throws NullPointerException and a
                // non-Number one throws ClassCastException, even though the value is unused.
                SolsaLorViewModel solsaLorViewModel = (SolsaLorViewModel) this.model;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SolsaLorScreens.SolsaLorScreen(solsaLorViewModel, composer, k_2.w(1));
                return unit;
            case 1:
                AccrualViewModel accrualViewModel = (AccrualViewModel) this.model;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PayVariantScreenKt.PayVariantScreen(accrualViewModel, composer2, k_2.w(1));
                return unit;
            case 2:
                PointMarkerModel pointMarkerModel = (PointMarkerModel) this.model;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                PickupPointComposables.PointAddressRow(pointMarkerModel, composer3, k_2.w(1));
                return unit;
            case 3:
                BraviTroCloseAccountViewModel braviTroCloseAccountViewModel = (BraviTroCloseAccountViewModel) this.model;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ClosingPreviews.CloseAccountScreen(braviTroCloseAccountViewModel, composer4, k_2.w(1));
                return unit;
            case 4:
                BraviTroCloseAccountState braviTroCloseAccountState = (BraviTroCloseAccountState) this.model;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 4 alone passes k_2.w(7) rather than k_2.w(1), and it takes a state object
                // rather than a view model.
                ClosingPreviews.CloseAccountContent(braviTroCloseAccountState, composer5, k_2.w(7));
                return unit;
            case 5:
                BraviTroTransferForClosingViewModel braviTroTransferForClosingViewModel = (BraviTroTransferForClosingViewModel) this.model;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                TransferForClosingScreen.transferForClosingContent(braviTroTransferForClosingViewModel, composer6, k_2.w(1));
                return unit;
            case 6:
                BraviTroUnblockForClosingViewModel braviTroUnblockForClosingViewModel = (BraviTroUnblockForClosingViewModel) this.model;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                UnblockForClosingScreen.unblockForClosingContent(braviTroUnblockForClosingViewModel, composer7, k_2.w(1));
                return unit;
            case 7:
                RequestDetailsViewModel requestDetailsViewModel = (RequestDetailsViewModel) this.model;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                RequestDetailsKt.RequestDetails(requestDetailsViewModel, composer8, k_2.w(1));
                return unit;
            case 8:
                RequestDetailItem requestDetailItem = (RequestDetailItem) this.model;
                Composer composer9 = (Composer) obj;
                // Unlike in the plain cases, the flags are kept here because the skip test below
                // needs them.
                int changedFlags = ((Number) obj2).intValue();
                // The check receives bit 0 of the flags and whether the low two bits differ from
                // 2. Flags 2 gives false and takes the composer9.skipToGroupEnd() branch, while 0, 1 and 3 give
                // true. The ternary with z reduces to the plain comparison, because z is false
                // throughout this method.
                if (composer9.shouldExecute((changedFlags & 3) != 2 ? true : z, changedFlags & 1)) {
                    // instanceof is false for null, so a null model takes the empty-group branch,
                    // as does any item type other than ContentItem.
                    if (requestDetailItem instanceof RequestDetailItem.ContentItem) {
                        // Each branch opens with its own key and closes with composer9.endReplaceGroup(). Keep
                        // the two keys distinct and every r call matched by an o call in the same
                        // branch.
                        composer9.startReplaceGroup(42991747);
                        RequestDetailItem.ContentItem contentItem = (RequestDetailItem.ContentItem) requestDetailItem;
                        // The item's name fills the first TextValue and its value the second. Both
                        // are wrapped as AnnotatedString with Integer.MAX_VALUE, and the remaining
                        // parameters are null or false.
                        ViennaSimpleCell.CellWithError(new DescriptionFirstContent(new TextValue(new AnnotatedString(contentItem.getName()), Integer.MAX_VALUE), new TextValue(new AnnotatedString(contentItem.getValue()), Integer.MAX_VALUE)), null, null, false, false, null, null, null, null, composer9, 0, 510);
                        composer9.endReplaceGroup();
                    } else {
                        // The group is empty but still opens under its own key, so moving between
                        // ContentItem and other items changes which keyed group the composer sees.
                        composer9.startReplaceGroup(43496272);
                        composer9.endReplaceGroup();
                    }
                } else {
                    // Nothing is drawn here and neither replace group is opened.
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                HistoryRequestsViewModel historyRequestsViewModel = (HistoryRequestsViewModel) this.model;
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                HistoryRequestsUi.HistoryScreen(historyRequestsViewModel, composer10, k_2.w(1));
                return unit;
            case 10:
                AppealDetailsViewModel appealDetailsViewModel = (AppealDetailsViewModel) this.model;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                AppealDetailsScreen.ScreenContent(appealDetailsViewModel, composer11, k_2.w(1));
                return unit;
            case 11:
                AppealDetailsModel appealDetailsModel = (AppealDetailsModel) this.model;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                AppealDetailsScreen.MessageBlock(appealDetailsModel, composer12, k_2.w(1));
                return unit;
            case 12:
                AppealInfoDetailsViewModel appealInfoDetailsViewModel = (AppealInfoDetailsViewModel) this.model;
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                AppealInfoDetailsUi.appealInfoDetailsScreen(appealInfoDetailsViewModel, composer13, k_2.w(1));
                return unit;
            case 13:
                AppealsViewModel appealsViewModel = (AppealsViewModel) this.model;
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                AppealsScreens.AppealsScreen(appealsViewModel, composer14, k_2.w(1));
                return unit;
            case 14:
                DissolveViewModel dissolveViewModel = (DissolveViewModel) this.model;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                TmDissolveScreenKt.DissolveRoute(dissolveViewModel, composer15, k_2.w(1));
                return unit;
            case 15:
                CardlessChooseOperationViewModel cardlessChooseOperationViewModel = (CardlessChooseOperationViewModel) this.model;
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                CardlessChooseOperationScreenKt.ChooseOperationRoute(cardlessChooseOperationViewModel, composer16, k_2.w(1));
                return unit;
            case 16:
                CardlessDepositViewModel cardlessDepositViewModel = (CardlessDepositViewModel) this.model;
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                CardlessDepositScreens.DepositScreen(cardlessDepositViewModel, composer17, k_2.w(1));
                return unit;
            case 17:
                CardlessErrorViewModel cardlessErrorViewModel = (CardlessErrorViewModel) this.model;
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                CardlessErrorScreens.ErrorScreen(cardlessErrorViewModel, composer18, k_2.w(1));
                return unit;
            case 18:
                CardlessErrorState cardlessErrorState = (CardlessErrorState) this.model;
                Composer composer19 = (Composer) obj;
                // Case 18 repeats the flags test of case 8 without the z term: low bits of 2 skip,
                // and any other value draws.
                int changedFlags2 = ((Number) obj2).intValue();
                if (composer19.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    // The painter and the four color tokens are fetched through the composer on
                    // every run that is not skipped.
                    BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_closecancelx, composer19, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long lowerB0 = ColorTokens.dynamicColorLowerB0(composer19);
                    long lowerY = ColorTokens.dynamicColorLowerY(composer19);
                    long lowerH = ColorTokens.dynamicColorLowerH(composer19);
                    long upperI0 = ColorTokens.dynamicColorUpperI0(composer19);
                    // lowerH is passed before lowerY although it is read after it; the argument
                    // positions, not the read order, decide which color goes where.
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(lowerB0, lowerH, lowerY, upperI0);
                    IconSquircle iconSquircle = new IconSquircle(painter, squircleColors);
                    // The modifier is tagged error_status_item_tag, and the title and subtitle are
                    // taken from the error state on each run.
                    StatusItemComposables.StatusItemSquircle(TestTagModifiers.testTag(b3_2.d(j_2.b, 1.0f), "error_status_item_tag"), iconSquircle, cardlessErrorState.getTitle(), cardlessErrorState.getSubtitle(), null, null, null, composer19, 6, 112);
                } else {
                    // With low bits of 2, no painter or color is loaded and nothing is drawn.
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                CardlessWithdrawViewModel cardlessWithdrawViewModel = (CardlessWithdrawViewModel) this.model;
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                CardlessWithdrawScreens.WithdrawScreen(cardlessWithdrawViewModel, composer20, k_2.w(1));
                return unit;
            case 20:
                CardlessConfirmExitViewModel cardlessConfirmExitViewModel = (CardlessConfirmExitViewModel) this.model;
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                ConfirmExitScreens.ConfirmExitScreen(cardlessConfirmExitViewModel, composer21, k_2.w(1));
                return unit;
            case 21:
                CardlessSelectAccountViewModel cardlessSelectAccountViewModel = (CardlessSelectAccountViewModel) this.model;
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                SelectAccountScreens.SelectAccountScreen(cardlessSelectAccountViewModel, composer22, k_2.w(1));
                return unit;
            case 22:
                ProvidersViewModel providersViewModel = (ProvidersViewModel) this.model;
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                ProvidersScreenKt.ProvidersScreen(providersViewModel, composer23, k_2.w(1));
                return unit;
            case 23:
                // Cases 23 to 27 each render one entry from a single model. Cases 24 and 25 call
                // SectionHeader on different classes with different model types, so a HeaderItem2
                // under 24 or a MidaLiaHeaderModel under 25 fails the cast.
                MidaLiaCategoryItem midaLiaCategoryItem = (MidaLiaCategoryItem) this.model;
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                CategoryCellKt.CategoryCell(midaLiaCategoryItem, composer24, k_2.w(1));
                return unit;
            case 24:
                MidaLiaHeaderModel midaLiaHeaderModel = (MidaLiaHeaderModel) this.model;
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                WhoCallsSdkFacade.SectionHeader(midaLiaHeaderModel, composer25, k_2.w(1));
                return unit;
            case 25:
                HeaderItem2 headerItem2 = (HeaderItem2) this.model;
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.SectionHeader(headerItem2, composer26, k_2.w(1));
                return unit;
            case 26:
                MidaLiaInfoModel midaLiaInfoModel = (MidaLiaInfoModel) this.model;
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                ElnoLioHelpers.InfoIcon(midaLiaInfoModel, composer27, k_2.w(1));
                return unit;
            case 27:
                InfoItem infoItem = (InfoItem) this.model;
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUtilsKt.InfoItemRow(infoItem, composer28, k_2.w(1));
                return unit;
            case 28:
                ImageContainer imageContainer = (ImageContainer) this.model;
                Composer composer29 = (Composer) obj;
                int changedFlags3 = ((Number) obj2).intValue();
                if (composer29.shouldExecute((changedFlags3 & 3) != 2, changedFlags3 & 1)) {
                    // The measure policy depends only on imageContainer.badgeAlignment and the
                    // constant false.
                    MeasurePolicy measurePolicy = s_2.d(imageContainer.badgeAlignment, false);
                    // Long.hashCode folds the 64-bit composite key hash into an int by XORing its
                    // high and low halves.
                    int compositeKeyHash = Long.hashCode(composer29.getCompositeKeyHashCode());
                    // The locals map and the modifier materialized from j_2.b are both obtained
                    // before the node is opened and are set on it below.
                    CompositionLocalMap localMap = composer29.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer29, j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // A node can only be emitted with an applier in place
                    if (composer29.getApplier() == null) {
                        // If k_2.j() returns, throw null raises a NullPointerException, so
                        // execution never reaches the node calls without an applier.
                        k_2.j();
                        throw null;
                    }
                    composer29.startReusableNode();
                    // On first composition the node is created from composeNodeFactory; on later
                    // runs the existing node is reused, and the property calls below apply to
                    // either.
                    if (composer29.getInserting()) {
                        composer29.createNode(composeNodeFactory);
                    } else {
                        composer29.useNode();
                    }
                    // These five calls run on every execution, after the node is created or reused
                    // and before its child image, pairing each value with a ModifierDefaults
                    // scope.
                    k_2.t(composer29, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer29, localMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer29, compositeKeyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer29, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer29, materializedModifier, ModifierDefaults.defaultLookaheadScope);
                    // The image is emitted between composer29.startReusableNode() and composer29.endNode(), after the
                    // node properties are set. Its size comes from imageContainer.imageSize.
                    BackgroundModifiers.ImageContent(imageContainer.image, null, b3_2.n(imageContainer.imageSize, j_2.b), null, null, 0.0f, null, composer29, 8, 120);
                    // This fixed-key r/o pair follows the image and must stay before
                    // composer29.endNode().
                    composer29.startReplaceGroup(420397365);
                    composer29.endReplaceGroup();
                    // Closes the node opened by startReusableNode; every path through the
                    // executing branch must reach this call, or the composer's node structure is
                    // left unbalanced.
                    composer29.endNode();
                } else {
                    // When the flags check fails, only composer29.skipToGroupEnd() runs and no node is emitted.
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                // The only branch not tied to one number: 29, any larger value and any negative id
                // render the filters screen from a ShowcaseFiltersViewModel.
                ShowcaseFiltersViewModel showcaseFiltersViewModel = (ShowcaseFiltersViewModel) this.model;
                Composer composer30 = (Composer) obj;
                ((Number) obj2).intValue();
                FiltersScreenKt.FiltersScreen(showcaseFiltersViewModel, composer30, k_2.w(1));
                return unit;
        }
    }
}
