/*
 * Adapts composables that take a changed value, a Composer, a Modifier and a Function1 into a
 * two-argument function that is run later with a Composer and an Integer. The constructor fixes
 * kind. invoke uses it to pick one of nineteen targets for kinds 0 to 18, and any other value goes
 * to HeaderBar. Every branch passes the same stored modifier, content and flags in the same order,
 * so the variants differ only in which function is called.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.screens4.MiteBexComposablesKt;
import app.ui.content2.TopUpBanksKt;
import app.authsettings.ui.CardsForAuthScreenKt;
import ui.stepper.QuantityStepper;
import mitebex.ui.MiteBexComposables;
import app.cashorder.CashOrderAtmScreens;
import app.call.ui.PelmeNiaScreenKt;
import app.loan.ui.ThirdPersonPromoContent;
import app.welvitro.banner.WelviTroScreenKt;
import app.welcome.compose.WelcomeForkKt;
import paymentproviders.ui.PaymentProvidersScreen;
import app.storefront.ui2.IiaGarneNixHeaderBar;

/**
 * All fields are final, so repeated invocations reuse the same modifier, content and flags, and
 * every branch returns Unit.INSTANCE.
 */
public final class ConnectionBlock implements Function2 {
    /** 0 — LoadingBackground, 1 — ErrorContent, 2 — ScannerButton, 3 — TopAppBar, 4 — BirthdayTopBar. */
    public final int kind;
    public final Modifier modifier;
    public final Function1 content;
    /**
     * The raw flags from which every branch derives its changed argument. Bit 0 is forced on
     * before the value goes to k_2.w: 6 becomes 7, while 7 stays 7.
     */
    public final int flags;

    /**
     * kind comes from the caller and is not range-checked, so a value below 0 or above 18 selects
     * the HeaderBar branch without any error.
     */
    public ConnectionBlock(final Modifier modifier, final Function1 content, final int flags, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The Composer and Integer casts run before the switch, so a wrong argument type fails
        // whatever the kind is.
        final int kind = this.kind;
        final Composer composer = (Composer) p1;
        final Integer changed = (Integer) p2;
        // The cases are listed from 18 down to 0. The order has no effect, because every label is
        // distinct and every branch returns.
        switch (kind) {
            case 18: {
                // Dereferencing the Integer throws NullPointerException on null; its value is not
                // used otherwise.
                changed.getClass();
                // Here and in every other branch the changed value comes first, ahead of composer,
                // modifier and content.
                PaymentProvidersScreen.Scaffold(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.getClass();
                WelcomeForkKt.HomeBottomNav(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 16: {
                changed.getClass();
                WelcomeForkKt.StickyHeader(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                WelviTroScreenKt.PromoCarousel(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.getClass();
                ThirdPersonPromoContent.GuidesSection(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                PelmeNiaScreenKt.GuideCard(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.getClass();
                CashOrderAtmScreens.Row(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.getClass();
                MiteBexComposables.Slider(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.getClass();
                MiteBexComposables.GoalsSection(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.getClass();
                MiteBexComposables.HomeTopBar(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 8: {
                // Uses intValue() instead of getClass(). Both fail on a null Integer, and the
                // result is thrown away either way.
                changed.intValue();
                QuantityStepper.DepositsSection(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.getClass();
                CardsForAuthScreenKt.WidgetsSheetContent(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.getClass();
                CardsForAuthScreenKt.Body(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.getClass();
                TopUpBanksKt.SkeletonScaffold(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.getClass();
                // Kinds 2, 3 and 4 route to MiteBexComposablesKt, while kinds 9, 10 and 11 route
                // to MiteBexComposables.
                MiteBexComposablesKt.BirthdayTopBar(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.getClass();
                MiteBexComposablesKt.TopAppBar(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                MiteBexComposablesKt.ScannerButton(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                // ErrorContentKt and LoadingBackgroundKt have no import, so Java resolves them
                // from this same package.
                ErrorContentKt.ErrorContent(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 0: {
                changed.getClass();
                LoadingBackgroundKt.LoadingBackground(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            // Catches every kind below 0 or above 18.
            default: {
                changed.getClass();
                IiaGarneNixHeaderBar.HeaderBar(androidx.compose.runtime.k_2.w(this.flags | 1), composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same resulting state as the first constructor, with the Modifier and Function1 parameters
     * swapped; the different type order is what lets both overloads exist.
     */
    public ConnectionBlock(final Function1 content, final Modifier modifier, final int flags, final int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }
}
