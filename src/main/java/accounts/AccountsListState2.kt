/*
 * Immutable view state pairing a list of account models with a position; equality, hashing and
 * text form all use both fields, so states with equal lists and positions compare equal.
 */
package accounts

import ru.telvoro.a2a.presentation.model.AccountModel
import ru.telvoro.core.mvvm.CoreViewState

internal class AccountsListState(val list: List<AccountModel>, val position: Int) :
    CoreViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccountsListState) {
            return false
        }
        if (list != other.list) {
            return false
        }
        return position == other.position
    }

    override fun hashCode(): Int {
        // The hash is list hash times 31 plus position, e.g. list hash 2 and position 5 give 67.
        val i: Int = list.hashCode() * 31
        return position.hashCode() + i
    }

    override fun toString(): String {
        // The text form uses the label ShowAccountsList rather than the class name.
        return "ShowAccountsList(list=" + list + ", position=" + position + ")"
    }
}
