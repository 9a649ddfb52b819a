/*
 * Acts as a restart lambda for a set of composables that each take only a Modifier. invoke casts
 * its first argument to a Composer and, depending on classId, makes one of thirty calls with the
 * stored modifier. Cases 0 to 28 each make one call, and every other classId falls to
 * BenefitsLoadingPlaceholder.LoadingBar. Each call passes a fixed k_2.w constant chosen per
 * target, never one taken from the invoke arguments.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import helpers.AppHelpers;
import app.ui.helpers.UiHelpers;
import app.actions3.LoadingIndicators;
import app.ui.screens.AccountLoadingScreen;
import app.ui.screens.AccountSelectionContent;
import app.composables2.MapUiComponents;
import app.composables2.SkeletonScreenKt;
import app.coroutines6.FiltersComponentsKt;
import app.compose8.CancelDetailsScreenKt;
import app.delivery.mapsheet.DeliverySheetContent;
import app.delivery.mapsheet.MapControlsKt;
import app.ui.helpers2.ComposeUtils;
import app.call.ui.PelmeNiaScreenKt;
import app.privilege.view.PelveToView;
import app.subscription.benefits.BenefitsLoadingPlaceholder;
import app.subscription.benefits.SkeletonLoaders;
import accruals2.GarlaVexScreens;
import zallelix.ui2.ZalleLixComposables;
import norleren.ui.NorlerenScreenKt;
import alledex.ui.DeliverySlotsScreenKt;
import insurance.ui2.InsuranceRetailKt;
import evlaren.connectaccount.compose.ConnectedDevicesScreenKt;
import certificatecreate.ui.CreateScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int classId;
    /**
     * Passed unchanged to whichever composable classId selects.
     */
    public final Modifier $modifier;

    /**
     * The middle int is taken but not kept; only the modifier and the classId are stored.
     * SkeletonLayouts.LoadingScreen builds this object as PreviewLambda(modifier, i, 0).
     */
    public PreviewLambda(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$modifier = modifier;
    }

    /**
     * The Integer argument is unboxed only as a cast, so a value of another type throws
     * ClassCastException before any call is made.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Case 0 is the target that SkeletonLayouts.LoadingScreen registers for its
                // restart, so this mapping must stay as it is.
                SkeletonLayouts.LoadingScreen(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                // This target gets k_2.w(7) while its neighbours get k_2.w(1). Each constant
                // belongs to its target and must move with it if a case is renumbered.
                FiltersComponentsKt.FilterSpacer(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 2:
                ZalleLixComposables.renderCenteredLoader(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                AppHelpers.OverriddenOffsetContent(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 call two different members of GarlaVexScreens, both with constant
                // 1.
                GarlaVexScreens.ErrorState(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                GarlaVexScreens.EmptyState(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                MapControlsKt.box(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                DeliverySheetContent.addSpacer(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                NorlerenScreenKt.actionButton(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                NorlerenScreenKt.screenContent(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                UiHelpers.SectionSpacer(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                // ComposeUtils is reached from case 11 with constant 1 and from case 21 with
                // constant 7.
                ComposeUtils.SbpDetailsLogo(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                CancelDetailsScreenKt.SkeletonCondition(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                DeliverySlotsScreenKt.LoadingPlaceholder(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 14:
                AccountLoadingScreen.AccountLoadingSkeleton(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 15:
                AccountSelectionContent.AccountsHeader(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                InsuranceRetailKt.LoadingPlaceholder(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                // Cases 17 to 19 all call ConnectedDevicesScreenKt members, and each passes
                // k_2.w(7).
                ConnectedDevicesScreenKt.DevicesListTitle(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 18:
                ConnectedDevicesScreenKt.LoadingIndicator(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 19:
                ConnectedDevicesScreenKt.AccountPlaceholder(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 20:
                CreateScreenComposables.StatusScreen(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 21:
                ComposeUtils.ContactBookNoContactFound(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 22:
                LoadingIndicators.LoadingIndicatorBox(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 23:
                PelmeNiaScreenKt.VolumeIndicator(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 24:
                PelveToView.LoadingIndicator(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 25:
                MapUiComponents.MapInfoPanel(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 26:
                SkeletonScreenKt.VerticalSpacer(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 27:
                SkeletonLoaders.SkeletonCard(this.$modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 28:
                SkeletonLoaders.SkeletonSpacer(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
            // The default branch covers 29 and every value outside 0 to 28, including negatives,
            // so an unmapped classId still draws LoadingBar rather than failing.
            default:
                BenefitsLoadingPlaceholder.LoadingBar(this.$modifier, composer, k_2.w(7));
                return Unit.INSTANCE;
        }
    }
}
