/*
 * Exposes ViewCompat calls as static members for Java callers and adds a builder for circular
 * reveals. animate remembers the first animator it makes for each view and hands back that same
 * object on later calls, and an entry drops out once its view is no longer reachable elsewhere.
 * CircularReveal only stores radii, duration and interpolator until start builds and runs the
 * animator.
 */
package app.window

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

/**
 * View helpers over androidx's ViewCompat; [animate] keeps one animator per view in [viewMap].
 */
object ViewCompatHelper {

    /**
     * WeakHashMap is not synchronized, so sharing it across threads needs outside locking.
     */
    @JvmField
    val viewMap: WeakHashMap<View, ViewPropertyAnimatorCompat> = WeakHashMap()

    /**
     * getOrPut creates the animator only on the first call for a view.
     */
    @JvmStatic
    fun animate(view: View): ViewPropertyAnimatorCompat =
        viewMap.getOrPut(view) { ViewCompat.animate(view) }

    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    @JvmStatic
    fun performReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(view, payload)

    @JvmStatic
    fun saveAttributeDataForStyleable(
        view: View,
        context: Context,
        styleable: IntArray,
        attrs: AttributeSet?,
        typedArray: TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        ViewCompat.saveAttributeDataForStyleable(
            view, context, styleable, attrs, typedArray, defStyleAttr, defStyleRes
        )
    }

    @JvmStatic
    fun circularRevealOf(view: View): CircularReveal = CircularReveal(view)

    /**
     * A circular reveal around the view's centre, from [startRadius] to [endRadius] pixels.
     */
    class CircularReveal(private val view: View) {
        private var startRadius = 0
        private var endRadius = 0
        // -1 marks the duration as unset, so start keeps the animator's own default.
        private var duration = -1L
        private var interpolator: TimeInterpolator? = null

        fun setStartRadius(radius: Int) {
            startRadius = radius
        }

        fun setEndRadius(radius: Int) {
            endRadius = radius
        }

        fun setDuration(millis: Int) {
            duration = millis.toLong()
        }

        fun setInterpolator(value: TimeInterpolator) {
            interpolator = value
        }

        // The centre is taken from the current size when start runs, using integer halves, so a
        // 301 by 200 view reveals from (150, 100); each call builds a new animator.
        fun start() {
            val animator = ViewAnimationUtils.createCircularReveal(
                view,
                view.width / 2,
                view.height / 2,
                startRadius.toFloat(),
                endRadius.toFloat()
            )
            // A duration of zero is applied; only the unset -1 is skipped.
            if (duration >= 0) animator.duration = duration
            // Without an interpolator, the animator keeps its default one.
            interpolator?.let { animator.interpolator = it }
            animator.start()
        }
    }
}
