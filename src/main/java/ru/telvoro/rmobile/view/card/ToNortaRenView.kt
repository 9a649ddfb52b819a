/*
 * Inflates a button layout as a separate root, adds it as this view's child, and checks that a
 * chevron image and a title text exist in it. Construction fails with a NullPointerException
 * naming the first missing id. The found views are not kept.
 */
package ru.telvoro.rmobile.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import viewlookup.ViewLookup
import legacy.Ids
import legacy.Layouts
import ru.telvoro.alrazo.widget.ViennaTextView
import kotlin.jvm.JvmOverloads

class ToNortaRenView @JvmOverloads constructor(
     context: Context,
     attributeSet: AttributeSet? = null,
     defStyleAttr: Int = 0,
 ) : LinearLayout(context, attributeSet, defStyleAttr){

    init{
        // With attachToRoot false, inflate returns the layout's own root instead of this, so the
        // lookups below run on rootView.
        val rootView = LayoutInflater.from(context).inflate(Layouts.legacy_brarera_button_view, this, false)
        addView(rootView)

        // The chevron and the title are required children of the inflated layout
        var missingId = Ids.chevronButton
        var isBound = false
        if (ViewLookup.findChildView(missingId, rootView) as AppCompatImageView? != null) {
            missingId = Ids.titleTextView
            if (ViewLookup.findChildView(missingId, rootView) as ViennaTextView? != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout; its
                // result is not used.
                rootView as ConstraintLayout
                isBound = true
            }
        }
        // isBound becomes true only after both lookups succeed.
        if (!isBound) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
    }


}
