/*
 * Inflates the button layout into this LinearLayout and verifies that the icon and title child
 * views exist. A missing view fails at once with a NullPointerException that names the missing
 * resource. The generated constructor overloads let the view be created from code or from XML.
 */
package ru.telvoro.qualetra.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.torratix.R
import viewlookup.ViewLookup
import ru.telvoro.alrazo.widget.ViennaTextView

class QualeTraButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        with(LayoutInflater.from(context)) {
            // attachToRoot is false, so the inflated view is added explicitly on the next line.
            val view = inflate(R.layout.qualetra_button_view, this@QualeTraButtonView, false)
            addView(view)
            val iconImageView = (ViewLookup.findChildViewById(R.id.iconImageView, view) as View?)
                ?: throwMissingView(view, R.id.iconImageView)
            val titleTextView =
                (ViewLookup.findChildViewById(R.id.instalmentTitleTextView, view) as ViennaTextView?)
                    ?: throwMissingView(view, R.id.instalmentTitleTextView)

            val layout = view as ConstraintLayout

        }
    }

    /**
     * Returns Nothing, so it can sit on the right of an elvis operator and keep the looked-up view
     * non-null.
     */
    private fun throwMissingView(view: View, @Suppress("SameParameterValue") id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
