/*
 * Combines two point keyframe values, one for each axis, into a single animatable value.
 * createAnimation builds each axis's provider and joins the two in a split-dimension provider, and
 * the pair counts as static only when both axes are.
 */
package app.lottie.animatable;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import animation.KeyframeProvider;
import animation.SplitDimensionKeyframeProvider;

import java.util.List;

public final class SplitDimensionValue implements AnimatableValue {
    public final PointKeyframeValue xDimension;
    public final PointKeyframeValue yDimension;

    public SplitDimensionValue(PointKeyframeValue xDimension, PointKeyframeValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final KeyframeProvider createAnimation() {
        return new SplitDimensionKeyframeProvider(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    /**
     * Two independent axes have no single keyframe list, so this always throws; callers must use
     * createAnimation instead.
     */
    @Override // com.airbnb.lottie.model.animatable.AnimatableValue
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
