/*
 * Groups a layer reference, an opacity value and animatable values for trim start, end and offset,
 * width, height, rotation, scale and anchor into one content model. The full constructor sets
 * every final field once, and the no-argument constructor leaves them all null. toContent returns
 * null whatever its arguments, so this model yields no content object of its own. The public dirty
 * flag starts false and is the only field that can change after construction.
 */
package app.lottie.animatable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ModifierContent;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;

import model.LayerModel;

import layer.AnimationContext;

public final class TrimPathContent implements ModifierContent, ContentModel {
    public final PointKeyframeValue anchorX;
    public final PointKeyframeValue anchorY;
    public boolean dirty;
    public final PointKeyframeValue endTrim;
    public final ShapeKeyframeValue startTrim;
    public final ShapeKeyframeValue offsetTrim;
    public final PointKeyframeValue height;
    public final LayerModel layer;
    public final AnimatableValue opacity;
    public final PointKeyframeValue rotation;
    public final PointKeyframeValue scaleX;
    public final PointKeyframeValue scaleY;
    public final PointKeyframeValue width;

    /**
     * Passes null for all twelve arguments, so every field, including layer and opacity, is null
     * and readers must check for it.
     */
    public TrimPathContent() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Always returns null, so any caller has to handle a missing content object.
     */
    @Override // com.airbnb.lottie.model.content.ContentModel
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, AnimationContext layer) {
        return null;
    }

    /**
     * startTrim and offsetTrim are shape values while endTrim is a point value; the arguments run
     * layer, opacity, start, end, offset, width, height, rotation, scaleX, scaleY, anchorX,
     * anchorY.
     */
    public TrimPathContent(LayerModel layer, AnimatableValue opacity, ShapeKeyframeValue startTrim, PointKeyframeValue endTrim, ShapeKeyframeValue offsetTrim, PointKeyframeValue width, PointKeyframeValue height, PointKeyframeValue rotation, PointKeyframeValue scaleX, PointKeyframeValue scaleY, PointKeyframeValue anchorX, PointKeyframeValue anchorY) {
        this.dirty = false;
        this.layer = layer;
        this.opacity = opacity;
        this.startTrim = startTrim;
        this.endTrim = endTrim;
        this.offsetTrim = offsetTrim;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }


}
