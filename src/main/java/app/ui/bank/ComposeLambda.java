/*
 * Turns one captured object plus an integer kind into a composable body with the (Composer,
 * Integer) signature, so a single class can serve as content for many screens and list items.
 * invoke switches on kind, casts target to the type that branch expects, and then either forwards
 * to a screen composable or, for kinds 11, 21, 24 and 27, builds the UI inline. The inline
 * branches check the change flags first and skip the group when the Composer says nothing needs
 * running. Kind and target are set once in a constructor and never change afterwards.
 */
package app.ui.bank;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import animation.AnimationResult;

import app.bundle.BundleFactory;
import app.tortezo.viewmodel.NoReissueNeededViewModel;
import app.tortezo.viewmodel.SuccessViewModel;
import tortezo.state.InformationState;
import app.compose6.BackgroundModifiers;
import app.resources8.ViennaIconIds;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;
import app.utils.StringResources;
import app.common.util.CommonFactories;
import app.cache.state.ComposerUtils;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.alrorio.ConnectAccountToEvlarenViewModel;
import app.alrorio.ConnectedDevicesListViewModel;
import app.valvinex.ValviNexConditionsViewModel;
import app.valvinex.ValviNexLevelsViewModel;
import app.valvinex.ValviNexGalreRoModel;
import app.codeword.presenter.CodeWordViewModel;
import app.codeword.presenter.HintInputViewModel;
import app.certificate6.AccountCertificatesViewModel;
import app.subscription.mapping3.ActivatedSubscriptionViewModel;
import app.cardblock.blockdialog.BlockCardViewModel;
import app.cardblock.blockdialog.CardCloseViewModel;
import activatecard.viewmodel.AccountSelectionViewModel;
import activatecard.viewmodel.ActivateCardViewModel;
import bottomsheet2.UbsBadgeItem;
import bottomsheet2.UbsCellItem;
import bottomsheet2.UbsSquircleIconCellItem;
import bottomsheet2.UbsTextItem;
import bottomsheet2.UbsTextButtonItem;
import bottomsheet2.UbsTipsNeutralItem;
import bottomsheet2.UbsTitle;
import bottomsheet2.VerticalSpaceItem;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import viennaskeleton.StopAnimationOnCompletion;
import graphics.paint.BasePainter;
import graphics.modifiers.AlphaModifiers;
import vienna.skeleton.SkeletonStyles;
import padding.PaddingFactory;
import evlaren.connectaccount.compose.ConnectAccountScreensKt;
import evlaren.connectaccount.compose.ConnectedDevicesScreenKt;
import valvinex.ui.ValviNexConditionsUi;
import valvinex.ui.ValviNexLevelsUi;
import valvinex.ui.ValviNexPrivilegeKt;
import valvinex.ui.TariffPointDetailsKt;
import valvinex.ui.ComposeContentLambda;
import accountselection.ui.AccountSelectionScreenKt;
import accountselection.ui.ActivateCardScreenKt;
import certificatecreate.ui.AccountCertificatesScreens;
import codeword3.CodeWordHintsKt;
import codeword3.HintInputScreenKt;
import app.benefit.ui.ActivatedSubscriptionKt;
import ui.blockcard.BlockCardComposables;
import ui.blockcard.CardCloseComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.codeword.presentation.model.ErrorState;
import ru.telvoro.fenvero.domain.entity.ValviNexLevelsEntity;
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel;
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState;
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenState;
import ru.telvoro.successscreenv2.presentation.ui.fragment.SuccessScreenFragment;
import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle;

/**
 * Each instance is bound to one branch, and the target's runtime type must match that branch's
 * cast or invoke fails with ClassCastException.
 */
public final /* synthetic */ class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 pick a named case, and any other value, including a
     * negative one, runs the CardCloseScreen branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Captured argument for the chosen branch, typed as Object so one field can serve every case.
     */
    public final /* synthetic */ Object target;

    /**
     * kind is stored before target, and neither is checked here, so a kind and target that do not
     * match only fail once invoke runs.
     */
    public /* synthetic */ ComposeLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                InformationState informationState = (InformationState) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This branch and the other forwarding branches pass the target and the Composer
                // straight to one composable, with k_2.w(1) as the last argument, then return
                // Unit.
                OnboardingComposablesKt.Content(informationState, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                NoReissueNeededViewModel noReissueNeededViewModel = (NoReissueNeededViewModel) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                TorteZoScreens.StateContent(noReissueNeededViewModel, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                SuccessViewModel successViewModel = (SuccessViewModel) this.target;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Renders TorteZoSuccessKt.SuccessScreen for a SuccessViewModel, the same view
                // model type whose events ActionLambda sends.
                TorteZoSuccessKt.SuccessScreen(successViewModel, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                UbsBadgeItem ubsBadgeItem = (UbsBadgeItem) this.target;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Bottom-sheet items in kinds 3 to 10 draw themselves, so each of these branches
                // calls Content on the item with the current Composer.
                ubsBadgeItem.Content(composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                UbsCellItem ubsCellItem = (UbsCellItem) this.target;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ubsCellItem.Content(composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                UbsSquircleIconCellItem ubsSquircleIconCellItem = (UbsSquircleIconCellItem) this.target;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ubsSquircleIconCellItem.Content(composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                UbsTextItem ubsTextItem = (UbsTextItem) this.target;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ubsTextItem.Content(composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                UbsTextButtonItem ubsTextButtonItem = (UbsTextButtonItem) this.target;
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                ubsTextButtonItem.Content(composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                UbsTipsNeutralItem ubsTipsNeutralItem = (UbsTipsNeutralItem) this.target;
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                ubsTipsNeutralItem.Content(composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                UbsTitle ubsTitle = (UbsTitle) this.target;
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                ubsTitle.Content(composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                VerticalSpaceItem verticalSpaceItem = (VerticalSpaceItem) this.target;
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                verticalSpaceItem.Content(composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                ViennaBannerSStyle viennaBannerSStyle = (ViennaBannerSStyle) this.target;
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // Flags whose low two bits equal 2, such as 2 or 6, make the first argument false,
                // so the Composer may skip the body; flags such as 0, 1 or 3 give true. The lowest
                // bit is passed on as the second argument.
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // The skeleton animation is obtained before the remembered block below because
                    // that block is keyed on it.
                    AnimationResult animation = SkeletonStyles.rememberAnimation(null, composer12, 1);
                    Modifier companion = androidx.compose.ui.j_2.b;
                    // The banner's padding is applied first, and the result is then clipped with
                    // PaddingFactory.create(20); swapping the two calls changes which modifier
                    // wraps which.
                    Modifier modifier = AlphaModifiers.clip(j2_2.l(companion, viennaBannerSStyle.getPadding()), PaddingFactory.create(20));
                    // Remembered block, recreated only when the animation changes
                    boolean changed = composer12.changed(animation);
                    Object stopAnimation = composer12.rememberedValue();
                    // An empty slot means nothing has been stored yet, and a changed animation
                    // means the stored block holds the previous instance, so either case builds a
                    // new StopAnimationOnCompletion and stores it for later recompositions.
                    if (changed || stopAnimation == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        stopAnimation = new StopAnimationOnCompletion(animation, 3);
                        composer12.updateRememberedValue(stopAnimation);
                    }
                    // The stored value is cast to Function1 for graphicsLayer, and the modifier is
                    // then passed through b3_2.d with 1.0f and b3_2.e with the banner height
                    // before going to s_2.a.
                    s_2.a(b3_2.e(b3_2.d(AlphaModifiers.graphicsLayer(modifier, (Function1) stopAnimation), 1.0f), viennaBannerSStyle.getHeight()), composer12, 0);
                } else {
                    // Skipping keeps this group's earlier output and leaves the remembered block
                    // as it was.
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ConnectAccountToEvlarenViewModel connectAccountToEvlarenViewModel = (ConnectAccountToEvlarenViewModel) this.target;
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                ConnectAccountScreensKt.ConnectAccountScreen(connectAccountToEvlarenViewModel, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                ConnectedDevicesListViewModel connectedDevicesListViewModel = (ConnectedDevicesListViewModel) this.target;
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                ConnectedDevicesScreenKt.ConnectedDevicesScreen(connectedDevicesListViewModel, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                ValviNexConditionsViewModel valviNexConditionsViewModel = (ValviNexConditionsViewModel) this.target;
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                ValviNexConditionsUi.ValviNexConditionsScreen(valviNexConditionsViewModel, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                ValviNexLevelsViewModel valviNexLevelsViewModel = (ValviNexLevelsViewModel) this.target;
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                ValviNexLevelsUi.ValviNexLevelsScreen(valviNexLevelsViewModel, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                ValviNexLevelsEntity valviNexLevelsEntity = (ValviNexLevelsEntity) this.target;
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                // Unlike the neighbouring branches, this one receives a ValviNexLevelsEntity
                // rather than a view model and calls ValviNexLevelsContent instead of
                // ValviNexLevelsScreen.
                ValviNexLevelsUi.ValviNexLevelsContent(valviNexLevelsEntity, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                ValviNexGalreRoModel valviNexGalreRoModel = (ValviNexGalreRoModel) this.target;
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                ValviNexPrivilegeKt.ValviNexPrivilegeScreen(valviNexGalreRoModel, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                ValviNexIntroModel.TariffPoint.Details details = (ValviNexIntroModel.TariffPoint.Details) this.target;
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                // This branch's target is a nested Details value taken from
                // ValviNexIntroModel.TariffPoint, not a view model.
                TariffPointDetailsKt.TariffPointDetails(details, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                AccountSelectionViewModel accountSelectionViewModel = (AccountSelectionViewModel) this.target;
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                AccountSelectionScreenKt.AccountSelectionScreen(accountSelectionViewModel, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                ActivateCardViewModel activateCardViewModel = (ActivateCardViewModel) this.target;
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                ActivateCardScreenKt.ActivateCardScreen(activateCardViewModel, composer21, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                ActivateCardState.EmptyAccountsError emptyAccountsError = (ActivateCardState.EmptyAccountsError) this.target;
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    // Kinds 21 and 24 build the same broken-heart icon squircle, and both read the
                    // colors in one order but pass them in another: icon, background, disabled
                    // icon, disabled background.
                    BasePainter painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer22, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long iconColor = ColorTokens.iconColor(composer22);
                    long disabledIconColor = ColorTokens.disabledIconColor(composer22);
                    long backgroundColor = ColorTokens.backgroundColor(composer22);
                    long disabledBackgroundColor = ColorTokens.disabledBackgroundColor(composer22);
                    // Title and body are taken from the error state as given, the modifier and
                    // three later arguments are null, and 0 and 113 are passed to StatusItem as
                    // they are.
                    StatusItemComposables.StatusItem(null, new IconSquircle(painter, new DefaultViennaSquircleColors(iconColor, backgroundColor, disabledIconColor, disabledBackgroundColor)), emptyAccountsError.getTitle(), emptyAccountsError.getBody(), null, null, null, composer22, 0, 113);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                AccountCertificatesViewModel accountCertificatesViewModel = (AccountCertificatesViewModel) this.target;
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                AccountCertificatesScreens.AccountCertificatesScreen(accountCertificatesViewModel, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                CodeWordViewModel codeWordViewModel = (CodeWordViewModel) this.target;
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                CodeWordHintsKt.CodeWordScreen(codeWordViewModel, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                ErrorState errorState = (ErrorState) this.target;
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    BasePainter painter2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer25, 0);
                    ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                    long iconColor2 = ColorTokens.iconColor(composer25);
                    long disabledIconColor2 = ColorTokens.disabledIconColor(composer25);
                    long backgroundColor2 = ColorTokens.backgroundColor(composer25);
                    long disabledBackgroundColor2 = ColorTokens.disabledBackgroundColor(composer25);
                    // Unlike kind 21, this branch passes a modifier built from the base Modifier
                    // and 1.0f, and it resolves title and subtitle through StringResources from
                    // the error state's resource ids.
                    StatusItemComposables.StatusItem(b3_2.d(androidx.compose.ui.j_2.b, 1.0f), new IconSquircle(painter2, new DefaultViennaSquircleColors(iconColor2, backgroundColor2, disabledIconColor2, disabledBackgroundColor2)), StringResources.stringResource(composer25, errorState.getTitleResId()), StringResources.stringResource(composer25, errorState.getSubtitleResId()), null, null, null, composer25, 6, 112);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                HintInputViewModel hintInputViewModel = (HintInputViewModel) this.target;
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                HintInputScreenKt.HintInputScreen(hintInputViewModel, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                ActivatedSubscriptionViewModel activatedSubscriptionViewModel = (ActivatedSubscriptionViewModel) this.target;
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                ActivatedSubscriptionKt.ActivatedSubscriptionScreen(activatedSubscriptionViewModel, composer27, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                SuccessScreenFragment successScreenFragment = (SuccessScreenFragment) this.target;
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    // The collected state may be null, and the theme choice below treats null the
                    // same as a state that does not force the dark theme.
                    SuccessScreenState successScreenState = (SuccessScreenState) CommonFactories.collectAsState(successScreenFragment.getViewModel().state(), null, composer28, 48).getValue();
                    // A forced dark theme always uses the dark palette; otherwise follow the system setting
                    boolean lightTheme = false;
                    if (successScreenState != null && successScreenState.getForceDarkTheme()) {
                        // Each path opens a replace group with its own key, so the Composer can
                        // tell the two paths apart when forceDarkTheme changes between
                        // recompositions.
                        composer28.startReplaceGroup(-1621763250);
                    } else {
                        composer28.startReplaceGroup(-1714882600);
                        // Only this path reads the system setting; for example, a null state on a
                        // dark system gives lightTheme false, and on a light system gives true.
                        lightTheme = !BackgroundModifiers.isDarkTheme(composer28);
                    }
                    // This single endReplaceGroup closes whichever group was opened above, so each
                    // path must open exactly one group.
                    composer28.endReplaceGroup();
                    // The content is remembered under a fixed key and wraps ComposeContentLambda
                    // kind 18 with the state read in this recomposition and the fragment; 3072 and
                    // 6 are passed to ViennaTheme as they are.
                    ViennaUiUtils.ViennaTheme(ViennaUiUtils.colorScheme(lightTheme), null, 0.0f, ComposerUtils.rememberComposableLambda(-13662354, new ComposeContentLambda(18, successScreenState, successScreenFragment), composer28), composer28, 3072, 6);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                BlockCardViewModel blockCardViewModel = (BlockCardViewModel) this.target;
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                BlockCardComposables.BlockCardScreen(blockCardViewModel, composer29, k_2.w(1));
                return Unit.INSTANCE;
            // Reached by kind 29 and by any value outside 0 to 28.
            default:
                CardCloseViewModel cardCloseViewModel = (CardCloseViewModel) this.target;
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                CardCloseComposables.CardCloseScreen(cardCloseViewModel, composer30, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor with an extra int: the first int is not stored, and kind is taken from the
     * second, so (obj, 5, 2) builds a kind 2 lambda.
     */
    public /* synthetic */ ComposeLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
