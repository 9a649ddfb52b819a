/*
 * Stores the arguments of one ChartItemLabel call, so the composer can run it again with the same
 * text, container size, color and style.
 */
package app.vienna.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ixtario.content.TypographyStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartItemTextComposable implements Function2<Composer, Integer, Unit> {
    public final String $textLabel;
    public final float $itemContainerHeight;
    public final float $itemContainerWidth;
    public final long $textColor;
    public final TypographyStyle $textStyle;

    /**
     * The trailing int is not stored.
     */
    public ChartItemTextComposable(String str, float f, float f2, long j, TypographyStyle textStyle, int i) {
        this.$textLabel = str;
        this.$itemContainerHeight = f;
        this.$itemContainerWidth = f2;
        this.$textColor = j;
        this.$textStyle = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer $changed) {
        // $changed is not read; the int from k_2.w(1) goes to ChartItemLabel instead.
        ChartItemKt.ChartItemLabel(this.$textLabel, this.$itemContainerHeight, this.$itemContainerWidth, this.$textColor, this.$textStyle, composer, k_2.w(1));
        return Unit.INSTANCE;
    }
}
