/*
 * Packs many small composable bodies into one Function2 class. Each instance captures a target
 * object and an integer kind. invoke(composer, flags) casts the target to the type that kind
 * expects and renders the matching screen, cell or widget. Most kinds hand the target straight to
 * a route or screen function, with k_2.w(1) as the last argument. A few render inline and first
 * ask the composer whether they may skip. The kind is fixed at construction, so each kind must be
 * paired with a target of the right type or the cast in invoke throws ClassCastException; kinds
 * outside 0–28 all render the backup-manager content.
 */
package subscriptions.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.z_2;

import app.compose6.BackgroundModifiers;
import app.compose6.BorderStroke;

import app.compose7.ContentColorLocal;
import app.compose7.IconComposable;

import color.ColorValue;
import color.TintColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.vienna.infrastructure.ViennaColorNameExtKt;
import ru.telvoro.zalsavan.TorreTecActions;
import ru.telvoro.quabebex.presentation.model.CategoryModel;
import ru.telvoro.quabebex.presentation.model.OfferModel;
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel;
import ru.telvoro.lanroria.presentation.ui.status.StatusFragment;
import ru.telvoro.personinfo.presentation.model.SuccessContactsModel;
import ru.telvoro.pelbezo.presentation.model.FeedbackState;
import ru.telvoro.pelbezo.presentation.model.PelbeZoState;
import ru.telvoro.search.presentation.model.GradientLoadingModel;
import ru.telvoro.subscriptions.presentation.model.SubscriptionModel;
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;

import actions.ActionsConfig;

import shape.PaddingFactory;

import app.ui.compose4.ViennaIndicatorDefaults;
import app.ui.theme2.ColorTokens;
import app.ui.vienna.ViennaUiUtils;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.di.cylafen.CommonUtils;
import app.cache.state.ComposerUtils;
import app.codeword.ui.ComposeActionLambda;
import app.compose.support.ComposeSupportHelpers;
import app.util.ext.GeneralUtils;
import app.utils.StringResources;
import app.ui.resources.CyteLixResourceIds;
import app.bundle.BundleFactory;
import app.resources8.ViennaIconIds;
import app.brokerage.TestTagModifier;
import graphics.paint.BasePainter;
import app.clientdetail.ClientDetailViewModel;
import app.openaccount.status.StatusState2;
import app.cashback.categories.CashbackOfferViewModel;
import app.elverio.ui.CashbackOfferScreenKt;
import app.elverio.ui.OfferComponents;
import app.ui.checkmark.CheckSquareStyle;
import app.animation3.TransitionDefaults;
import app.category.ui.CategoryUiKt;
import app.ui.compose15.ClientDetailScreen;
import app.personinfo.ui2.PersonInfoScreens;
import app.personinfo.ui2.EmailVerificationComposables;
import personinfo.viewmodel.AddEmailFromIxberixViewModel;
import personinfo.viewmodel.EmailVerificationViewModel;
import personinfo.viewmodel.SuccessContactsViewModel;
import app.zenledex.form.ApplicationFormViewModel;
import app.zenledex.form.ChooseAccountViewModel;
import app.zenledex.form.RequisitesViewModel;
import app.zenledex.form.TransferBalanceViewModel;
import app.ralmeto.ui.JalnoRixScreens;
import app.ralmeto.ui.CaseDispatcher;
import app.ralmeto.ui.OnboardingScreenKt;
import app.ralmeto.ui.RequisitesScreens;
import app.ralmeto.ui.TransferBalanceScreenKt;
import app.coroutine.dispatch.ManagerCallViewModel;
import app.coroutine.dispatch.PelbeZoViewModel;
import app.coroutine.dispatch.PelbeZoViewModel2;
import app.coroutine.dispatch.CommentViewModel;
import app.coroutine.dispatch.FeedbackBottomSheetViewModel;
import app.coroutine.dispatch.FeedbackViewModel;
import feedback.ui4.CallEventUi;
import feedback.ui4.CommentScreens;
import feedback.ui4.FeedbackSheetUi;
import feedback.ui4.FeedbackUi;
import feedback.ui4.PelbeZoScreenKt;
import feedback.ui4.PelbeZoScreensKt;
import app.common.util.CommonFactories;
import search.state.LoadingState2;
import subscriptions.presentation.SubscriptionsViewModel;
import cardorder.presentation.CardOrderViewModel;
import ui.screen.CardOrderScreen;
import ui.cell.TitleAndSubtitleContent;
import ui.cell.ViennaDefaultCellTitleSize;
import ui.text.MaxLinesText;
import brideren.IconSquircle;
import brideren.StatusItemComposables;
import amountinput2.AmountInputScreenKt;

public final class DispatchingComposeLambda implements Function2 {
    // Selects which composable invoke() renders for the captured target.
    public final int kind;
    /**
     * Object handed to the composable. Its runtime type must match what the case for kind casts
     * to, for example a SubscriptionModel for kind 0 and a StatusFragment for kind 3.
     */
    public final Object target;

    /**
     * Stores the target and the kind used by invoke; with this overload the kind is the second
     * argument.
     */
    public DispatchingComposeLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Compose calls this with the Composer as obj and the boxed changed-flags Integer as obj2, and
     * it always returns Unit.INSTANCE. A null obj2 throws NullPointerException in every case
     * except 15, because each other case unboxes obj2 or calls getClass() on it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read once per call and used as the starting modifier by kinds 12, 13, 16 and the default
        // branch; the other kinds ignore it.
        Modifier modifierCompanion = j_2.b;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only checked for null through getClass(), and the
                // delegate gets k_2.w(1) instead; the same pattern repeats in every pass-through
                // case below.
                SubscriptionScreensKt.TariffCell((SubscriptionModel) this.target, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionsComposables.SubscriptionsListScreen((SubscriptionsViewModel) this.target, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AmountInputScreenKt.AmountInputField((TorreTecActions) this.target, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip check: when the two low bits of the flags equal 2, the first argument is
                // false. For example, flags 2 gives 2 & 3 = 2, while flags 0 or 3 give true. From
                // that and intValue & 1 the composer decides whether to run the body; otherwise
                // skipToGroupEnd keeps the earlier output. The same check guards kinds 7, 12, 13,
                // 16, 21 and the default.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    StatusFragment statusFragment = (StatusFragment) this.target;
                    // The surface content is a remembered ComposeActionLambda. It is built from
                    // getValue() of the state read from the fragment's view-model state() source,
                    // with a StatusState2 wrapping a DEFAULT ErrorScreenModel supplied next to
                    // that source, plus the fragment itself and kind 20.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(1655558114, new ComposeActionLambda(((StatusState2) CommonFactories.rememberLiveDataStateOf(statusFragment.getViewModel().state(), new StatusState2(new ErrorScreenModel(ErrorScreenModel.ErrorType.DEFAULT, null, null, null, null, null, false, 126, null)), composer4, 0).getValue()), statusFragment, 20), composer4), composer4, 3072, 7);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the target is an ActionsConfig rather than a view model, and DialogNavHost
                // receives it directly.
                ComposeSupportHelpers.DialogNavHost((ActionsConfig) this.target, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 5 takes a ClientInfoState, while kind 6 takes the whole
                // ClientDetailViewModel; swapping the two throws ClassCastException.
                ClientDetailScreen.ClientInfoHeader((ClientDetailState.ClientInfoState) this.target, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ClientDetailScreen.ClientDetailRoute((ClientDetailViewModel) this.target, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Renders the security-settings title string from CyteLixResourceIds. The
                    // target is not data here but the ViennaDefaultCellTitleSize to use, so a size
                    // value must be passed for kind 7.
                    CellTitleComposables.cellTitle(new TitleAndSubtitleContent(new MaxLinesText(StringResources.stringResource(composer8, CyteLixResourceIds.trust_hand_client_detail_security_settings)), null), null, null, null, (ViennaDefaultCellTitleSize) this.target, null, composer8, 0, 46);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                CardOrderScreen.showRoute((CardOrderViewModel) this.target, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 9 expects an AddEmailFromIxberixViewModel even though it renders
                // PersonInfoScreen.
                PersonInfoScreens.PersonInfoScreen((AddEmailFromIxberixViewModel) this.target, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                EmailVerificationComposables.EmailVerificationRoute((EmailVerificationViewModel) this.target, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 11 pairs a SuccessContactsViewModel with ContactsRoute, while kind 12 below
                // renders only the icon item from a SuccessContactsModel.
                EmailVerificationComposables.ContactsRoute((SuccessContactsViewModel) this.target, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    SuccessContactsModel successContactsModel = (SuccessContactsModel) this.target;
                    // Builds a checkmark squircle coloured from four success tokens, each read
                    // from the current composition.
                    BasePainter checkmarkPainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_checkmark, composer13, 0);
                    long successBackground = ColorTokens.successBackground(composer13);
                    long successSecondary = ColorTokens.successSecondary(composer13);
                    long successIcon = ColorTokens.successIcon(composer13);
                    long successOutline = ColorTokens.successOutline(composer13);
                    // The tokens are passed as background, icon, secondary, outline, which is not
                    // the order they are read above; moving them changes which colour lands in
                    // which slot.
                    IconSquircle iconSquircle = new IconSquircle(checkmarkPainter, new DefaultViennaSquircleColors(successBackground, successIcon, successSecondary, successOutline));
                    // The test tag success_contacts_icon lets UI tests find this item, and the
                    // title and subtitle come straight from the SuccessContactsModel.
                    StatusItemComposables.StatusItemSquircle(TestTagModifier.testTag(b3_2.d(modifierCompanion, 1.0f), "success_contacts_icon"), iconSquircle, successContactsModel.getTitle(), successContactsModel.getSubtitle(), null, null, null, composer13, 6, 112);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    CategoryModel categoryModel = (CategoryModel) this.target;
                    Modifier modifier = z_2.e(modifierCompanion, "indicator");
                    long contentColor = ColorTokens.indicatorContent(composer14);
                    // The category's icon colour is resolved with ColorTokens.defaultIcon supplied
                    // as the fallback argument.
                    long iconColor = ViennaColorNameExtKt.getColorOrDefault_FLoOfFE(categoryModel.getIconColor_8u1qcg8(), ColorTokens.defaultIcon(composer14), composer14, 0);
                    long borderColor = ColorTokens.indicatorBorder(composer14);
                    // The badge flag is true only for a positive count. Badge 3 gives true and 3,
                    // while badge 0 or a negative number gives false, though the number is still
                    // passed. The border is a stroke of width 2 tinted with indicatorBorder.
                    CommonUtils.ViennaIndicatorWithDefaults(modifier, categoryModel.getBadgeNumber() > 0, Integer.valueOf(categoryModel.getBadgeNumber()), true, ViennaIndicatorDefaults.colors(0L, iconColor, new BorderStroke(2, new TintColor(borderColor)), null, contentColor, composer14, 105), false, composer14, 3078, 32);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                CashbackOfferScreenKt.OfferScreen((CashbackOfferViewModel) this.target, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                // Passes k_2.w(7) rather than k_2.w(1), and kind 27 does the same.
                OfferComponents.OfferDescription((OfferModel) this.target, (Composer) obj, k_2.w(7));
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    CheckSquareStyle checkSquareStyle = (CheckSquareStyle) this.target;
                    // Switching on a null style throws NullPointerException. CHECK and SQUARE each
                    // open their own replace group with a distinct key, so changing the style
                    // swaps the emitted content instead of reusing the other branch's slots.
                    switch (checkSquareStyle) {
                        case CHECK:
                            composer16.startReplaceGroup(1766914827);
                            IconComposable.Icon(BundleFactory.painterResource(ViennaIconIds.vienna_icon_checkmark_16, composer16, 0), null, null, 0L, composer16, 56, 12);
                            composer16.endReplaceGroup();
                            break;
                        case SQUARE:
                            composer16.startReplaceGroup(1767147513);
                            // The square is filled with the current content colour read from
                            // ContentColorLocal, with PaddingFactory.create(3) as the third
                            // background argument. It is then passed through b3_2.m with 10 before
                            // s_2.a emits it.
                            s_2.a(b3_2.m(BackgroundModifiers.background(modifierCompanion, ((ColorValue) composer16.consume(ContentColorLocal.local)).value, PaddingFactory.create(3)), 10), composer16, 0);
                            composer16.endReplaceGroup();
                            break;
                        default:
                            // Reached for any style value other than CHECK and SQUARE;
                            // GeneralUtils.noBranchMatched supplies the exception that is thrown.
                            throw GeneralUtils.noBranchMatched(composer16, -1467024813);
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnboardingScreenKt.OnboardingScreen((ApplicationFormViewModel) this.target, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                JalnoRixScreens.ChooseAccountScreen((ChooseAccountViewModel) this.target, composer18, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                RequisitesScreens.RequisitesScreen((RequisitesViewModel) this.target, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                TransferBalanceScreenKt.TransferBalanceScreen((TransferBalanceViewModel) this.target, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The loader text is optional: with no gradient model, nothing is drawn inside
                    // this group.
                    GradientLoadingModel gradientLoadingModel = ((LoadingState2) this.target).gradientLoadingModel;
                    if (gradientLoadingModel == null) {
                        // An empty replace group still opens and closes here, with a key one below
                        // the non-null branch's key. Both outcomes therefore leave a group in the
                        // same place, and switching between them replaces it.
                        composer21.startReplaceGroup(-1624170083);
                        composer21.endReplaceGroup();
                    } else {
                        composer21.startReplaceGroup(-1624170082);
                        String text = gradientLoadingModel.getText();
                        // Remember the transition lambda across recompositions
                        Object textTransition = composer21.rememberedValue();
                        // If H() returns anything but Composer.Companion.getEmpty(), that value is reused as is. Only the
                        // Composer.Companion.getEmpty() case creates a CaseDispatcher(1) and stores it through B.
                        if (textTransition == Composer.Companion.getEmpty()) {
                            textTransition = new CaseDispatcher(1);
                            composer21.updateRememberedValue(textTransition);
                        }
                        // Animates the text under the label LoaderTextAnimation, with the
                        // remembered CaseDispatcher as the Function1 argument and
                        // CategoryUiKt.chevronContent as the content.
                        TransitionDefaults.animatedContent(text, null, (Function1) textTransition, null, "LoaderTextAnimation", null, CategoryUiKt.chevronContent, composer21, 1597824, 42);
                        composer21.endReplaceGroup();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                CallEventUi.ManagerCallScreen((ManagerCallViewModel) this.target, composer22, k_2.w(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                PelbeZoScreensKt.PelbeZoScreen((PelbeZoViewModel) this.target, composer23, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommentScreens.CommentScreen((CommentViewModel) this.target, composer24, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedbackSheetUi.FeedbackBottomSheet((FeedbackBottomSheetViewModel) this.target, composer25, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                FeedbackUi.FeedbackScreen((FeedbackViewModel) this.target, composer26, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Like kind 15, this passes k_2.w(7) rather than k_2.w(1).
                FeedbackUi.FeedbackSentContent((FeedbackState.FeedbackSent) this.target, composer27, k_2.w(7));
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).getClass();
                PelbeZoScreenKt.PelbeZoRoute((PelbeZoViewModel2) this.target, composer28, k_2.w(1));
                return Unit.INSTANCE;
            // Handles every kind not listed above, including negative values and values above 28,
            // and expects a BackupManagerContentState target.
            default:
                Composer composer29 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    PelbeZoState.ScreenState.BackupManagerContentState backupManagerContentState = (PelbeZoState.ScreenState.BackupManagerContentState) this.target;
                    // j2_2.c is emitted with b3_2.e(modifierCompanion, 12) before the content, so
                    // the backup-manager block follows it in the same parent.
                    j2_2.c(composer29, b3_2.e(modifierCompanion, 12));
                    // Receives only the manager photo URL and the unavailability message from the
                    // state.
                    PelbeZoScreenKt.BackupManagerContent(backupManagerContentState.getManagerPhotoUrl(), backupManagerContentState.getUnavailMessage(), composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * With this overload the kind is the third argument, so callers choosing it must put the kind
     * last.
     */
    public DispatchingComposeLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
