/*
 * UI state holding a bank list as an untyped ArrayList.
 */
package app.ui.base

data class BanksList(val list: ArrayList<Any>): AbstractUiBase() {
    override fun toString(): String = "BanksList(list=$list)"
}
