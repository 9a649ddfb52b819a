/*
 * Data class holding a header string and an ArrayList of Form entries as a screen's CoreViewState.
 */
package app.broker.w8auto

import java.util.ArrayList

import ru.telvoro.ixtario.data.network.dto.Form
import ru.telvoro.core.mvvm.CoreViewState

data class FormListState(
    val header: String,
    val forms: ArrayList<Form>,
) : CoreViewState {

    override fun toString(): String = "UsaStocksModel(header=$header, forms=$forms)"
}
