/*
 * Converts packed colors from one color space to another through one 3x3 matrix that the
 * constructor builds once. When the two white points match, the matrix is the target's inverse
 * transform times the source transform. Otherwise, each side whose white point is not the
 * reference white is first adapted with the Bradford matrix to the fixed XYZ white. The adapted
 * source transform is then combined with the inverse of the adapted target transform. convert
 * linearizes the source channels, multiplies them by the matrix, re-encodes them with the target's
 * oetf and keeps alpha unchanged.
 */
package color.space;

import graphics.ColorTokens;
import graphics.ColorValue;

public final class ChromaticAdaptationConverter extends BravaNixResources {
    public final float[] adaptationMatrix;
    public final CardsCollector source;
    public final CardsCollector target;

    public ChromaticAdaptationConverter(CardsCollector source, CardsCollector target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] bradford = ActionCallback.bradford.matrix;
        CredentialsChanger sourceWhite = source.whitePoint;
        float[] sourceTransform = source.transform;
        CredentialsChanger targetWhite = target.whitePoint;
        float[] targetInverse = target.inverseTransform;
        float[] matrix;
        // With equal white points no adaptation is needed, so a single product maps source RGB to
        // XYZ and straight into target RGB.
        if (AuthMetadataProvider.compare(sourceWhite, targetWhite)) {
            matrix = AuthMetadataProvider.multiply(targetInverse, sourceTransform);
        } else {
            float[] sourceWhiteXyz = sourceWhite.toXyz();
            float[] targetWhiteXyz = targetWhite.toXyz();
            CredentialsChanger referenceWhite = AuthMetadataProvider.referenceWhite;
            // {0.964212, 1.0, 0.825188} is the D50 white point in XYZ
            float[] adaptedSource = !AuthMetadataProvider.compare(sourceWhite, referenceWhite)
                    ? AuthMetadataProvider.multiply(AuthMetadataProvider.chromaticAdaptation(bradford, sourceWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), sourceTransform)
                    : sourceTransform;
            // The target side is adapted the same way and then inverted so the product lands in
            // target RGB; a target already at the reference white reuses its stored
            // inverseTransform.
            matrix = AuthMetadataProvider.multiply(!AuthMetadataProvider.compare(targetWhite, referenceWhite)
                    ? AuthMetadataProvider.inverse(AuthMetadataProvider.multiply(AuthMetadataProvider.chromaticAdaptation(bradford, targetWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), target.transform))
                    : targetInverse, adaptedSource);
        }

        this.adaptationMatrix = matrix;
    }

    @Override
    public final long convert(long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        TransferFunction eotf = this.source.eotf;
        red = (float) eotf.apply((double) red);
        green = (float) eotf.apply((double) green);
        blue = (float) eotf.apply((double) blue);
        float[] matrix = this.adaptationMatrix;
        // The matrix is stored column-major: entries 0, 3 and 6 form the first row, so x is the
        // first output channel computed from linear red, green and blue.
        float x = matrix[0] * red + matrix[3] * green + matrix[6] * blue;
        float y = matrix[1] * red + matrix[4] * green + matrix[7] * blue;
        float z = matrix[2] * red + matrix[5] * green + matrix[8] * blue;
        CardsCollector targetSpace = this.target;
        float targetRed = (float) targetSpace.oetf.apply((double) x);
        TransferFunction oetf = targetSpace.oetf;
        return ColorTokens.color(targetRed, (float) oetf.apply((double) y), (float) oetf.apply((double) z), alpha, targetSpace);
    }
}
