/*
 * Implements a two-argument function over a Composer and an integer of flags, with its body picked
 * by the variant given at construction; each case casts the single stored target to the type it
 * expects. Most variants pass the target and the composer to one screen or widget composable, give
 * it k_2.w(1) in place of the incoming flags and return Unit. Variants 0, 10 and 27 check
 * composer.shouldExecute themselves and draw inline content. Variants 12, 13 and 14 return a label
 * String read inside a replace group instead of Unit. Any variant outside 0 to 28, including
 * negative values, falls to the withdrawal-amount screen.
 */
package app.cardcheck;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.unit.Density;

import accruals.ui.AccrualScreensKt;
import accruals.ui.AccrualsScreen;
import accruals.ui.AddAccrualCategoryScreenKt;
import accruals.ui.AddAddressScreens;
import accruals.ui.AddressAccrualsComposablesKt;
import accruals.ui.AddressRemoveScreens;
import accruals.ui.RenameAccrualKt;
import accruals.ui.TollRoadKt;
import accruals.viewmodel.AccrualsViewModel;
import accruals.viewmodel.AddAccrualCategoryViewModel;
import accruals.viewmodel.AddAccrualViewModel;
import accruals.viewmodel.AddAddressViewModel;
import accruals.viewmodel.AddressAccrualsViewModel;
import accruals.viewmodel.AddressRemoveViewModel;
import accruals.viewmodel.RenameAccrualViewModel;
import accruals.viewmodel.TollRoadViewModel;

import app.brokerage.CompositionLocals2;
import app.bundle.BundleFactory;
import app.cardflow.TalneNorViewModel;
import app.mirelix.setlimit.SetLimitViewModel;
import jaltemex.JalteMexKt;
import valnotra.ui.ValnoTraBottomSheetKt;
import app.cymerex.CymeZaViewModel;
import compose.layout.BiasAlignment;
import bravitro.syvitor.list.ListViewModel;
import app.daldevan.ui.ListScreenKt;
import app.events10.CashbackRewardViewModel;
import app.events10.RewardComposables;
import app.goal.card.GoalCardKt;
import graphics.modifiers.AlphaModifiers;
import graphics.paint.BasePainter;
import app.network6.NetworkApiImpl;
import app.openproduct.presentation.OpenProductViewModel;
import app.operations.ui.RequestWithdrawalAmountContent;
import app.resources8.ViennaIconIds;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.survey.compose.EditSurveyAnswersScreenKt;
import app.survey.compose.SurveyScreensKt;
import textcontext.TextContextMenuItem;
import app.ui.theme2.ColorTokens;
import app.ui.cytelix.CyteLixScreens;
import app.ui5.SharedHolder;
import app.utils.StringResources;
import brideren.IconSquircle;
import brideren.StatusItemComposables;

import zalrera.survey.edit.EditSurveyAnswerViewModel;
import zalrera.survey.edit.EditSurveyAnswersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loan3.LoanPaymentStatusWidgetKt;
import loan3.LoanRemainingPaymentWidgetKt;

import renraria.ui.StorefrontComposables2;

import ru.telvoro.garronia.presentation.model.ErrorState;
import ru.telvoro.loandetails.presentation.model.LoanPaymentStatusWidgetModel;
import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentModel;
import ru.telvoro.tortelix.BannerActions;
import ru.telvoro.pririnix.presentation.model.card.GoalCardState;
import ru.telvoro.tordefen.TordeFenApiImpl;

import cytelix.RequestWithdrawalAmountPresenter;

import talnenor.ui.TalneNorComposables;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable body invoke runs.
    public final int variant;
    /**
     * The single payload for every variant. Each case casts it to its own type, so a target that
     * does not match the variant throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores the second argument as the variant.
     */
    public ScreenContentLambda(Object obj, int i10) {
        this.variant = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant, the modifier companion and the target are read once before the switch; only
        // variants 0 and 27 use the companion.
        int variant = this.variant;
        Modifier companion = j_2.b;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    // Variant 0 expects an ErrorState and draws a status item whose squircle icon
                    // and texts all come from resources and theme tokens.
                    ErrorState errorState = (ErrorState) target;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // composer.shouldExecute receives bit 1 of the flags and whether (flags & 3) differs from
                    // 2. For example, flags 2 gives (0, false) and flags 3 gives (1, true). When A
                    // refuses, only composer.skipToGroupEnd runs.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The icon painter is loaded from the broken-heart icon id with the
                        // composer, so it is resolved again on each composition that runs this
                        // branch.
                        BasePainter basePainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer, 0);
                        ColorTokens colorTokens = ColorTokens.INSTANCE;
                        long dynamicColorLowerI = ColorTokens.dynamicColorLowerI(composer);
                        long dynamicColorUpperM0 = ColorTokens.dynamicColorUpperM0(composer);
                        long dynamicColorLowerH = ColorTokens.dynamicColorLowerH(composer);
                        long dynamicColorUpperI0 = ColorTokens.dynamicColorUpperI0(composer);
                        // The constructor takes the colors in the order LowerI, LowerH, UpperM0,
                        // UpperI0, which differs from the order they are read above. The slots are
                        // positional, so reordering either list changes which color fills which
                        // slot.
                        DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(dynamicColorLowerI, dynamicColorLowerH, dynamicColorUpperM0, dynamicColorUpperI0);
                        IconSquircle iconSquircle = new IconSquircle(basePainter, defaultViennaSquircleColors);
                        // StatusItemSquircle gets the title and subtitle resolved from the error's
                        // two resource ids, three null arguments, the composer and two int
                        // constants.
                        StatusItemComposables.StatusItemSquircle(b3_2.d(companion, 1.0F), iconSquircle,
                                StringResources.stringResource(composer, errorState.getTitleResId()),
                                StringResources.stringResource(composer, errorState.getSubtitleResId()), null, null, null, composer, 6, 112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Variants 1 to 9 share one shape: getClass on the flags throws NullPointerException
            // only if they are null, the target is cast, and the callee receives k_2.w(1) rather
            // than the incoming flags.
            case 1:
                ((Integer) obj2).getClass();
                CyteLixScreens.OpenProductContent((OpenProductViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ValnoTraBottomSheetKt.ValnoTraBottomSheet((CymeZaViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                RewardComposables.rewardScreen((CashbackRewardViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                // Variants 4 and 5 both call GoalCardKt but expect different nested
                // GoalCardState.Content types, Widget and ChartHeader, so the two variant numbers
                // cannot be swapped.
                GoalCardKt.renderWidget((GoalCardState.Content.Widget) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                GoalCardKt.renderChartHeader((GoalCardState.Content.ChartHeader) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            // Variants 6, 9 and 11 call a method on the target instance itself, passing the
            // composer and k_2.w(1), instead of passing the target to a static composable.
            case 6:
                ((Integer) obj2).getClass();
                ((TordeFenApiImpl) target).renderTordeFenContent((Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                LoanPaymentStatusWidgetKt.statusWidget((LoanPaymentStatusWidgetModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).getClass();
                LoanRemainingPaymentWidgetKt.remainingPaymentContent((LoanRemainingPaymentModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                ((SharedHolder) target).RenderContent((Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                {
                    // Variant 10 expects BannerActions. When the composer lets the group run, it
                    // shows the banner first and then the products section, in that order and
                    // inside the same group.
                    BannerActions actions = (BannerActions) target;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // This uses the same composer.shouldExecute condition as variant 0.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // showBanner is passed false, the composer and the int 6.
                        actions.showBanner(false, composer, 6);
                        StorefrontComposables2.ProductsSection(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                ((Integer) obj2).getClass();
                ((NetworkApiImpl) target).renderStatus((Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                {
                    // Variants 12 to 14 return a String rather than Unit, so a caller has to know
                    // which variant it holds before using the result.
                    TextContextMenuItem textContextMenuItem = (TextContextMenuItem) target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The replace group brackets only the label read. startReplaceGroup and
                    // endReplaceGroup have no other composer calls between them, which keeps the
                    // group balanced on the normal path.
                    composer.startReplaceGroup(666084174);
                    String label = textContextMenuItem.label;
                    composer.endReplaceGroup();
                    return label;
                }
            case 13:
                {
                    TextClassification classification = (TextClassification) target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    composer.startReplaceGroup(950061013);
                    // String.valueOf turns a null classification label into the text "null"
                    // instead of throwing.
                    String str = String.valueOf(classification.getLabel());
                    composer.endReplaceGroup();
                    return str;
                }
            case 14:
                {
                    RemoteAction action = (RemoteAction) target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    composer.startReplaceGroup(-1376593684);
                    // Unlike variant 13, toString is called directly on the title, so a null title
                    // throws NullPointerException and endReplaceGroup is not reached.
                    String string = action.getTitle().toString();
                    composer.endReplaceGroup();
                    return string;
                }
            // Variants 15 to 22 route to the accruals screens, each casting the target to its own
            // accruals view model type.
            case 15:
                ((Integer) obj2).getClass();
                AccrualsScreen.Screen((AccrualsViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).getClass();
                AddAccrualCategoryScreenKt.AddAccrualCategoryScreen((AddAccrualCategoryViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).getClass();
                AccrualScreensKt.AddAccrualScreen((AddAccrualViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).getClass();
                AddAddressScreens.AddAddressRoute((AddAddressViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).getClass();
                AddressAccrualsComposablesKt.AddressAccrualsRoute((AddressAccrualsViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).getClass();
                AddressRemoveScreens.showAddressRemoveScreen((AddressRemoveViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj2).getClass();
                RenameAccrualKt.RenameAccrualScreen((RenameAccrualViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) obj2).getClass();
                TollRoadKt.TollRoadScreen((TollRoadViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            // Variants 23 to 26 follow the same delegating shape for the list, TalneNor and two
            // survey editing screens.
            case 23:
                ((Integer) obj2).getClass();
                ListScreenKt.ListScreen((ListViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj2).getClass();
                TalneNorComposables.Screen((TalneNorViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) obj2).getClass();
                SurveyScreensKt.EditSurveyRoute((EditSurveyAnswerViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).getClass();
                EditSurveyAnswersScreenKt.EditSurveyScreen((EditSurveyAnswersViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            case 27:
                {
                    // Variant 27 expects a MutableIntState, read here through its IntState view.
                    IntState mutableIntState = (MutableIntState) target;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        // The size follows the int state, converted through the density taken from
                        // composer.consume. The alpha argument is 0.0F.
                        Modifier e = AlphaModifiers.alpha(b3_2.e(b3_2.d(companion, 1.0F),
                                ((Density) composer.consume(CompositionLocals2.localDensity)).k0(mutableIntState.d())), 0.0F);
                        // The modifier chain built above, together with alignment
                        // androidx.compose.ui.b.e, goes to w_2.a.g, and that result goes to s_2.a
                        // with the composer.
                        BiasAlignment alignment = androidx.compose.ui.b.e;
                        androidx.compose.foundation.layout.s_2.a(androidx.compose.foundation.layout.w_2.a.g(e, alignment),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Variant 28 is the highest explicit case; SetLimitViewModel is the only target type
            // it accepts.
            case 28:
                ((Integer) obj2).getClass();
                JalteMexKt.SetLimitRoute((SetLimitViewModel) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
            // Reached for every variant outside 0 to 28, so an unexpected variant either shows
            // this screen or throws ClassCastException when the target is not a
            // RequestWithdrawalAmountPresenter.
            default:
                ((Integer) obj2).getClass();
                RequestWithdrawalAmountContent.renderScreen((RequestWithdrawalAmountPresenter) target, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the third argument as the variant, so callers using this form pass the selector last.
     */
    public ScreenContentLambda(Object obj, int i10, int i11) {
        this.variant = i11;
        this.target = obj;
    }
}
