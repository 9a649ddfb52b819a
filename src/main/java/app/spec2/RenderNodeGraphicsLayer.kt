/*
 * Backs a Compose graphics layer with a platform RenderNode. Most setters store their value in a
 * field and push it to the node, and most getters return those fields instead of reading the node
 * back. Drawing takes two steps: r records the block into the node by swapping its recording
 * canvas into the shared canvas holder and draw scope, and A replays the node into a
 * DisplayListCanvas. Clip flags and outline presence meet in updateClipping, strategy and blend
 * mode meet in applyLayerState, and changing any of these inputs reruns the matching method. A
 * process-wide flag lets the first instance run a one-time pass over the node's properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.spec2

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density

import j3.r_2
import j3.s_2
import j3.t_2
import j3.y_2

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.max
import androidx.compose.ui.unit.LayoutDirection

class RenderNodeGraphicsLayer(
    view: AndroidComposeView,
    @JvmField val canvasHolder: r_2,
    @JvmField val drawScope: l3.b
) : GraphicsLayerImpl {
    /**
     * Created lazily by u and passed to the node by every applyLayerType branch, so the node gets
     * a null paint until a blend mode is set.
     */
    @JvmField var layerPaint: Paint? = null

    @JvmField var matrix: Matrix? = null

    /**
     * Set by q from whether the last outline was non-null; updateClipping uses it to choose
     * between outline clipping and bounds clipping.
     */
    @JvmField var hasOutline = false

    /**
     * Set by K when the unspecified pivot arrives; E then recenters the pivot whenever the stored
     * size changes.
     */
    @JvmField var pivotAtCenter = false

    @JvmField var translationX = 0f

    @JvmField var translationY = 0f

    @JvmField var elevation = 0f

    @JvmField var rotationY = 0f

    @JvmField var rotationZ = 0f

    @JvmField var clipEnabled = false

    /**
     * Together with clipToOutlineApplied, these mirror what was last sent to the node, so
     * updateClipping calls the node only when a flag flips; both start false, matching
     * setClipToBounds(false) in init.
     */
    @JvmField var clipToBoundsApplied = false

    @JvmField var clipToOutlineApplied = false

    @JvmField val renderNode: RenderNode = RenderNode.create("Compose", view)

    // Packed width (high 32 bits) and height (low 32 bits)
    @JvmField var size = 0L

    /**
     * Packed like size; r records the larger of the two in each dimension, so an outline bigger
     * than the layer still fits.
     */
    @JvmField var outlineSize = 0L

    @JvmField var compositingStrategy = 0

    /**
     * Starts at 3, the one value for which applyLayerState does not force layer type 1 by itself.
     */
    @JvmField var blendMode = 3

    @JvmField var alpha = 1f

    @JvmField var scaleX = 1f

    @JvmField var scaleY = 1f

    @JvmField var ambientShadowColor: Long = s_2.b

    @JvmField var spotShadowColor: Long = s_2.b

    /**
     * Returned as is by h, while k pushes the negated value to the node.
     */
    @JvmField var cameraDistance = 8f

    init {
        // The first instance touches every RenderNode property once
        if (fixesApplied.getAndSet(false)) {
            // Each property is written back with the value just read from it, which leaves the
            // node unchanged. The getAndSet on the shared flag lets only one instance in the
            // process run this, even under concurrent construction.
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                l_2.c(renderNode, l_2.a(renderNode))
                l_2.d(renderNode, l_2.b(renderNode))
            }
            k_2.a(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance gets this: bounds clipping off and applyLayerType(0), whose last branch
        // gives no layer, the current paint (null here) and overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    override fun A(canvas: Canvas) {
        // The cast throws ClassCastException unless j3.d_2.a yields a DisplayListCanvas; what gets
        // drawn is whatever r last recorded.
        val hardwareCanvas = j3.d_2.a(canvas) as DisplayListCanvas
        hardwareCanvas.drawRenderNode(renderNode)
    }

    override fun B(value: Float) {
        translationX = value
        renderNode.setTranslationX(value)
    }

    override fun C() {
        k_2.a(renderNode)
    }

    override fun D(): Int = compositingStrategy

    override fun E(x: Int, y: Int, newSize: Long) {
        val node = renderNode
        // Example: newSize = (100 shl 32) or 50 gives width 100 and height 50, so the node spans x
        // to x+100 and y to y+50.
        val width = (newSize shr 32).toInt()
        val height = (newSize and 0xffffffffL).toInt()
        node.setLeftTopRightBottom(x, y, x + width, y + height)
        // The bounds are set on every call, but the stored size and a centered pivot change only
        // when d5.k_2.b on the old and new packed size returns false.
        if (!d5.k_2.b(size, newSize)) {
            if (pivotAtCenter) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            size = newSize
        }
    }

    override fun F(): Float = rotationY

    override fun G(): Float = rotationZ

    override fun H(): Long = ambientShadowColor

    override fun I(): Int = blendMode

    override fun J(): Float = scaleX

    override fun K(pivot: Long) {
        // Unspecified pivot: keep it at the center of the layer
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            pivotAtCenter = true
            // Uses the stored size: for 200 by 80 the pivot becomes (100, 40).
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2f)
            return
        }
        pivotAtCenter = false
        // The high 32 bits carry the x pivot and the low 32 bits the y pivot, each as raw float
        // bits.
        renderNode.setPivotX(Float.fromBits((pivot shr 32).toInt()))
        renderNode.setPivotY(Float.fromBits((pivot and 0xffffffffL).toInt()))
    }

    override fun L(): Float = 0f

    override fun M(strategy: Int) {
        compositingStrategy = strategy
        applyLayerState()
    }

    override fun N(): Float = scaleY

    fun updateClipping() {
        // At most one clip mode is on: outline clipping when an outline exists, bounds clipping
        // otherwise, and neither when clipping is disabled.
        val toBounds = clipEnabled && !hasOutline
        val toOutline = clipEnabled && hasOutline
        if (toBounds != clipToBoundsApplied) {
            clipToBoundsApplied = toBounds
            renderNode.setClipToBounds(toBounds)
        }
        if (toOutline != clipToOutlineApplied) {
            clipToOutlineApplied = toOutline
            renderNode.setClipToOutline(toOutline)
        }
    }

    // 1: hardware layer; 2: no layer and no overlapping rendering; otherwise no layer
    fun applyLayerType(strategy: Int) {
        val node = renderNode
        if (strategy == 1) {
            node.setLayerType(2)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(true)
            return
        }
        if (strategy == 2) {
            node.setLayerType(0)
            node.setLayerPaint(layerPaint)
            node.setHasOverlappingRendering(false)
            return
        }
        node.setLayerType(0)
        node.setLayerPaint(layerPaint)
        node.setHasOverlappingRendering(true)
    }

    // A blend mode other than the default one needs a hardware layer
    fun applyLayerState() {
        val strategy = compositingStrategy
        // Example: strategy 0 with blendMode 5 still gets applyLayerType(1); strategy 0 or 2
        // reaches the node only while blendMode is 3.
        if (strategy == 1 || blendMode != 3) {
            applyLayerType(1)
            return
        }
        applyLayerType(strategy)
    }

    override fun a(): t_2? = null

    override fun b(): Boolean = renderNode.isValid()

    override fun c(value: Float) {
        alpha = value
        renderNode.setAlpha(value)
    }

    override fun d(): Float = alpha

    override fun e(): Long = spotShadowColor

    override fun f(value: Float) {
        translationY = value
        renderNode.setTranslationY(value)
    }

    override fun g() {
        renderNode.setRotationX(0f)
    }

    override fun h(): Float = cameraDistance

    override fun i() {
        applyLayerState()
    }

    override fun j(clip: Boolean) {
        clipEnabled = clip
        updateClipping()
    }

    override fun k(distance: Float) {
        cameraDistance = distance
        // The node gets the negated distance, while cameraDistance keeps the caller's value for h.
        renderNode.setCameraDistance(-distance)
    }

    override fun l(rotation: Float) {
        rotationY = rotation
        renderNode.setRotationY(rotation)
    }

    override fun m(value: Float) {
        elevation = value
        renderNode.setElevation(value)
    }

    override fun n() {}

    override fun o(rotation: Float) {
        rotationZ = rotation
        renderNode.setRotation(rotation)
    }

    override fun p(): Matrix {
        // The same Matrix object comes back on every call and is refilled from the node each time,
        // so a caller that holds it sees it change.
        var layerMatrix = matrix
        if (layerMatrix == null) {
            layerMatrix = Matrix()
            matrix = layerMatrix
        }
        renderNode.getMatrix(layerMatrix)
        return layerMatrix
    }

    override fun q(outline: Outline?, newOutlineSize: Long) {
        outlineSize = newOutlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun r(density: Density, layoutDirection: LayoutDirection, layer: c_2, block: b4.k_2) {
        // Example: size 100 by 50 and outlineSize 120 by 40 record a 120 by 50 area.
        val recordingCanvas = renderNode.start(
            max((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        )
        try {
            val holder = canvasHolder
            val composeCanvas = holder.a
            val previousCanvas = composeCanvas.a
            composeCanvas.a = recordingCanvas
            val scope = drawScope
            val scopeSize = lw2.g_2.i1(size)
            // Copy the current draw context state
            val drawContext = scope.p
            // Density, layout direction, canvas, size and p are saved so that the inner finally
            // puts the shared drawScope back even if block throws.
            val previousScopeDensity = drawContext.A()
            val previousScopeLayoutDirection = drawContext.E()
            val previousScopeCanvas = drawContext.x()
            val previousScopeSize = drawContext.F()
            val previousScopeLayer = drawContext.p as c_2?
            drawContext.Q(density)
            drawContext.R(layoutDirection)
            drawContext.P(composeCanvas)
            drawContext.S(scopeSize)
            drawContext.p = layer
            // s here and n in the finally run as a pair around block.
            composeCanvas.s()
            try {
                block.invoke(scope)
            } finally {
                composeCanvas.n()
                drawContext.Q(previousScopeDensity)
                drawContext.R(previousScopeLayoutDirection)
                drawContext.P(previousScopeCanvas)
                drawContext.S(previousScopeSize)
                drawContext.p = previousScopeLayer
            }
            holder.a.a = previousCanvas
        } finally {
            // end runs even when recording throws, so every start is matched.
            renderNode.end(recordingCanvas)
        }
    }

    override fun s(): Float = translationY

    override fun t(): Float = translationX

    override fun u(mode: Int) {
        // Setting the current mode again returns early, with no paint allocated and no layer
        // change.
        if (blendMode == mode) {
            return
        }
        blendMode = mode
        var paint = layerPaint
        if (paint == null) {
            paint = Paint()
            layerPaint = paint
        }
        paint.setXfermode(PorterDuffXfermode(j3.b.d(mode)))
        // The paint's xfermode comes from j3.b.d(mode); any mode other than 3 now forces layer
        // type 1.
        applyLayerState()
    }

    override fun v(): Float = elevation

    override fun w(color: Long) {
        // Below API 28 nothing is stored, so H keeps returning the earlier color; y follows the
        // same rule for e.
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color
            l_2.c(renderNode, y_2.u(color))
        }
    }

    override fun x(value: Float) {
        scaleX = value
        renderNode.setScaleX(value)
    }

    override fun y(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = color
            l_2.d(renderNode, y_2.u(color))
        }
    }

    override fun z(value: Float) {
        scaleY = value
        renderNode.setScaleY(value)
    }

    /**
     * Gives each layer built this way its own new canvas holder and draw scope.
     */
    constructor(view: AndroidComposeView) : this(view, r_2(), l3.b())

    companion object {
        // Shared by all instances; the getAndSet(false) in init lets exactly one constructor see
        // true.
        @JvmField
        val fixesApplied = AtomicBoolean(true)
    }
}
