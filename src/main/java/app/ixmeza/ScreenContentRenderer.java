/*
 * Acts as one Function2 class shared by many composable entry points: the id picks which screen or
 * item to render, and target carries the view model, fragment or state it needs. invoke takes the
 * Composer as its first argument and the change flags as its second. Most cases call a screen
 * composable with the cast target and the value from k_2.w(1) and never read the incoming flags.
 * Cases 10, 11, 14, 18 and the default read the flags themselves and skip the group when the
 * composer allows it. Every case returns Unit.INSTANCE.
 */
package app.ixmeza;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessState;
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportViewState;
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState;
import ru.telvoro.lansaria.presentation.model.state.EditableFormState;
import ru.telvoro.lansaria.presentation.ui.fragment.BankCardFormFragment;
import ru.telvoro.lansaria.presentation.ui.fragment.EditableFormFragment;
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessViewState;
import ru.telvoro.mimemex.presentation.model.GalveTraModel;
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel;

import app.ui.vienna.ViennaUiUtils;

import app.dispatch7.BonusDetailsScreenKt;
import app.dispatch7.InvitationsDetailsScreens;
import app.dispatch7.OverviewScreens;
import app.dispatch7.ProductDetailsComposables;
import app.dispatch7.ReferralCpaScreens;
import app.dispatch7.TermsScreen;

import app.referral.BonusDetailsViewModel;
import app.referral.CpaDetailsViewModel;
import app.referral.InvitationsDetailsViewModel;
import app.referral.ProductDetailsViewModel;
import app.referral.ProgramOverviewViewModel;
import app.referral.TermsViewModel;

import welcome.GreetingScreenKt;
import welcome.GreetingViewModel;

import app.premium2.DisconnectBenefitChangesScreensKt;
import app.premium2.DisconnectSuccessScreen;
import app.premium2.DisconnectSurveyCommentScreen;
import app.premium2.DisconnectSurveyScreens;

import app.privilege.disconnect.DisconnectBenefitChangesViewModel;
import app.privilege.disconnect.DisconnectSuccessViewModel;
import app.privilege.disconnect.DisconnectSurveyCommentViewModel;
import app.privilege.disconnect.DisconnectSurveyViewModel;

import app.conditions2.ConditionsScreenKt;
import cytelix.conditions.CurrentConditionsViewModel;

import app.soltavo.BlockBottomSheetViewModel;
import app.soltavo.UnblockBottomSheetViewModel;
import app.soltavo.UnblockBottomHardSheetViewModel;

import app.ui.compose18.BlockBottomSheetKt;
import app.ui.compose18.UnblockBottomSheetKt;
import app.ui.compose18.UnblockHardSheetKt;

import app.ui6.TaxStatusScreenKt;
import app.ui6.BrokerNotificationsKt;
import app.ui6.BrokerQuikScreenKt;
import app.ui6.BrokerSettingsScreens;
import app.ui6.SupportScreens;

import app.zalvoria.viewmodel.DisableAccountViewModel;
import app.zalvoria.viewmodel.BrokerNotificationsViewModel;
import app.zalvoria.viewmodel.QuikViewModel;
import app.zalvoria.viewmodel.BrokerSettingsViewModel;
import app.zalvoria.viewmodel.BrokerSupportViewModel;

import app.actions4.BankCardFormViewModel;
import app.actions4.PaperlessEditableFormViewModel;

import app.cache.state.ComposerUtils;

import app.ui.compose17.ScreenContentLambda;

import app.common.util.CommonFactories;

import app.bundle.BundleFactory;

import app.resources8.ViennaIconIds;

import graphics.paint.BasePainter;

import app.ui.theme2.ColorTokens;

import app.squircle.compose.DefaultViennaSquircleColors;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import app.common.ui.RalreZa;

import meldalia.replenishment.MeldaLiaSuccessViewModel;
import meldalia.replenishment.ReplenishmentViewModel;

import meldalia.ui.MeldaLiaComposables;
import meldalia.ui.MeldaLiaSuccessScreenKt;

public final class ScreenContentRenderer implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 28 each have a case, and every other value falls to the
     * default, which renders the broker support app version.
     */
    public final int id;
    /**
     * Its runtime type must match the cast made by the case chosen through id; a mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public final Object target;

    public ScreenContentRenderer(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int id = this.id;
        final Object target = this.target;
        switch (id) {
            case 0: {
                // Case 0 is the only branch that calls a method on the target itself, passing the
                // composer to the PrireLix API's Content.
                final PrireLixApiImpl prireLixApiImpl = (PrireLixApiImpl) target;
                final Composer composer = (Composer) o;
                prireLixApiImpl.Content(composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                // Cases 1 to 9 hand the cast target to a referral or conditions screen composable;
                // the flags in o2 are not read in these cases.
                BonusDetailsScreenKt.BonusDetailsScreen((BonusDetailsViewModel) target, composer2, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer) o;
                // Cases 2 and 6 render a single model item, a disclaimer or a product step, rather
                // than a whole screen backed by a view model.
                BonusDetailsScreenKt.Disclaimer((GalveTraModel.Disclaimer) target, composer3, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer4 = (Composer) o;
                ReferralCpaScreens.CpaDetailsScreen((CpaDetailsViewModel) target, composer4, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer5 = (Composer) o;
                InvitationsDetailsScreens.InvitationsDetailsScreen((InvitationsDetailsViewModel) target, composer5, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer6 = (Composer) o;
                ProductDetailsComposables.ProductDetailsScreen((ProductDetailsViewModel) target, composer6, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer7 = (Composer) o;
                ProductDetailsComposables.ProductStep((ProductDetailsModel.Step) target, composer7, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer8 = (Composer) o;
                OverviewScreens.ProgramOverviewScreen((ProgramOverviewViewModel) target, composer8, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer9 = (Composer) o;
                TermsScreen.TermsContent((TermsViewModel) target, composer9, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer10 = (Composer) o;
                ConditionsScreenKt.CurrentConditionsScreen((CurrentConditionsViewModel) target, composer10, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer11 = (Composer) o;
                // The boxed flags are unboxed to int. (flags & 3) != 2 is passed as the changed
                // argument and bit 0 as the second: for 2 it is false and the composer may skip,
                // while 0, 1 or 3 force the body to run.
                final int intValue = (int) o2;
                if (!composer11.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The form state comes from the fragment's viewModel holder: its state() is
                // collected through CommonFactories.collectAsState, and the current value is taken
                // for this composition.
                final BankCardFormState bankCardFormState = (BankCardFormState) CommonFactories.collectAsState(((BankCardFormViewModel) ((BankCardFormFragment) target).viewModel.getValue()).state(), composer11).getValue();
                // The form body is a remembered composable lambda under a fixed key, built from
                // ScreenContentLambda id 9 with the state and fragment, and passed as the content
                // of ViennaTheme.
                ViennaUiUtils.ViennaTheme(null, null, 0.0f, ComposerUtils.rememberComposableLambda(-1210534198, new ScreenContentLambda(9, bankCardFormState, (BankCardFormFragment) target), composer11), composer11, 3072, 7);
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer12 = (Composer) o;
                final int intValue2 = (int) o2;
                if (!composer12.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final EditableFormState editableFormState = (EditableFormState) CommonFactories.collectAsState(((PaperlessEditableFormViewModel) ((EditableFormFragment) target).viewModel.getValue()).state(), composer12).getValue();
                // Case 11 mirrors case 10 for the paperless editable form: the same skip check,
                // state read and themed content, but with ScreenContentLambda id 10 and its own
                // key.
                ViennaUiUtils.ViennaTheme(null, null, 0.0f, ComposerUtils.rememberComposableLambda(1841654218, new ScreenContentLambda(10, editableFormState, (EditableFormFragment) target), composer12), composer12, 3072, 7);
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer13 = (Composer) o;
                // Cases 12 and 13 render the replenishment screen and its success screen from
                // their view models without reading o2.
                MeldaLiaComposables.ReplenishmentScreen((ReplenishmentViewModel) target, composer13, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer14 = (Composer) o;
                MeldaLiaSuccessScreenKt.MeldaLiaSuccessScreen((MeldaLiaSuccessViewModel) target, composer14, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer15 = (Composer) o;
                final int intValue3 = (int) o2;
                if (composer15.shouldExecute((intValue3 & 0x3) != 0x2, intValue3 & 0x1)) {
                    final MeldaLiaSuccessState meldaLiaSuccessState = (MeldaLiaSuccessState) target;
                    // Case 14 draws one status item from the success state. The icon is a
                    // checkmark painter in a squircle colored with accent and squircle tokens that
                    // are read through the composer, and the text comes from the state's title and
                    // subtitle.
                    final Modifier modifier = j2_2.o(b3_2.c, 24, 0.0f, 2);
                    final BasePainter painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_checkmark, composer15, 0x0);
                    final long surfaceColor = ColorTokens.accentSurface(composer15);
                    final long iconColor = ColorTokens.accentIcon(composer15);
                    final long borderColor = ColorTokens.squircleBorder(composer15);
                    final long shadowColor = ColorTokens.squircleShadow(composer15);
                    // The colors are passed as surface, border, icon, shadow, an order that
                    // differs from the order in which they were read above.
                    final IconSquircle icon = new IconSquircle(painter, new DefaultViennaSquircleColors(surfaceColor, borderColor, iconColor, shadowColor));
                    StatusItemComposables.StatusItem(modifier, icon, meldaLiaSuccessState.getTitle(), meldaLiaSuccessState.getSubtitle(), null, null, null, composer15, 6, 112);
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer16 = (Composer) o;
                // Cases 15 to 17 and 19 to 28 follow the pattern of case 1: they cast the target,
                // call its screen composable and ignore o2.
                GreetingScreenKt.GreetingScreen((GreetingViewModel) target, composer16, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer17 = (Composer) o;
                DisconnectBenefitChangesScreensKt.DisconnectBenefitChangesScreen((DisconnectBenefitChangesViewModel) target, composer17, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer18 = (Composer) o;
                DisconnectSuccessScreen.DisconnectSuccess((DisconnectSuccessViewModel) target, composer18, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer19 = (Composer) o;
                final int intValue4 = (int) o2;
                if (composer19.shouldExecute((intValue4 & 0x3) != 0x2, intValue4 & 0x1)) {
                    final DisconnectSuccessViewState disconnectSuccessViewState = (DisconnectSuccessViewState) target;
                    // Case 18 builds a similar status item for a finished disconnect, using the
                    // premium icon and the fixed premium surface and icon colors instead of tokens
                    // read through the composer.
                    final BasePainter painter2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_premium, composer19, 0x0);
                    final long borderColor2 = ColorTokens.squircleBorder(composer19);
                    final long shadowColor2 = ColorTokens.squircleShadow(composer19);
                    final IconSquircle icon2 = new IconSquircle(painter2, new DefaultViennaSquircleColors(ColorTokens.premiumSurface, borderColor2, ColorTokens.premiumIcon, shadowColor2));
                    // Here the modifier is null, title and description come from the state's
                    // params object, and custom title and subtitle colors are supplied through
                    // RalreZa.statusItemColors.
                    StatusItemComposables.StatusItem(null, icon2, disconnectSuccessViewState.getParams().getTitle(),
                            disconnectSuccessViewState.getParams().getDescription(), null, null,
                            RalreZa.statusItemColors(null, null, ColorTokens.titleColor, null, ColorTokens.subtitleColor, null, 0.0f, 0.0f, 0.0f, composer19, 1003),
                            composer19, 0, 49);
                    return Unit.INSTANCE;
                }
                composer19.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer20 = (Composer) o;
                DisconnectSurveyCommentScreen.DisconnectSurveyComment((DisconnectSurveyCommentViewModel) target, composer20, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer21 = (Composer) o;
                DisconnectSurveyScreens.DisconnectSurveyScreen((DisconnectSurveyViewModel) target, composer21, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer22 = (Composer) o;
                // Cases 21 to 23 show the block, unblock and hard unblock bottom sheets, each
                // driven by its own view model.
                BlockBottomSheetKt.BlockBottomSheet((BlockBottomSheetViewModel) target, composer22, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer23 = (Composer) o;
                UnblockBottomSheetKt.UnblockBottomSheet((UnblockBottomSheetViewModel) target, composer23, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 23: {
                final Composer composer24 = (Composer) o;
                UnblockHardSheetKt.UnblockHardSheet((UnblockBottomHardSheetViewModel) target, composer24, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer25 = (Composer) o;
                // Cases 24 to 28 render broker screens: account disabling, notifications, QUIK,
                // settings and support.
                TaxStatusScreenKt.DisableAccountScreen((DisableAccountViewModel) target, composer25, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer26 = (Composer) o;
                BrokerNotificationsKt.BrokerNotificationsScreen((BrokerNotificationsViewModel) target, composer26, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 26: {
                final Composer composer27 = (Composer) o;
                BrokerQuikScreenKt.QuikScreen((QuikViewModel) target, composer27, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 27: {
                final Composer composer28 = (Composer) o;
                BrokerSettingsScreens.BrokerSettingsScreen((BrokerSettingsViewModel) target, composer28, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 28: {
                final Composer composer29 = (Composer) o;
                SupportScreens.BrokerSupportScreen((BrokerSupportViewModel) target, composer29, k_2.w(1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer30 = (Composer) o;
                final int intValue5 = (int) o2;
                if (!composer30.shouldExecute((intValue5 & 0x3) != 0x2, intValue5 & 0x1)) {
                    composer30.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The default case expects a BrokerSupportViewState.Content and, after the same
                // skip check as cases 10 and 11, renders only its model's app version.
                final BrokerSupportViewState.Content content = (BrokerSupportViewState.Content) target;
                SupportScreens.AppVersion(content.getModel().getAppVersion(), composer30, 0x0);
                return Unit.INSTANCE;
            }
        }
    }

    // The middle argument is not used.
    public ScreenContentRenderer(final Object target, final int ignored, final int id) {
        // Here id is the last argument, while the two-argument constructor takes it second; mixing
        // the two up silently selects another case.
        this.id = id;
        this.target = target;
    }
}
