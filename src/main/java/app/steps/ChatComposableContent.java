/*
 * Acts as a single composable lambda that routes to one of fifteen composables, chosen by variant,
 * each given the two stored ints and the composer. The constructors fix the variant: the three-int
 * form sets 11, the two-int form sets 12, and the four-int form takes the variant as an argument
 * and ignores its third value. Most routes compute flags from k_2.w(1), while a few differ in the
 * value passed or in argument order.
 */
package app.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.valvovik.ui.LoanSigningComposables;
import app.banner3.BannerCarousel;
import app.chat.ui2.ZalsaVanScreensKt;
import app.composables2.PointDetailsKt;
import app.delivery.mapsheet.PickupPointCards;
import app.screens2.SybeZaInsuranceContent;
import app.sheets2.SheetComponents;
import app.tracking.TrackingBannerContent;
import app.ui.screen.ListScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lounges.ui.LoungeDetailsComposablesKt;
import ui.components2.MessagesContentKt;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PulsatingDotKt;

public final class ChatComposableContent implements Function2 {
    public final int variant;
    public final int first;
    public final int second;

    /**
     * The middle int is ignored; only first and second are stored.
     */
    public ChatComposableContent(int first, int i, int second) {
        this.variant = 11;
        this.first = first;
        this.second = second;
    }

    public ChatComposableContent(int first, int second) {
        this.variant = 12;
        this.first = first;
        this.second = second;
    }

    public ChatComposableContent(int first, int second, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer $composer = (Composer) p1;
        // p2 is cast for every variant, so a second argument that is not an Integer fails with
        // ClassCastException even in routes that never read it.
        Integer $changed = (Integer) p2;
        switch (variant) {
            case 0: {
                int flags = k_2.w(1);
                ChatCellComposables.PlaceholderCell(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = k_2.w(1);
                LoungeDetailsComposablesKt.QrInfoPoint(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = k_2.w(1);
                SheetComponents.numberedCell(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = k_2.w(1);
                SheetComponents.iconCell(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = k_2.w(1);
                SheetComponents.compactIconCell(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = k_2.w(1);
                SybeZaInsuranceContent.PointItem(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = k_2.w(1);
                TrackingBannerContent.renderTrackingBanner(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = k_2.w(1);
                PickupPointCards.renderTip(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                // Variants 8 and 10 pass 7 to k_2.w, while every other route that calls k_2.w
                // passes 1.
                int flags = k_2.w(7);
                BannerCarousel.PageIndicators(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = k_2.w(1);
                PointDetailsKt.TipItem(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = k_2.w(7);
                MessagesContentKt.PageIndicator(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = k_2.w(1);
                // Argument order differs from the other routes: first comes first, then flags,
                // then the composer, with second last.
                ZalsaVanScreensKt.errorMessage(this.first, flags, $composer, this.second);
                return Unit.INSTANCE;
            }
            case 12: {
                // Only variant 12 forwards the caller's $changed unchanged, and it returns the
                // callee's result instead of Unit.
                int intValue = $changed;
                return PulsatingDotKt.invokePulsatingDot(this.first, this.second, $composer, intValue);
            }
            case 13: {
                int flags = k_2.w(1);
                LoanSigningComposables.StepIndicator(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by variant 14 and by any variant outside 0 through 13.
                int flags = k_2.w(1);
                ListScreen.showLabel(this.first, this.second, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
