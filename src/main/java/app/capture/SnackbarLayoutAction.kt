/*
 * Styles a Snackbar2 built by SnackbarBuilder in one of two ways, chosen by the type code. Type 0
 * replaces the standard text with Compose content drawn from the builder. Every other value styles
 * the native layout with a background, margins, elevation, an action and an optional leading icon.
 * Because the class is a (Snackbar2) -> Unit, an instance can be passed straight to
 * SnackbarBuilder.show as its configure step.
 */
package app.capture

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.sylefen.bindings.DispatchingClickListener
import app.res.R
import app.resources11.DimenResources
import app.resources11.StringResources
import app.resources8.ViennaColorIds
import app.snackbar.Snackbar2
import ui.actions.ClickActionListener
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat

internal class SnackbarLayoutAction(
    val builder: SnackbarBuilder,
    val type: Int,
) : (Snackbar2) -> Unit {

    override fun invoke(snackbar: Snackbar2) {
        when (type) {
            // Replaces the standard snackbar look with Compose content
            0 -> {
                val snackbarLayout = snackbar.layout
                val context = snackbarLayout.context

                val composeView = ComposeView(context).apply {
                    setContent {
                        SnackbarContent(builder, snackbar)
                    }
                }

                // The standard message view is hidden rather than removed, so only the Compose
                // content shows text.
                snackbarLayout.findViewById<TextView>(R.id.snackbar_text)?.apply {
                    visibility = View.GONE
                }

                // Clearing the background and padding lets the Compose content set the whole
                // visible shape.
                snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
                snackbarLayout.animationMode = Snackbar.ANIMATION_MODE_SLIDE
                snackbarLayout.setPadding(0, 0, 0, 0)

                // Index 0 puts the Compose view first among the layout's children.
                snackbarLayout.addView(
                    composeView,
                    0
                )
            }

            else -> {
                val context = snackbar.context
                val layout = snackbar.layout

                // getDrawable throws for an invalid id such as the default iconRes of 0.
                // runCatching turns that into null, so the error background colour is used
                // instead.
                val drawable = runCatching {
                    ContextCompat.getDrawable(
                        context,
                        builder.iconRes
                    )
                }.getOrNull()

                if (drawable != null) {
                    layout.background = drawable
                } else {
                    layout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ViennaColorIds.vienna_status_bg_error
                        )
                    )
                }

                // The dimension is in pixels and is truncated to an Int before it is applied to
                // all four sides. Nothing changes when the layout params are not margin params.
                val displayMetrics = context.resources.getDimension(DimenResources.core_snackbar_margin)
                val margin = (displayMetrics).toInt()
                (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin, margin, margin, margin)

                layout.elevation = builder.elevation

                // With no label and closeable set, a close symbol becomes the action. Otherwise
                // the builder's label is used, even if it is empty.
                if (builder.actionLabel.isEmpty() && builder.closeable) {
                    snackbar.setAction(
                        context.getText(StringResources.symbol_close),
                        DispatchingClickListener(4, builder, snackbar)
                    )
                } else {
                    snackbar.setAction(builder.actionLabel, ClickActionListener(builder, 12))
                }

                snackbar.anchorView?.let { anchorView ->
                    snackbar.setAnchorView(anchorView)
                }

                builder.icon?.let { icon ->
                    layout.findViewById<TextView>(R.id.snackbar_text).apply {
                        // Converts 8 dp to pixels with the system display density, for example 24
                        // px at density 3.
                        compoundDrawablePadding = (8 * Resources.getSystem().displayMetrics.density).toInt()
                        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                    }
                }

                snackbar.updateTimeout()
            }
        }
    }
}
