/*
 * Supplies a picker with one row per MoneyActions value: getViewHolder inflates the item layout
 * and wraps its root text view in a TitleTextViewHolder, and bindViewHolder then sets that view's
 * label and leading icon from the item. The class has no properties of its own, and @Parcelize
 * makes it Parcelable.
 */
package ru.telvoro.qualanor.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.MultiTypeBinding
import qualevex.QualaNorDrawable
import qualevex.QualaNorLayout
import qualevex.QualaNorString
import kotlinx.parcelize.Parcelize
import ru.telvoro.qualanor.presentation.model.MoneyActions
import ru.telvoro.uiv2.picker.UiItemPickerAdapter
import ru.telvoro.alrazo.widget.ViennaTextView
import app.qualanor.TitleTextViewHolder

@Parcelize
internal class MoneyActionAdapter : UiItemPickerAdapter<MoneyActions, TitleTextViewHolder> {
    override fun bindViewHolder(holder: TitleTextViewHolder, item: MoneyActions, position: Int) {
        (holder.binding.textView as ViennaTextView).apply {
            setText(
                when (item) {
                    MoneyActions.REFILL -> QualaNorString.qualanor_refill
                    MoneyActions.WITHDRAW -> QualaNorString.qualanor_withdraw
                }
            )

            // Only the left slot gets a drawable, and the zeros leave top, right and bottom empty.
            // Neither when has an else branch, so each new MoneyActions value needs both a string
            // and an icon here before the code compiles.
            setCompoundDrawablesWithIntrinsicBounds(
                when (item) {
                    MoneyActions.REFILL -> QualaNorDrawable.qualanor_icv_refill
                    MoneyActions.WITHDRAW -> QualaNorDrawable.qualanor_icv_withdraw
                },
                0,
                0,
                0
            )
        }
    }

    override fun getViewHolder(parent: ViewGroup): TitleTextViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(QualaNorLayout.qualanor_money_action_item, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must itself be a ViennaTextView, or this cast throws
        // ClassCastException.
        val textView = view as ViennaTextView
        return TitleTextViewHolder(
            MultiTypeBinding(textView, textView, 7)
        )
    }

    override fun describeContents(): Int = 0
}
