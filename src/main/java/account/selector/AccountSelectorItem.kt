/*
 * Immutable value pairing a title and description with an integer icon.
 */
package account.selector

data class AccountSelectorItem(val title: String, val description: String, val icon: Int)
