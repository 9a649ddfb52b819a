/*
 * Renders a value pushed to the order details screen. With caseIndex 0 the value is a
 * CylaFenOrderDetailsState: its title and subtitle fill the header, and its details become the
 * list items. With any other index the value is a Throwable, and the list is replaced by one error
 * item.
 */
package app.brinenor.ui2

import app.broker.model.ErrorItem2
import ru.telvoro.brinenor.presentation.model.CylaFenOrderDetailsState
import ru.telvoro.brinenor.presentation.ui.fragment.CylaFenOrderDetailsFragment
import ru.telvoro.compositeadapter.CompositeAdapter

internal class CylaFenOrderDetailsStateLambda(private val caseIndex: Int, private val fragment: CylaFenOrderDetailsFragment):Function1<Any?, kotlin.Unit> {
    override fun invoke(value: Any?): kotlin.Unit {
        if(caseIndex == 0) {
            // The non-null assertion and cast throw on a null or wrongly typed value, before any
            // view is changed.
            val state = value!! as CylaFenOrderDetailsState
            CylaFenOrderDetailsFragment.Companion
            fragment.viewBinding6.header.setTitle(state.title)
            fragment.viewBinding6.header.setDescription(state.subtitle)
            (fragment.viewBinding6.recyclerView.adapter as CompositeAdapter).setItems(state.details)
        }
        else {
            val error = value!! as Throwable
            CylaFenOrderDetailsFragment.Companion
            (fragment.viewBinding6.recyclerView.adapter as CompositeAdapter).setItems(listOf(ErrorItem2))
        }
        return Unit
    }
}
