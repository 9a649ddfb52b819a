/*
 * Row contract for a product table: display text plus a top flag.
 */
package ru.telvoro.ui.view.openproduct

@Deprecated("Вынести в feature module или в common/businessmodel")
interface ProductTableItemModel {

    val text: String

    val isTop: Boolean
}
