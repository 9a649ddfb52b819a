/*
 * Picks by mode one of several one-argument functions: SimpleLce state checks, wrapping a fund
 * operation in an OperationCellItem, a zero-length drag, or plain casts.
 */
package app.mainproducts

import androidx.compose.foundation.gestures.DragScope
import app.alleto.OperationCellItem
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity

class LceLambda(private val mode: Int) {
	/**
	 * Any mode outside 0 to 6 gives true unless the state is loading, and an argument of the wrong
	 * type throws ClassCastException.
	 */
	operator fun invoke(p: Any?): Any? = when (mode) {
		0 -> (p as SimpleLce<*>).isData()
		1 -> OperationCellItem(p as FundOperationEntity)
		2 -> (p as SimpleLce<*>).isData() || p.isError()
		3 -> (p as SimpleLce<*>).isData() || p.isError()
		4 -> (p as DragScope).dragBy(0f)
		5 -> p as PopupEntity?
		6 -> p as Pair<*, *>?
		else -> !(p as SimpleLce<*>).isLoading()
	}
}
