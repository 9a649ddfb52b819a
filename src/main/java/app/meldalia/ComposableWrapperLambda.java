/*
 * Adapts one of seven two-argument composables to the Function2 shape the Compose runtime invokes
 * with a Composer and an int. The constructor stores a modifier, an enabled flag, an l_2 content
 * lambda and a kind. On each invoke, the kind picks the target, which is called with the same
 * argument order: a k_2.w value, the composer, the modifier, the content and the flag. The int the
 * runtime passes in is unboxed and then dropped, so no case reacts to it.
 */
package app.meldalia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.support2.AmountFormatter;

import app.banner3.PromoBannerContent;

import app.ui.compose2.BiometricsOffer;

import certificatecreate.ui.CsvDownloadScreen;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pdfviewer.ui.PdfViewerScreen;

import app.cache.state.l_2;

public final class ComposableWrapperLambda implements Function2 {
    // Selects which composable invoke renders
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final l_2 content;

    /**
     * The fourth argument is not stored; the fifth becomes kind and picks the case in invoke.
     */
    public ComposableWrapperLambda(Modifier modifier, boolean z, l_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.enabled = z;
        this.content = composableLambda;
    }

    /**
     * Pins kind to 1, so this constructor always yields the BiometricsOffer case; the int argument
     * is not stored.
     */
    public ComposableWrapperLambda(boolean z, l_2 composableLambda, Modifier modifier, int i) {
        this.kind = 1;
        this.enabled = z;
        this.content = composableLambda;
        this.modifier = modifier;
    }

    /**
     * Same as the first constructor with the boolean moved to the front; i is again ignored and i2
     * becomes kind.
     */
    public ComposableWrapperLambda(boolean z, Modifier modifier, l_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    /**
     * The Integer cast on the second argument throws if the caller passes anything else, even
     * though the value goes unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MeldaliaWidgetKt.showSkeleton(k_2.w(385), composer, this.modifier, this.content, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this case passes 433 to k_2.w; every other case passes 385.
                BiometricsOffer.SigningOfferWrapper(k_2.w(433), composer2, this.modifier, this.content, this.enabled);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                c_2.a(k_2.w(385), composer3, this.modifier, this.content, this.enabled);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                PdfViewerScreen.pdfSurface(k_2.w(385), composer4, this.modifier, this.content, this.enabled);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                PromoBannerContent.BannerAnimatedContainer(k_2.w(385), composer5, this.modifier, this.content, this.enabled);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                CsvDownloadScreen.ToggleSwitch(k_2.w(385), composer6, this.modifier, this.content, this.enabled);
                return Unit.INSTANCE;
            // Catches kind 6 and also any other value not listed, negatives included, so an
            // unexpected kind renders the amount composable and never fails.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AmountFormatter.renderAmount(k_2.w(385), composer7, this.modifier, this.content, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
