/*
 * Lays out, draws and describes an image for Compose through a painter that subclasses supply via
 * getPainter. Measurement and the four intrinsic queries all derive constraints from
 * calculateConstraints, which picks a size from the constraints and the painter's intrinsic size,
 * then scales it with computeScaledSize; drawing reuses computeScaledSize against the canvas size
 * and offsets the result by alignment. Each measuring path first reports its constraints to
 * sizeListener when one is set. The public fields are read afresh on every pass.
 */
package app.forms.image;

import app.data.BankContinuationRoot;
import app.data.MilaRelInteractor2;
import app.data.MultiHolder;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.info.Utils2;

import coil3.compose.AsyncImagePainter$State;

import app.image.coil.ConstraintSizeModifier;
import app.image.coil.CreditProductImageState;

import app.sort.SemanticsHelper;

import color.ColorFilterHandle;

import app.swipe.math.ConstraintHelper;

import geometry.OffsetUtils;

import graphics.paint.BasePainter;

import app.bridge4.TaggedWrapper;

import compose.layout.ModifierNode;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public abstract class BaseImageNode extends ModifierNode implements DrawModifierNode, LayoutModifierNode, SemanticsModifierNode {
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilterHandle colorFilter;
    public boolean clipToBounds;
    public String contentDescription;
    /**
     * Optional; receives the constraints of each measure and intrinsic query before this node
     * computes anything from them.
     */
    public ConstraintSizeModifier sizeListener;

    public BaseImageNode(Alignment alignment, ContentScale contentScale, float f, ColorFilterHandle colorFilter, boolean z, String str, ConstraintSizeModifier constraintSizeModifier) {
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.clipToBounds = z;
        this.contentDescription = str;
        this.sizeListener = constraintSizeModifier;
    }

    public abstract BasePainter getPainter();

    // Sizes are two floats packed into a long: width in the high 32 bits, height in the low 32 bits.
    // 9205357640488583168L marks an unspecified size.
    public final long computeScaledSize(long sourceSizeParam) {
        // An empty source size yields 0L, which packs both width and height as 0.0f because
        // positive zero has all bits clear.
        if (OffsetUtils.isEmpty(sourceSizeParam)) {
            return 0L;
        }
        long intrinsicSize = this.getPainter().intrinsicSize();
        // With the unspecified marker the painter has no size of its own, so the source size comes
        // back unchanged.
        if (intrinsicSize != 9205357640488583168L) {
            float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            // Math.abs(x) <= Float.MAX_VALUE is false for both infinities and NaN, so any
            // non-finite intrinsic dimension is replaced by the source's; for example an intrinsic
            // infinity by 100 against a 300 by 200 source resolves to 300 by 100.
            float resolvedWidth = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE)
                    ? Float.intBitsToFloat((int) (sourceSizeParam >> 32)) : intrinsicWidth;
            float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL));
            float resolvedHeight = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE)
                    ? Float.intBitsToFloat((int) (sourceSizeParam & 0xFFFFFFFFL)) : intrinsicHeight;
            long widthBits = Float.floatToRawIntBits(resolvedWidth);
            long intrinsicSizeResolved = Float.floatToRawIntBits(resolvedHeight) & 0xFFFFFFFFL | widthBits << 32;
            // The value from contentScale.a is used only when both its halves are finite;
            // otherwise the method returns the source size, not the resolved intrinsic size.
            long times = this.contentScale.a(intrinsicSizeResolved, sourceSizeParam);
            if (Math.abs(Float.intBitsToFloat((int) (times >> 32))) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat((int) (times & 0xFFFFFFFFL))) <= Float.MAX_VALUE) {
                sourceSizeParam = d0_2.j(intrinsicSizeResolved, times);
            }
        }
        return sourceSizeParam;
    }

    /**
     * Turns incoming constraints into the ones the child is measured with, reading the painter
     * afresh on each call.
     */
    public final long calculateConstraints(long constraints) {
        // When both d5.a_2.f and d5.a_2.e hold, the constraints are returned as given and the
        // painter is never consulted.
        if (d5.a_2.f(constraints) && d5.a_2.e(constraints)) {
            return constraints;
        }
        BasePainter painter = this.getPainter();
        boolean bl = d5.a_2.d(constraints) && d5.a_2.c(constraints);
        long intrinsicSize = painter.intrinsicSize();
        if (intrinsicSize == 9205357640488583168L) {
            // Without an intrinsic size, a CreditProductImageState painter leads to rebuilt
            // constraints only once its state's b() is non-null; any other painter does so
            // whenever bl is true.
            if (bl && (!(painter instanceof CreditProductImageState) || ((AsyncImagePainter$State) ((CreditProductImageState) painter).stateHolder.state.getValue()).b() != null)) {
                return d5.a_2.a(constraints, d5.a_2.h(constraints), 0, d5.a_2.g(constraints), 0, 10);
            }
            return constraints;
        }
        float width;
        float height;
        // When bl holds together with d5.a_2.f or d5.a_2.e, the size to scale comes from the
        // constraints alone and the intrinsic size enters only through computeScaledSize.
        if (bl && (d5.a_2.f(constraints) || d5.a_2.e(constraints))) {
            width = d5.a_2.h(constraints);
            height = d5.a_2.g(constraints);
        } else {
            float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xFFFFFFFFL));
            // A finite intrinsic width is clamped between d5.a_2.j and d5.a_2.h, and coerceIn
            // throws IllegalArgumentException if the first exceeds the second; a non-finite width
            // falls back to d5.a_2.j.
            if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                int ignored = ActionAdapterK.initMarker;
                width = RangesKt.coerceIn(intrinsicWidth, d5.a_2.j(constraints), d5.a_2.h(constraints));
            } else {
                width = d5.a_2.j(constraints);
            }
            if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                int ignored = ActionAdapterK.initMarker;
                height = RangesKt.coerceIn(intrinsicHeight, d5.a_2.i(constraints), d5.a_2.g(constraints));
            } else {
                height = d5.a_2.i(constraints);
            }
        }
        long widthBits = Float.floatToRawIntBits(width);
        long scaledSize = this.computeScaledSize(Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32);
        float scaledWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
        float scaledHeight = Float.intBitsToFloat((int) (scaledSize & 0xFFFFFFFFL));
        // roundToInt rounds ties toward positive infinity, so a scaled width of 120.5 becomes 121
        // before ConstraintHelper fits it to the constraints; it throws on NaN.
        int roundedWidth = MathKt.roundToInt(scaledWidth);
        int constrainedWidth = ConstraintHelper.constrainWidth(roundedWidth, constraints);
        int roundedHeight = MathKt.roundToInt(scaledHeight);
        int constrainedHeight = ConstraintHelper.constrainHeight(roundedHeight, constraints);
        return d5.a_2.a(constraints, constrainedWidth, 0, constrainedHeight, 0, 10);
    }

    /**
     * Notifies sizeListener with the incoming constraints, measures the child under the adjusted
     * ones, and sizes this layout to the child's placeable.
     */
    @Override
    public final MeasureResult e(MeasureScope scope, Measurable measurable, long constraints) {
        ConstraintSizeModifier constraintSizeModifier = this.sizeListener;
        if (constraintSizeModifier != null) {
            constraintSizeModifier.updateConstraints(constraints);
        }
        Placeable placeable = measurable.i0(this.calculateConstraints(constraints));
        return MeasureScope.A1(scope, placeable.o, placeable.p, new l_2(placeable, 9));
    }

    /**
     * The four intrinsic queries share one shape: build constraints from the given width or
     * height, report them to sizeListener, and, when the painter has an intrinsic size, return the
     * larger of the painter-derived dimension and the child's own answer; otherwise the child's
     * answer passes through.
     */
    @Override
    public final int h(BankContinuationRoot scope, IntrinsicMeasurable measurable, int width) {
        long constraintHelper = ConstraintHelper.create(width, 0, 13);
        ConstraintSizeModifier constraintSizeModifier = this.sizeListener;
        if (constraintSizeModifier != null) {
            constraintSizeModifier.updateConstraints(constraintHelper);
        }
        if (this.getPainter().intrinsicSize() != 9205357640488583168L) {
            long calculateConstraints = this.calculateConstraints(constraintHelper);
            return Math.max(d5.a_2.i(calculateConstraints), measurable.Z(width));
        }
        return measurable.Z(width);
    }

    @Override
    public final int s(BankContinuationRoot scope, IntrinsicMeasurable measurable, int width) {
        long constraintHelper = ConstraintHelper.create(width, 0, 13);
        ConstraintSizeModifier constraintSizeModifier = this.sizeListener;
        if (constraintSizeModifier != null) {
            constraintSizeModifier.updateConstraints(constraintHelper);
        }
        if (this.getPainter().intrinsicSize() != 9205357640488583168L) {
            long calculateConstraints = this.calculateConstraints(constraintHelper);
            return Math.max(d5.a_2.i(calculateConstraints), measurable.O(width));
        }
        return measurable.O(width);
    }

    @Override
    public final int t(BankContinuationRoot scope, IntrinsicMeasurable measurable, int height) {
        long constraintHelper = ConstraintHelper.create(0, height, 7);
        ConstraintSizeModifier constraintSizeModifier = this.sizeListener;
        if (constraintSizeModifier != null) {
            constraintSizeModifier.updateConstraints(constraintHelper);
        }
        if (this.getPainter().intrinsicSize() != 9205357640488583168L) {
            long calculateConstraints = this.calculateConstraints(constraintHelper);
            return Math.max(d5.a_2.j(calculateConstraints), measurable.e0(height));
        }
        return measurable.e0(height);
    }

    @Override
    public final int v(BankContinuationRoot scope, IntrinsicMeasurable measurable, int height) {
        long constraintHelper = ConstraintHelper.create(0, height, 7);
        ConstraintSizeModifier constraintSizeModifier = this.sizeListener;
        if (constraintSizeModifier != null) {
            constraintSizeModifier.updateConstraints(constraintHelper);
        }
        if (this.getPainter().intrinsicSize() != 9205357640488583168L) {
            long calculateConstraints = this.calculateConstraints(constraintHelper);
            return Math.max(d5.a_2.j(calculateConstraints), measurable.g0(height));
        }
        return measurable.g0(height);
    }

    /**
     * Draws the painter at the size computeScaledSize gives for the canvas, shifted by the
     * alignment offset, which holds x in the high 32 bits and y in the low 32.
     */
    @Override
    public final void p(MilaRelInteractor2 drawScope) {
        long computeScaledSize = this.computeScaledSize(drawScope.canvasScope.getSize());
        long offset = this.alignment.a(ActionAdapterK.toIntSize(computeScaledSize), ActionAdapterK.toIntSize(drawScope.canvasScope.getSize()), drawScope.getLayoutDirection());
        int xOffset = (int) (offset >> 32);
        int yOffset = (int) (offset & 0xFFFFFFFFL);
        MultiHolder multiHolder = drawScope.canvasScope.drawContext;
        // The value read here before save is written back after restore, or handed to
        // Utils2.clearAndSetTime before a drawing exception is rethrown.
        long timestamp = multiHolder.getTimestamp();
        multiHolder.getCanvas().save();
        try {
            TaggedWrapper container = (TaggedWrapper) multiHolder.first;
            if (this.clipToBounds) {
                float left = 0.0f;
                float top = 0.0f;
                int defaultsMask = 31;
                DrawTransform.d(container, left, top, defaultsMask);
            }
            container.translate(xOffset, yOffset);
            this.getPainter().draw(drawScope, computeScaledSize, this.alpha, this.colorFilter);
        } catch (Throwable e) {
            Utils2.clearAndSetTime(multiHolder, timestamp);
            throw e;
        }
        multiHolder.getCanvas().restore();
        multiHolder.setTimestamp(timestamp);
        // drawContent runs after restore, so content drawn afterwards is neither translated nor
        // clipped and lands on top of the image.
        drawScope.drawContent();
    }

    /**
     * Returning false opts out of Compose's automatic invalidation on node update, so changes to
     * the fields above need an explicit re-measure or redraw to show.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * Adds a content description and role only when contentDescription is non-null; a null value
     * adds no semantics at all.
     */
    @Override
    public final void L1(SemanticsPropertyReceiver receiver) {
        String string = this.contentDescription;
        if (string != null) {
            SemanticsHelper.setContentDescription(receiver, string);
            SemanticsHelper.setRole(5, receiver);
        }
    }
}
