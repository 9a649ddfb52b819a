/*
 * Adapts fragment callbacks to one-argument functions: kind 0 forwards a view event to the view
 * model, 1 asks for the next page, and any other kind handles a search click. With the tab style
 * enabled, the search expands in place by animation. Otherwise the click becomes a SearchClick
 * event.
 */
package app.dispatch8

import android.view.View
import app.util.DispatchRunnable
import ru.telvoro.elrarix.ui.view.NavBarContainer
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.fadeOut

// kind выбирает, какой из обработчиков фрагмента выполняет экземпляр
class QuotesEventLambda(val fragment: QuotesFragment, val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				val viewEvent = p1 as CoreViewEvent
				fragment.viewModel.perform(viewEvent as QuotesEvent)
				return Unit
			}
			1 -> {
				p1 as Int
				fragment.viewModel.perform(QuotesEvent.NeedLoadMore)
				return Unit
			}
			else -> {
				val currentView = p1 as View
				val accDecInterpolator = fragment.interpolator
				val binding = fragment.binding
				if (fragment.tabScreenStyle.value.isEnabled) {
					// The nav bar is refreshed only when the parent fragment is a NavBarContainer.
					val quotesFragment = fragment.parentFragment as? NavBarContainer
					quotesFragment?.refreshNavBar()
					fragment.isSearchExpanded = true
					binding.title.animate()
						.translationX(-200f)
						.alpha(0f)
						.setDuration(100L)
						.setInterpolator(accDecInterpolator)
						.start()
					binding.searchView.apply {
						// Lifts the search view by the title's measured height minus 8 dp, so a
						// 120 px title with 8 dp equal to 24 px gives -96 px.
						fragment.searchTranslationY = (-binding.title.measuredHeight.toFloat()) + dpToPxInt(8)
						animate()
							.translationY(fragment.searchTranslationY)
							.setStartDelay(50L)
							.setDuration(100L)
							.setInterpolator(accDecInterpolator)
							.withEndAction(DispatchRunnable(fragment, binding, currentView, 29))
							.start()
					}
					binding.recycler.fadeOut(150L)
					binding.shadow.alpha = 0f
				} else {
					fragment.viewModel.perform(QuotesEvent.SearchClick(binding.searchView.currentValue, currentView))
				}
				return Unit
			}
		}
	}
}
