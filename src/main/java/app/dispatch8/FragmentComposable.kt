/*
 * Renders Compose content for the bond rating bottom fragment, with slotId choosing the layer:
 * slot 0 draws a Vienna surface, and any other slot draws a back top bar titled by the
 * description_key argument. Each layer either composes or calls skipToGroupEnd, depending on what
 * app.bridge6.A returns for the low two bits of p2.
 */
package app.dispatch8

import app.cache.state.ComposerUtils
import androidx.compose.runtime.Composer
import app.action2.ActionDispatcher
import app.ui.vienna.ViennaUiUtils
import dalrarel.compose.ScreenTopBarHost
import ru.telvoro.dalrarel.presentation.ui.fragment.BondRatingBottomFragment

class FragmentComposable(
	private val renderer: BondRatingBottomFragment,
	private val slotId: Int,
) : (Composer, Int) -> Unit {

	override fun invoke(p1: Composer, p2: Int) {
		when (slotId) {
			// Outer surface; its content is slot 1 of this class
			0 -> if (app.bridge6.A(p2 and 1, (p2 and 3) != 2)) {
				ViennaUiUtils.viennaSurface(
					null,
					null,
					0.0f,
					ComposerUtils.composableLambda(997873307, FragmentComposable(renderer, 1), p1),
					p1,
					3072,
					7,
				)
			} else {
				p1.skipToGroupEnd()
			}

			else -> if (app.bridge6.A(p2 and 1, (p2 and 3) != 2)) {
				// A missing or non-String argument throws IllegalArgumentException during
				// composition.
				val topBarTitle = renderer.requireArguments().get("description_key") as? String
					?: throw IllegalArgumentException("No value found by key: description_key. Check argument KEY and value type")
				// The close action is remembered for as long as the fragment instance stays the same
				val changed = app.bridge6.J(renderer)
				var closeAction = app.bridge6.H()
				// Composer.Empty is the runtime's marker for a slot with no stored value yet, as
				// on first composition, so it also forces a new ActionDispatcher.
				if (changed || closeAction === androidx.compose.runtime.Composer.Empty) {
					closeAction = ActionDispatcher(renderer, 25)
					app.bridge6.B(closeAction)
				}
				@Suppress("UNCHECKED_CAST")
				ScreenTopBarHost.showBackTopBar(0, p1, topBarTitle, closeAction as () -> Unit)
			} else {
				p1.skipToGroupEnd()
			}
		}
	}
}
