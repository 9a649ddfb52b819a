/*
 * Creates SquircleCellBinding from the lanroria_counterparty_item layout, whose root is the
 * ViennaSquircleIconDetailCell itself, so no child lookups are needed. The companion holds the one
 * instance that CounterpartyAdapterDelegate uses.
 */
package app.calrator.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding6.SquircleCellBinding
import app.lanroria.LayoutResources
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell

internal class CounterpartyItemInflater private constructor():
    (LayoutInflater, ViewGroup?, Boolean) -> SquircleCellBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): SquircleCellBinding {
        val rootView = p1.inflate(LayoutResources.lanroria_counterparty_item, p2, false)
        if(p3) {
            p2!!.addView(rootView)
        }
        // A null root stops here with NullPointerException, before the cast.
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        return javaClass.run { SquircleCellBinding(rootView as ViennaSquircleIconDetailCell) }
    }

    companion object {
        val inflater = CounterpartyItemInflater()
    }
}
