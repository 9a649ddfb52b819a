/*
 * Builds the row binding by hand: it inflates the layout without attaching it, adds it to the
 * parent when asked, then looks up the icon, subtitle and title views and wraps them together with
 * the root. One shared instance serves every caller, since the class has no fields.
 */
package app.identifier.ui

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import dordalio.impl.IdRes
import dordalio.impl.LayoutRes


import ru.telvoro.dordalio.databinding.AaiIdentifierNewItemBinding
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView

class IdentifierInflater : (LayoutInflater, ViewGroup?, Boolean) -> AaiIdentifierNewItemBinding {
    companion object {
        @JvmField
        val instance = IdentifierInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): AaiIdentifierNewItemBinding {
        // Inflating with attach set to false returns the row itself rather than the parent, which
        // is what lets the root be cast to ConstraintLayout below.
        val root: View = inflater.inflate(LayoutRes.aai_identifier_new_item, parent, false)
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; a null parent throws
            // NullPointerException here.
            parent!!.addView(root)
        }
        // A missing view throws with its resource name, so a layout mismatch fails at inflation
        // time.
        val squircle = ViewBindings.findChildViewById(root, IdRes.iconImageButton) as ViennaSquircle?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(IdRes.iconImageButton)
                )
            )
        val subtitle = ViewBindings.findChildViewById(root, IdRes.subtitleTextView) as ViennaTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(IdRes.subtitleTextView)
                )
            )
        val title = ViewBindings.findChildViewById(root, IdRes.titleTextView) as ViennaTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(IdRes.titleTextView)
                )
            )
        return AaiIdentifierNewItemBinding(root as ConstraintLayout, squircle, subtitle, title)
    }

}
