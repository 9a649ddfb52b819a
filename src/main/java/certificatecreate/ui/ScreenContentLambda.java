/*
 * Shared Compose lambda that calls one of twenty-four composables. Each takes the same content
 * callback, modifier, composer and a flags value, and the constructor's kind picks which one runs.
 * Every branch casts the composer argument and never reads the changed argument. The flags come
 * from k_2.w applied to a constant fixed per branch, 1, 7 or 49, not from the caller. Kinds 0 to
 * 22 each have their own target, and every other value falls to CyraVexScreensKt.showErrorState.
 */
package certificatecreate.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.support.ComposeSupportHelpers;
import app.benefit.ui.BenefitsScreenKt;
import app.switchui.UiUtilsKt;
import cashback.ui3.CashbackContentKt;
import app.quickactions.ui2.ScreenLayoutsKt;
import app.compose13.BenefitsScreenContent;
import lansaria.ui.PdfReviewComposablesKt;
import app.ui.screens4.PrivilegesScreenKt;
import app.ralmeto.ui.CloseAccountLayouts;
import app.alleto.BrineZoComposables;
import app.dispatch7.OverviewScreens;
import app.ui6.TaxStatusKt;
import app.ui.helpers.UiHelpers;
import paymentproviders.ui.PaymentProvidersScreen;
import app.ui.state3.PDConsentScreens;
import app.melnerex.NotificationScreens;
import app.tortania.transactions.WorkUtils;
import app.common5.FeatureHelpers;
import mirelix.ui.BlockedLimitItemView;
import app.ui.lambdas4.NotificationHistoryComposables;
import z51.CardDescriptionsComposables;
import cyravex.ui.CyraVexScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Passed unchanged as the first argument to whichever composable the kind selects.
     */
    public final Function0 content;

    /**
     * Content-first overload. It stores the same fields as the other constructor, so the argument
     * order matters only at the call site.
     */
    public ScreenContentLambda(Function0 content, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Modifier-first overload. As in the other constructor, kind is the last parameter.
     */
    public ScreenContentLambda(Modifier modifier, Function0 content, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * The chosen composable runs before Unit is returned. A composer argument that is not a
     * Composer throws ClassCastException before anything is composed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result;
        // Only kind 0 reads this local; the other branches pass their constant straight to k_2.w.
        int defaultFlags = 1;
        int flags;
        switch (this.kind) {
            case 0: {
                flags = androidx.compose.runtime.k_2.w(defaultFlags);
                // AmountCalculator is not imported, so this resolves to a class in the same
                // certificatecreate.ui package.
                AmountCalculator.Content(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // The constant 49 is shared by kinds 1, 4, 12, 14 and 20. Changing it in one
                // branch leaves the others as they are.
                flags = androidx.compose.runtime.k_2.w(49);
                ComposeSupportHelpers.ContactsPermissionTip(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                // The constant 7 is used by kinds 2, 3, 5 and 18. All remaining branches use 1.
                flags = androidx.compose.runtime.k_2.w(7);
                BenefitsScreenKt.BenefitsContent(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                flags = androidx.compose.runtime.k_2.w(7);
                UiUtilsKt.RetryButton(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                flags = androidx.compose.runtime.k_2.w(49);
                // Kind 4 targets the cashback package's DiscountBanner and shares the 49 constant
                // with kind 1.
                CashbackContentKt.DiscountBanner(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                flags = androidx.compose.runtime.k_2.w(7);
                // Kind 5 is one of the two toolbar targets; the other is kind 19,
                // FeatureHelpers.showBackToolbar, which uses 1 instead of 7.
                ScreenLayoutsKt.topBarWithBack(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                flags = androidx.compose.runtime.k_2.w(1);
                BenefitsScreenContent.BenefitsScreen(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                flags = androidx.compose.runtime.k_2.w(1);
                PdfReviewComposablesKt.PageCounter(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                flags = androidx.compose.runtime.k_2.w(1);
                // Kinds 8 and 9 both call into PrivilegesScreenKt, the premium button and the
                // error view, with the same constant.
                PrivilegesScreenKt.DisconnectPremiumButton(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                flags = androidx.compose.runtime.k_2.w(1);
                PrivilegesScreenKt.PrivilegesErrorView(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                flags = androidx.compose.runtime.k_2.w(1);
                CloseAccountLayouts.ActionButton(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                flags = androidx.compose.runtime.k_2.w(1);
                // Kind 11 and the default branch both call a method named showErrorState, but on
                // different classes: BrineZoComposables here and CyraVexScreensKt in the default
                // branch.
                BrineZoComposables.showErrorState(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                flags = androidx.compose.runtime.k_2.w(49);
                // Kind 12 is one of the five branches that use 49.
                OverviewScreens.actionIcon(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                flags = androidx.compose.runtime.k_2.w(1);
                TaxStatusKt.TaxStatusError(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                flags = androidx.compose.runtime.k_2.w(49);
                UiHelpers.FaqErrorState(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                flags = androidx.compose.runtime.k_2.w(1);
                // Kinds 9, 11, 13, 14, 15, 17 and 21 and the default branch each target an error
                // composable, each from a different class. A kind number is therefore tied to one
                // screen, not just to an error style.
                PaymentProvidersScreen.ErrorContent(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                flags = androidx.compose.runtime.k_2.w(1);
                PDConsentScreens.ConsentLinkText(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                flags = androidx.compose.runtime.k_2.w(1);
                NotificationScreens.errorState(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                flags = androidx.compose.runtime.k_2.w(7);
                // Kind 18 is the last branch that uses 7.
                WorkUtils.TariffsLink(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                flags = androidx.compose.runtime.k_2.w(1);
                FeatureHelpers.showBackToolbar(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                flags = androidx.compose.runtime.k_2.w(49);
                // Kind 20 is the last branch that uses 49.
                BlockedLimitItemView.BlockedLimitItem(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                flags = androidx.compose.runtime.k_2.w(1);
                NotificationHistoryComposables.ErrorState(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                flags = androidx.compose.runtime.k_2.w(1);
                // Kind 22 is the highest explicit case.
                CardDescriptionsComposables.Header(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
            // Covers kind 23 and any other value outside 0 to 22. A mistyped kind therefore
            // renders this error state instead of failing.
            default: {
                flags = androidx.compose.runtime.k_2.w(1);
                CyraVexScreensKt.showErrorState(this.content, this.modifier, ((Composer) composer), flags);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
