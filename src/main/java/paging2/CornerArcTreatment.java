/*
 * Builds a three-point peaked outline centred on a given position, sized from a corner radius. Its
 * two sides run at 45 degrees and meet at an apex on the centre line.
 */
package paging2;

import androidx.annotation.NonNull;

public final class CornerArcTreatment extends PagingHelper {

    public final float cornerRadius;

    public CornerArcTreatment(final float cornerRadius) {
        super(0);
        // The radius is stored 0.001 below the given value, so 10 is kept as 9.999 and every point
        // below is computed from that.
        this.cornerRadius = cornerRadius - 0.001F;
    }

    @Override
    public void addSpacing(
            final float length,
            final float center,
            final float interpolation,
            @NonNull final AccountTransfersProvider shapePath
    ) {

        // xOffset is r·√2/2 and yOffset is √(r² − xOffset²), which works out to the same value.
        // With r near 10, both are about 7.07, which makes the two sides run at 45 degrees.
        final double ankathete = (cornerRadius * Math.sqrt(2.0)) / 2;
        final float xOffset = (float) ankathete;
        final float yOffset = (float) Math.sqrt(
                Math.pow(cornerRadius, 2) - Math.pow(xOffset, 2)
        );

        // The apex y is -(r√2 − r), about -4.14 for r near 10. The path starts at (center − 7.07,
        // about 2.93), goes to the apex at center, then ends mirrored at center + 7.07.
        shapePath.reset(
                center - xOffset,
                -(float) (cornerRadius * Math.sqrt(2.0) - cornerRadius) + yOffset,
                270.0F,
                0.0F
        );

        shapePath.lineTo(
                center,
                -(float) (cornerRadius * Math.sqrt(2.0) - cornerRadius)
        );

        shapePath.lineTo(
                center + xOffset,
                -(float) (cornerRadius * Math.sqrt(2.0) - cornerRadius) + yOffset
        );
    }
}
