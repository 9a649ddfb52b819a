/*
 * Lets Compose call one of 29 branches, each a composable taking a Modifier and an int, through a
 * single Function2 of Composer and Integer. kind, fixed at construction, chooses the branch, while
 * modifier and changed are stored once and forwarded on every call. Most branches compute fresh
 * flags with RecomposeScopeImplKt.updateChangedFlags and return Unit. The branches differ in
 * whether the stored int becomes those flags or is passed as a separate argument, and in where it
 * sits in the argument list.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import accountdetails.widgets.AccountCardsWidgetKt;
import accountdetails.widgets.AlraLixWidgetKt;
import accountdetails.widgets.MainActionsWidgetKt;
import app.carddelivery.ui2.DeliveryCommonComposables;
import app.carddelivery.ui2.MapControls;
import app.carddelivery.ui2.PickupPointComposables;
import app.carddetails.widgets.QuickActionsWidgetKt;
import app.compose.ui.TextPlaceholderBlock;
import app.compose8.CancelDetailsScreenKt;
import app.compose8.SubscriptionWidget;
import app.composables2.PointDetailsKt;
import app.delivery.mapsheet.PickupPointCards;
import app.delivery.mapsheet.ScreenLayouts;
import app.melnerex.NotificationScreens;
import app.talbenia.ui.TalbeNiaComposablesKt;
import app.flows2.WhoCallsSdkFacade;
import app.storefront.ui.StorefrontScreens;
import app.ui.compose8.TordeFenSettingsKt;
import app.ui.filter.ProductItemSection;
import app.ui.loading.LoadingComposables;
import app.ui.pin.RadioComposables;
import app.ui.screens.AccountSelectionContent;
import qualetra.OptionsDetailsCardComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import teldara.ui.TeldaRaWidgetKt;
import privilege.banner.PrivilegeBannerKt;
import renraria.ui.StorefrontComposables;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderLoadingKt;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * The constructors that take kind as an argument never range-check it; any value outside 0 to
     * 27 reaches the default branch, ProductCard.
     */
    public final int kind;
    /**
     * changed is used in two ways: ORed with 1 and turned into the callee's flags, or passed
     * unchanged as an ordinary argument while the flags come from a constant.
     */
    public final int changed;
    public final Modifier modifier;

    /**
     * Always kind 1, SkeletonItem; the first int becomes changed and the second is ignored.
     */
    public ComposableSwitchLambda(Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * kind is the last int and changed the first; the int after the Modifier is ignored.
     */
    public ComposableSwitchLambda(int i, Modifier modifier, int i2, int i3) {
        this.kind = i3;
        this.changed = i;
        this.modifier = modifier;
    }

    /**
     * kind is the second int and changed the first; the byte's value is unused, and without it
     * this signature would clash with the (Modifier, int, int) constructor.
     */
    public ComposableSwitchLambda(Modifier modifier, int i, int i2, byte b) {
        this.kind = i2;
        this.modifier = modifier;
        this.changed = i;
    }

    /**
     * Unlike the byte overload, changed here comes from the second int and the first is ignored,
     * while kind is the last int. For example, (m, 5, 8, 3) stores changed 8 and kind 3, so invoke
     * calls filterErrorState with updateChangedFlags(9).
     */
    public ComposableSwitchLambda(Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Composer composer = (Composer) obj;
        // The Integer is read for every kind but used only by case 25.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 14, 15, 16, 23 and the default pass changed as the second argument
                // and flags built from the constant 1 as the fourth.
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                DocReviewComposablesKt.DocReviewLoadingItem(this.modifier, this.changed, composer, w);
                unit = Unit.INSTANCE;
                break;
            case 1:
                int w1 = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonComposablesKt.SkeletonItem(this.modifier, this.changed, composer, w1);
                unit = Unit.INSTANCE;
                break;
            case 2:
                // Cases 2 to 6, 9, 10, 13, 17 to 21, 24 and 27 call a three-argument composable
                // and set bit 0 on changed before turning it into flags, so for changed 6 the
                // value given to updateChangedFlags is 7.
                int w2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductItemSection.ProductSeparator(this.modifier, composer, w2);
                unit = Unit.INSTANCE;
                break;
            case 3:
                int w3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NotificationScreens.filterErrorState(this.modifier, composer, w3);
                unit = Unit.INSTANCE;
                break;
            case 4:
                int w4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountCardsWidgetKt.LoadingIndicator(this.modifier, composer, w4);
                unit = Unit.INSTANCE;
                break;
            case 5:
                int w5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainActionsWidgetKt.LoadingPlaceholder(this.modifier, composer, w5);
                unit = Unit.INSTANCE;
                break;
            case 6:
                int w6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlraLixWidgetKt.LoadingContent(this.modifier, composer, w6);
                unit = Unit.INSTANCE;
                break;
            case 7:
                // Only this case builds its flags from 49 instead of 1; changed still goes in as
                // the second argument.
                int w7 = RecomposeScopeImplKt.updateChangedFlags(49);
                PickupPointComposables.SubwayLineIcon(this.modifier, this.changed, composer, w7);
                unit = Unit.INSTANCE;
                break;
            case 8:
                int w8 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 8, 11, 12, 22 and 26 swap positions: the computed flags go second and
                // changed goes fourth, after the composer.
                MapControls.ControlButton(this.modifier, w8, composer, this.changed);
                unit = Unit.INSTANCE;
                break;
            case 9:
                int w9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeliveryCommonComposables.ShimmerPlaceholder(this.modifier, composer, w9);
                unit = Unit.INSTANCE;
                break;
            case 10:
                int w10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TalbeNiaComposablesKt.LoadingPlaceholder(this.modifier, composer, w10);
                unit = Unit.INSTANCE;
                break;
            case 11:
                int w11 = RecomposeScopeImplKt.updateChangedFlags(1);
                WhoCallsSdkFacade.Separator(this.modifier, w11, composer, this.changed);
                unit = Unit.INSTANCE;
                break;
            case 12:
                int w12 = RecomposeScopeImplKt.updateChangedFlags(1);
                TordeFenSettingsKt.sectionTitle(this.modifier, w12, composer, this.changed);
                unit = Unit.INSTANCE;
                break;
            case 13:
                int w13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OptionsDetailsCardComposables.EmptyDetailsCard(this.modifier, composer, w13);
                unit = Unit.INSTANCE;
                break;
            case 14:
                int w14 = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountSelectionContent.AccountsLoadingPlaceholder(this.modifier, this.changed, composer, w14);
                unit = Unit.INSTANCE;
                break;
            case 15:
                int w15 = RecomposeScopeImplKt.updateChangedFlags(1);
                StorefrontComposables.CategoryIcon(this.modifier, this.changed, composer, w15);
                unit = Unit.INSTANCE;
                break;
            case 16:
                int w16 = RecomposeScopeImplKt.updateChangedFlags(1);
                PickupPointCards.renderSubwayColorDot(this.modifier, this.changed, composer, w16);
                unit = Unit.INSTANCE;
                break;
            case 17:
                int w17 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenLayouts.footer(this.modifier, composer, w17);
                unit = Unit.INSTANCE;
                break;
            case 18:
                int w18 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrivilegeBannerKt.LoadingBanner(this.modifier, composer, w18);
                unit = Unit.INSTANCE;
                break;
            case 19:
                int w19 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubscriptionWidget.LoadingContent(this.modifier, composer, w19);
                unit = Unit.INSTANCE;
                break;
            case 20:
                int w20 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CancelDetailsScreenKt.SkeletonTitle(this.modifier, composer, w20);
                unit = Unit.INSTANCE;
                break;
            case 21:
                int w21 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuickActionsWidgetKt.QuickActionsLoading(this.modifier, composer, w21);
                unit = Unit.INSTANCE;
                break;
            case 22:
                int w22 = RecomposeScopeImplKt.updateChangedFlags(1);
                TextPlaceholderBlock.TextPlaceholderBlock(this.modifier, w22, composer, this.changed);
                unit = Unit.INSTANCE;
                break;
            case 23:
                int w23 = RecomposeScopeImplKt.updateChangedFlags(1);
                PointDetailsKt.SubwayLineDot(this.modifier, this.changed, composer, w23);
                unit = Unit.INSTANCE;
                break;
            case 24:
                int w24 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoadingComposables.LoadingRow(this.modifier, composer, w24);
                unit = Unit.INSTANCE;
                break;
            case 25:
                // The only branch that returns the callee's result instead of Unit, and the only
                // one that passes the raw Integer argument instead of flags from
                // updateChangedFlags.
                return PlaceholderLoadingKt.invokeSkeletonShape(this.modifier, this.changed, composer, intValue);
            case 26:
                int w26 = RecomposeScopeImplKt.updateChangedFlags(1);
                RadioComposables.RadioIndicator(this.modifier, w26, composer, this.changed);
                unit = Unit.INSTANCE;
                break;
            case 27:
                int w27 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeldaRaWidgetKt.TeldaRaLoading(this.modifier, composer, w27);
                unit = Unit.INSTANCE;
                break;
            default:
                int w28 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Runs for kind 28 and for any kind outside 0 to 27.
                StorefrontScreens.ProductCard(this.modifier, this.changed, composer, w28);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
