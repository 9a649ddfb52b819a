/*
 * Inflates the accrual-scheme layout and builds its binding by looking up each required child by
 * id inside a run block. Before each lookup the id variable is set to the child being sought. When
 * findChildViewById returns null, return@run leaves the block with that id still set. Execution
 * then falls to the code after the block, which turns the id into its resource name and throws.
 * Only when all fourteen children are found does the function return the binding, directly from
 * inside the block.
 */
package app.infotypes

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.TelraTecId
import app.resources.TelraTecLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.telratec.databinding.TelratecItemAccrualSchemeBinding
import ru.telvoro.alrazo.widget.ViennaTextView

object AccrualSchemeItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TelratecItemAccrualSchemeBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TelratecItemAccrualSchemeBinding {
        // Inflates detached so that the manual addView below attaches it only when asked; a true
        // attachToParent with a null parent throws from the !!.
        val view = inflater.inflate(TelraTecLayout.telratec_item_accrual_scheme, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The root must be a ConstraintLayout; any other root makes this cast throw
        // ClassCastException.
        val layout = view as ConstraintLayout
        // Id of the child being looked up; reported when that child is missing
        var id = TelraTecId.descriptionTextView
        run {
            // The cast is to a nullable type, so a missing child gives null and exits through
            // return@run, while a child of the wrong class throws ClassCastException instead.
            val descriptionTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.dottedLine
            val dottedLine = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = TelraTecId.exampleDescriptionTextView
            val exampleDescriptionTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.exampleTitleTextView
            val exampleTitleTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.histogramDescriptionFirst
            val histogramDescriptionFirst = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.histogramDescriptionSecond
            val histogramDescriptionSecond = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.histogramDescriptionThird
            val histogramDescriptionThird = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.histogramValueFirst
            val histogramValueFirst = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.histogramValueSecond
            val histogramValueSecond = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.histogramValueThird
            val histogramValueThird = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.legalOffertTextView
            val legalOffertTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.ratesDescriptionTextView
            val ratesDescriptionTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            id = TelraTecId.ratesRecyclerView
            val ratesRecyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = TelraTecId.ratesTitleTextView
            val ratesTitleTextView = ViewBindings.findChildViewById(view, id) as ViennaTextView? ?: return@run
            // The root layout is passed as both of the first two arguments, followed by the found
            // children.
            return TelratecItemAccrualSchemeBinding(
                layout,
                layout,
                descriptionTextView,
                dottedLine,
                exampleDescriptionTextView,
                exampleTitleTextView,
                histogramDescriptionFirst,
                histogramDescriptionSecond,
                histogramDescriptionThird,
                histogramValueFirst,
                histogramValueSecond,
                histogramValueThird,
                legalOffertTextView,
                ratesDescriptionTextView,
                ratesRecyclerView,
                ratesTitleTextView
            )
        }
        // Reached only through return@run, with id still holding the missing child, e.g.
        // ratesRecyclerView if every earlier lookup succeeded.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
