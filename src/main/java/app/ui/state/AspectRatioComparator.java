/*
 * Orders candidates for choosing a camera output shape, in one of two modes fixed by the
 * constructor. Mode 0 sorts aspect ratios: each ratio is scaled into a rectangle bounded by a
 * reference ratio, 4:3 unless one is given. Ratios whose rectangle covers the target's rectangle
 * come first, smallest area first, and the rest follow by how much of the target they overlap.
 * Mode 1 sorts camera sizes by a scorer's score against a target size, highest first. The ratio
 * and target fields hold different types in each mode and are cast to match in compare.
 */
package app.ui.state;

import android.graphics.RectF;
import android.util.Rational;

import app.camera.scoring.SizeScorer;
import app.camera.size.CameraSize;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator
{
    public final Object ratio;
    public final Object target;
    // 0: compares aspect ratios by their mapped rect against the target rect; 1: compares sizes by score, best first
    public final int mode;
    
    public AspectRatioComparator(final Rational target, final Rational ratio) {
        this.mode = 0;
        Rational ratio2 = ratio;
        // A null reference ratio falls back to 4:3, which sets the bounding box every rectangle is
        // fitted into.
        if (ratio == null) {
            ratio2 = new Rational(4, 3);
        }
        this.ratio = ratio2;
        // Must follow the ratio assignment, since toRectForRatio reads this.ratio.
        this.target = this.toRectForRatio(target);
    }
    
    public AspectRatioComparator(final SizeScorer ratio, final CameraSize target) {
        this.mode = 1;
        this.ratio = ratio;
        this.target = target;
    }
    
    /**
     * Every rectangle built here starts at the origin, so the overlap is just the smaller width
     * times the smaller height.
     */
    public static float intersectionArea(final RectF rectF, final RectF rectF2) {
        final float n = rectF.width();
        float n2;
        if (n < rectF2.width()) {
            n2 = rectF.width();
        }
        else {
            n2 = rectF2.width();
        }
        final float h = rectF.height();
        float n3;
        if (h < rectF2.height()) {
            n3 = rectF.height();
        }
        else {
            n3 = rectF2.height();
        }
        return n2 * n3;
    }
    
    /**
     * With reference 4:3, the ratio 4:3 gives 4x3. A wider 16:9 keeps width 4 and gets height
     * 4*9/16 = 2.25. A narrower 1:1 keeps height 3 and gets width 3.
     */
    public RectF toRectForRatio(final Rational rational) {
        if (rational.floatValue() == ((Rational)this.ratio).floatValue()) {
            final Rational rational2 = (Rational)this.ratio;
            return new RectF(0.0f, 0.0f, (float)rational2.getNumerator(), (float)rational2.getDenominator());
        }
        if (rational.floatValue() > ((Rational)this.ratio).floatValue()) {
            final Rational rational3 = (Rational)this.ratio;
            final float n = (float)rational3.getNumerator();
            return new RectF(0.0f, 0.0f, n, n * rational.getDenominator() / rational.getNumerator());
        }
        final Rational rational4 = (Rational)this.ratio;
        final float n2 = rational4.getDenominator();
        return new RectF(0.0f, 0.0f, n2 * rational.getNumerator() / rational.getDenominator(), n2);
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                // Arguments are swapped so that a higher score sorts earlier.
                return Float.compare(((SizeScorer)this.ratio).score((CameraSize)o2, (CameraSize)this.target), ((SizeScorer)this.ratio).score((CameraSize)o, (CameraSize)this.target));
            }
            case 0: {
                final Rational rational2;
                final Rational rational = rational2 = (Rational)o;
                final Rational rational3 = (Rational)o2;
                if (rational2.equals((Object)rational3)) {
                    return 0;
                }
                final RectF rectForRatio = this.toRectForRatio(rational);
                final RectF rectForRatio2 = this.toRectForRatio(rational3);
                final boolean b = rectForRatio.width() >= ((RectF)this.target).width() && rectForRatio.height() >= ((RectF)this.target).height();
                final boolean b2 = rectForRatio2.width() >= ((RectF)this.target).width() && rectForRatio2.height() >= ((RectF)this.target).height();
                if (b && b2) {
                    return (int)Math.signum(rectForRatio.width() * rectForRatio.height() - rectForRatio2.width() * rectForRatio2.height());
                }
                if (b) {
                    return -1;
                }
                if (b2) {
                    return 1;
                }
                // Neither rectangle covers the target, so the larger overlap sorts first. For
                // example, with target 4x3, 3:2 (4x2.67, overlap about 10.7) comes before 1:1
                // (3x3, overlap 9).
                final RectF rectF = (RectF)this.target;
                return -(int)Math.signum(intersectionArea(rectForRatio, rectF) - intersectionArea(rectForRatio2, rectF));
            }
        }
    }
}
