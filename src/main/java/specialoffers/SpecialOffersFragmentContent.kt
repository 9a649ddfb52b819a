/*
 * Renders one of five Compose screens chosen by an integer type and unpacks the two untyped values
 * with unchecked casts, so a caller passing the wrong types gets a ClassCastException at
 * composition. Type 0 shows a bottom sheet with two strings, type 1 runs a supplied composable,
 * type 2 shows a card with text and a callback, type 3 shows a list read from the fragment
 * arguments, and any other type shows a date-editing section.
 */
package specialoffers

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import confirmdata.ConfirmDataItem
import app.loan.ui.ConfirmDataList
import app.compose.screens3.EditDateSection
import app.bravitro.transfers.DaldeVanHolder
import app.coroutines.dispatch.EridCopyViewModel
import app.bottomsheet.EridBottomSheet
import accountdetails.widgets.ListItemInvoker
import loanaccount.fragment.content.PridaVexRouterImpl
import app.router3.OrderDialogActions
import app.router3.RouterImpl
import ru.telvoro.core.view.ComposeFragmentContent
import app.templates.events.TemplateNotActiveCard

// Compose content variants selected by [type]; value0 and value1 hold the variant's data.
internal class SpecialOffersFragmentContent(
	private val type: Int,
	private val value0: Any?,
	private val value1: Any?
) : ComposeFragmentContent {
	@Suppress("UNCHECKED_CAST")
	@Composable
	override fun Content(arguments: Bundle) {
		when (type) {
			0 -> {
				val viewModel: EridCopyViewModel = viewModel(initializer = SpecialOffersViewModelInitializer)
				EridBottomSheet(viewModel, value0 as String, value1 as String)
			}

			1 -> {
				(value1 as @Composable (Bundle) -> Unit).invoke(arguments)
			}

			2 -> TemplateNotActiveCard(value0 as String, value1 as () -> Unit)

			3 -> {
				val actions = value1 as List<*>
				val router = value0 as PridaVexRouterImpl
				// Throws if the key is missing or does not hold a list; the list's element types
				// are not checked.
				val confirmDataItems = arguments.get("confirm_data_arg") as? List<ConfirmDataItem>
					?: throw IllegalArgumentException("No value found by key: confirm_data_arg. Check argument KEY and value type")
				ConfirmDataList(
					confirmDataItems,
					remember(router, actions) { ListItemInvoker(28, router, actions) }
				)
			}

			else -> {
				// Actions are remembered with interactor and router as keys, so recomposition
				// reuses them until either changes; the instances differ only by the 1 and 2
				// passed in.
				val interactor = DaldeVanHolder.INSTANCE.daldeVanComponent2.orderBottomDialogInteractor()
				val text = value0 as String
				val router = value1 as RouterImpl
				EditDateSection(
					text,
					remember(interactor, router) { OrderDialogActions(interactor, router, 1) },
					remember(interactor, router) { OrderDialogActions(interactor, router, 2) }
				)
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	@Composable
	override fun isDarkTheme(): Boolean = when (type) {
		// Type 1 expects value0 to be a composable returning the theme flag and value1 to be the
		// content.
		1 -> (value0 as @Composable () -> Boolean).invoke()
		else -> super.isDarkTheme()
	}
}
