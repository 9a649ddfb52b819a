/*
 * Forwards a list-item click, given as the clicked entity plus an Int, to the view model as a
 * details event. Kind 0 expects a security, 1 a UIF entity, and any other value a strategy TM
 * entity.
 */
package app.dispatch8

import ru.telvoro.dalrarel.domain.entity.security.SecurityEntity
import ru.telvoro.dalrarel.domain.entity.security.StrategyTmEntity
import ru.telvoro.dalrarel.domain.entity.security.UifEntity
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment

class QuotesDetailsLambda(val fragment: QuotesFragment, val kind: Int) :
	Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				val entity = p1 as SecurityEntity
				// The Int is only type-checked and never used, so an argument of another type
				// throws ClassCastException.
				p2 as Int
				fragment.viewModel.perform(QuotesEvent.ShowDetails(entity))
			}
			1 -> {
				val entity = p1 as UifEntity
				p2 as Int
				fragment.viewModel.perform(QuotesEvent.ShowUifDetails(entity))
			}
			else -> {
				val entity = p1 as StrategyTmEntity
				p2 as Int
				fragment.viewModel.perform(QuotesEvent.ShowStrategyTmDetails(entity))
			}
		}
		return Unit
	}
}
