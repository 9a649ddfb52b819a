/*
 * Builds a tappable title row over a collapsible list of text rows, where each item row is
 * followed by its sub-item rows as flat, separately inflated TextViews. The init block inflates
 * the layout into this vertical LinearLayout and wires the title row so that each tap toggles the
 * expandable section, rotates the arrow and emits the new expanded state on clickObservable.
 * Callers set the title with setLabel and fill the rows with addItems.
 */
package ru.telvoro.lanvanex.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import valsarel.R
import listbinding.ExpandableListBinding
import io.reactivex.subjects.PublishSubject
import androidx.viewbinding.ViewBindings

import net.cachapa.expandablelayout.ExpandableLayout

import ru.telvoro.ui.view.openproduct.TextListItemModel
import ru.telvoro.alrazo.widget.ViennaTextView
import io.reactivex.Observable

internal class ExpandableTextListView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ExpandableListBinding

    private val clickSubject: PublishSubject<Any>
    // Wraps clickSubject with hide(), so subscribers receive the toggle events but cannot push
    // events of their own.
    val clickObservable: Observable<Any>


    init {
        LayoutInflater.from(context).inflate(R.layout.lanvanex_view_text_list, this)
        // Binds the inflated layout, failing on the first missing view.
        val dropDownImageView = ViewBindings.findChildViewById<ImageView>(this, R.id.dropDownImageView)
            ?: missingView(R.id.dropDownImageView)
        val expandableLayout = ViewBindings.findChildViewById<ExpandableLayout>(this, R.id.expandableLayout)
            ?: missingView(R.id.expandableLayout)
        val itemsContainer = ViewBindings.findChildViewById<LinearLayout>(this, R.id.itemsContainer)
            ?: missingView(R.id.itemsContainer)
        val labelLayout = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.labelLayout)
            ?: missingView(R.id.labelLayout)
        val titleTextView = ViewBindings.findChildViewById<ViennaTextView>(this, R.id.titleTextView)
            ?: missingView(R.id.titleTextView)
        binding = ExpandableListBinding(
            this, dropDownImageView, expandableLayout, itemsContainer, labelLayout, titleTextView
        )
        clickSubject = PublishSubject.create()
        clickObservable = clickSubject.hide()
        orientation = VERTICAL
        labelLayout.setOnClickListener {
            expandableLayout.toggle()
            // Reads isExpanded after toggle(), so the arrow angle and the emitted value follow the
            // new state: 180 degrees when open and 0 when closed.
            dropDownImageView.animate().rotation(if (expandableLayout.isExpanded) 180f else 0f)
            clickSubject.onNext(expandableLayout.isExpanded)
        }
    }

    // Appends rows to itemsContainer in list order, each name followed by its subItems. For
    // example, [A(subItems=[a1,a2]), B] yields rows A, a1, a2, B. An empty list adds nothing, and
    // repeated calls add to the rows already there.
    fun addItems(list: List<TextListItemModel>) {
        list.forEach {
            val item =
                LayoutInflater.from(context)
                    .inflate(R.layout.lanvanex_view_text_list_item, this, false) as TextView
            item.text = it.name
            (binding.itemsContainer as LinearLayout).addView(item)
            it.subItems.forEach { subItem ->
                val subItemView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.lanvanex_view_text_list_sub_item, this, false)
                        .apply { (this as TextView).text = subItem }
                (binding.itemsContainer as LinearLayout).addView(subItemView)
            }
        }
    }

    fun setLabel(@StringRes stringRes: Int) {
        (binding.titleTextView as ViennaTextView).setText(stringRes)
    }

    // Returns Nothing, so each elvis in init type-checks as a non-null view, and the exception
    // message names the missing resource.
    private fun missingView(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
