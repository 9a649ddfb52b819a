package ru.telvoro.lanvanex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import ru.telvoro.ui.view.openproduct.ProductTableItemModel

/**
 * Модель преимущества
 *
 * @property description описание преимущества
 * @property top флаг для выделения преимущества
 */
@Parcelize
data class AdvantageModel(
    val description: String,
    val top: Boolean,
) : Serializable, Parcelable, ProductTableItemModel {

    /**
     * ProductTableItemModel takes its row text straight from description, with no separate stored
     * field.
     */
    override val text: String
        get() = description

    /**
     * Row highlighting follows the top flag as given.
     */
    override val isTop: Boolean
        get() = top
}
