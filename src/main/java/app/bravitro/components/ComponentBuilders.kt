package app.bravitro.components

import androidx.annotation.StringRes
import ru.telvoro.brarelin.presentation.model.transactiondetails.AdditionalInfoModel

/**
 * Builds the label/value rows of the digital ruble operation details.
 */
object ComponentBuilders {

    /**
     * Appends a row titled with the string resource [id] and showing [value] to [buffer]. A null
     * value adds no row, so optional transaction fields can be passed as they are.
     */
    @JvmStatic
    fun addItem(@StringRes id: Int, value: String?, buffer: MutableList<Any>) {
        if (value != null) {
            buffer.add(AdditionalInfoModel(id, value))
        }
    }
}
