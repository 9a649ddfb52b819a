/*
 * Implements the special offers Router by delegating each call. It copies text to the clipboard,
 * opens a Compose bottom dialog, opens web links through AppActions, and forwards loan and
 * proposition clicks to SpecialOffersDetailsActions. Only navigateWithParam builds UI itself, by
 * packing type 0 content into the fragment arguments.
 */
package specialoffers

import android.content.Context
import androidx.core.os.bundleOf
import ru.telvoro.brivilix3.framework.extension.copyToClipboard
import app.util.putFragmentContent
import fragmentargs.putKeyErid
import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.specialoffers.AppActions
import ru.telvoro.specialoffers.SpecialOffersDetailsActions
import ru.telvoro.specialoffers.domain.entity.ActiveProposition
import ru.telvoro.specialoffers.presentation.navigation.Router

internal class SpecialOffersRouter(
	private val navigator: GlobalNavigator,
	private val specialOffersDetailsActions: SpecialOffersDetailsActions,
	private val appActions: AppActions,
	private val context: Context
) : Router {
	/**
	 * Copies the text to the clipboard and opens no screen.
	 */
	override fun navigateTo(textToCopy: String) {
		context.copyToClipboard(textToCopy)
	}

	override fun navigateWithParam(displayedErid: String, erid: String) {
		val args = bundleOf().apply {
			// Type 0 casts both values to String, so displayedErid and erid go to EridBottomSheet
			// in that order.
			putFragmentContent(SpecialOffersFragmentContent(0, displayedErid, erid))
			putKeyErid("")
		}
		// Each call creates a new ComposeFragment, and the dialog is marked replaceable.
		navigator.showBottomDialog(ComposeFragment().apply {
			arguments = args
		}, BottomDialogParams(replaceable = true))
	}

	override fun openWebLink(url: String) {
		appActions.openLink(url)
	}

	override fun openLoanRequest(entity: MiroVanV2Entity) {
		specialOffersDetailsActions.onLoanRequestClick(entity)
	}

	override fun openProposition(
		proposition: ActiveProposition,
		entryPoint: String,
		params: OpenPropositionParams?
	) {
		specialOffersDetailsActions.onPropositionClick(proposition, entryPoint, params)
	}
}
