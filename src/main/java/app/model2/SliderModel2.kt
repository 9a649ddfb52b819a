/*
 * Adapter item for a slider row holding a name, percent, display value and color; its text form
 * labels it SliderModel.
 */
package app.model2

import ru.telvoro.compositeadapter.DelegateAdapter

data class SliderModel2(
    val name: String,
    val percent: Double,
    val value: String,
    val color: Int
) : DelegateAdapter.ItemType {

    override fun toString(): String =
        "SliderModel(name=$name, percent=$percent, value=$value, color=$color)"
}
