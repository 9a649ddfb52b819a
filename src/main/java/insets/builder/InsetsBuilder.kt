/*
 * padding and margin only OR more WindowInsetsCompat type masks into the builder. applyToView
 * records the view's padding and margins as a baseline and sets an insets listener that adds the
 * current insets of those types to that baseline. It then requests a dispatch, either at once or
 * when the view is first attached. Because ViewCompat keeps one such listener per view, a second
 * applyToView on the same view replaces the first.
 */
package insets.builder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Collects which window inset types a view takes as padding and which as margin, then applies
 * them: the view keeps the padding and margins it had when [applyToView] ran and adds the current
 * insets of those types on top, each time insets are dispatched.
 */
class InsetsBuilder {

    /**
     * Zero means no type was asked for, and the listener then leaves that side untouched.
     */
    private var paddingTypes = 0
    private var marginTypes = 0

    fun padding(types: Int): InsetsBuilder {
        // Masks accumulate with OR, so padding(statusBars) followed by padding(navigationBars)
        // pads for both, and no call removes a type.
        paddingTypes = paddingTypes or types
        return this
    }

    fun margin(types: Int): InsetsBuilder {
        marginTypes = marginTypes or types
        return this
    }

    fun applyToView(view: View) {
        // The baseline is read once, so repeated dispatches do not stack: with 16 of top padding
        // and a 24 status bar inset, top padding becomes 40 on every dispatch, not 64 and then 88.
        val padLeft = view.paddingLeft
        val padTop = view.paddingTop
        val padRight = view.paddingRight
        val padBottom = view.paddingBottom
        // If the view's layout params are not MarginLayoutParams at this point, the margin
        // baseline is zero on every side.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val marginLeft = params?.leftMargin ?: 0
        val marginTop = params?.topMargin ?: 0
        val marginRight = params?.rightMargin ?: 0
        val marginBottom = params?.bottomMargin ?: 0
        // Copied into locals so that padding or margin calls made on the builder after this do not
        // change the listener already set on this view.
        val padding = paddingTypes
        val margin = marginTypes

        // The insets are returned unchanged, so they are not consumed here and still reach the
        // view's children.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets: WindowInsetsCompat ->
            if (padding != 0) {
                val inset = insets.getInsets(padding)
                v.setPadding(
                    padLeft + inset.left,
                    padTop + inset.top,
                    padRight + inset.right,
                    padBottom + inset.bottom
                )
            }
            if (margin != 0) {
                // The layout params are read again at dispatch time because they may have been
                // replaced since the baseline was taken; without margin params nothing is changed.
                val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
                if (lp != null) {
                    val inset = insets.getInsets(margin)
                    lp.setMargins(
                        marginLeft + inset.left,
                        marginTop + inset.top,
                        marginRight + inset.right,
                        marginBottom + inset.bottom
                    )
                    // Assigning the layout params back makes the view lay out again with the new
                    // margins.
                    v.layoutParams = lp
                }
            }
            insets
        }
        // An attached view can get a new dispatch right away; otherwise the request is deferred
        // until the view is attached.
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself so that only the first attach issues the
                    // request.
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Static forms for Java callers; each one adds the types to the given builder and returns that
     * same builder, as the instance methods do.
     */
    companion object {
        @JvmStatic
        fun applyAsPadding(builder: InsetsBuilder, types: Int): InsetsBuilder = builder.padding(types)

        @JvmStatic
        fun applyAsMargin(builder: InsetsBuilder, types: Int): InsetsBuilder = builder.margin(types)
    }
}
