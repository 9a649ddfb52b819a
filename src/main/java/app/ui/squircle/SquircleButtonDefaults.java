/*
 * Builds the default style for a squircle button from a width, spacing 8, B3 medium typography, a
 * color read from the theme, dimensions, and a skeleton list of two identical line placeholders
 * with list padding. defaultMask selects which parameters fall back to their defaults.
 */
package app.ui.squircle;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;

import app.squircle.compose.DefaultSquircleDimensions;
import app.squircle.compose.SquircleDimensionsKt;
import vienna.skeleton.SkeletonLocals;
import vienna.skeleton.SkeletonSingleModel;
import vienna.skeleton.ViennaSkeletonListModel;
import app.ui.theme2.ColorTokens;
import app.ixtario.content.TypographyStyle;
import app.animation8.ColorStates;

import java.util.List;

import kotlin.collections.ArraysKt;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyleWrapper;

public abstract class SquircleButtonDefaults {

    public static final float startOffset = -12;
    public static final float endOffset = -16;

    /**
     * The 1 bit of defaultMask replaces width with 80, the 64 bit replaces squircleDimensions with
     * defaults made through the composer, and other bits change nothing here. For example, mask 65
     * replaces both, while mask 0 uses both arguments as given. Must run during composition,
     * because it reads a composition local and a theme color.
     */
    public static DefaultSquircleButtonStyle createDefaultStyle(float width, DefaultSquircleDimensions squircleDimensions, Composer composer, int defaultMask) {
        float squircleWidth = (defaultMask & 1) != 0 ? 80 : width;
        float spacing = 8;
        TypographyStyle typographyStyle = TypographyStyle.B3_MEDIUM;
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long baseColor = ColorTokens.squircleButtonColor(composer);

        DefaultSquircleDimensions squircleDimensions2 = (defaultMask & 64) != 0 ? SquircleDimensionsKt.createDefaultDimensions(composer) : squircleDimensions;

        // The check receives the constant true, and the line count below is fixed at 2, which
        // meets the condition in the message.
        ColorStates.checker.check("ViennaSquircleButton: lines count in skeleton should be greater then 0", true, composer, 432);
        p2_2 skeletonPadding = j2_2.b(0.0f, 2, 0.0f, 2, 5);
        ViennaSkeletonStyle skeletonStyle = ((ViennaSkeletonStyleWrapper) composer.consume(SkeletonLocals.LocalSkeletonStyleWrapper)).getSkeletonStyle(composer, 0);
        SkeletonSingleModel skeletonSingleModel =
                new SkeletonSingleModel(skeletonPadding,
                        null,
                        12,
                        4,
                        skeletonStyle,
                        true,
                        true);

        int count = 2;
        // The array size is a literal and must match count, or the loop runs past the end and
        // throws ArrayIndexOutOfBoundsException.
        SkeletonSingleModel[] skeletonModels = new SkeletonSingleModel[2];
        for (int index = 0; index < count; index++) {
            // Every slot holds the same model instance.
            skeletonModels[index] = skeletonSingleModel;
        }
        List models = ArraysKt.asList(skeletonModels);
        int horizontalPadding = 16;

        p2_2 listPadding = j2_2.b(horizontalPadding, 8, horizontalPadding, 0.0f, 8);
        ViennaSkeletonListModel skeletonListModel = new ViennaSkeletonListModel(models,
                listPadding);

        return new DefaultSquircleButtonStyle(squircleWidth, spacing, typographyStyle, baseColor, squircleDimensions2, skeletonListModel);
    }
}
