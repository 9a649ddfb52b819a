package liststate

import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * What a product list view shows: nothing yet, the spinner, the items, or one of its two error
 * screens (no connection, no products).
 */
sealed class State {

    object Default : State()

    object Progress : State()

    data class ShowContent(val items: List<DelegateAdapter.ItemType>) : State()

    sealed class ShowError : State() {

        object Network : ShowError()

        object EmptyData : ShowError()
    }
}
