/*
 * Implements a no-argument function that runs one of several fragment actions, chosen by the case
 * number fixed at construction. Case 0 sends a settings event to the view model. Case 1 builds the
 * shared checks component from the fragment's arguments. Case 2 returns a string resource, and any
 * other number sends a retry event.
 */
package app.me2me.fragment

import app.me2me.ui.Me2MeComponentHolder
import me2me.checks.ChecksComponentImpl
import ru.telvoro.me2me.Me2MeDependencies
import ru.telvoro.me2me.R
import ru.telvoro.me2me.presentation.model.checks.ChecksEvent
import ru.telvoro.me2me.presentation.ui.fragment.ChecksFragment

class ChecksFragmentAction(
  private val fragment: ChecksFragment,
  private val caseId: Int
): () -> Any? {

  override fun invoke(): Any? = when(caseId) {
    0 -> fragment.viewModel.handleEvent(ChecksEvent.GoToSettings)
    1 -> {
      val holder = Me2MeComponentHolder

      val arguments = fragment.requireArguments()
      // The map is read under the key held by spinnerLazy before the holder is checked, so a
      // missing key or a non-map value throws even when a component already exists.
      val checksArgument = arguments.get(fragment.spinnerLazy.value) as? HashMap<*, *> ?: throw IllegalArgumentException("No value found by key: ${fragment.spinnerLazy.value}. Check argument KEY and value type")
      // Reuse the existing checks component, create it only when missing
      holder.checksComponent ?: run {
        val me2MeFeatureComponent = holder.getMe2MeComponent()
        val localComponentHolder = holder.me2MeComponentHolder
        // This throws if the holder is absent or its deps() returns null, and then no component is
        // stored.
        val lastComponent: Me2MeDependencies = requireNotNull(localComponentHolder?.deps())
        holder.checksComponent = ChecksComponentImpl(
          sharedDependencies = me2MeFeatureComponent,
          dependencies = lastComponent,
          deeplinkData = checksArgument,
        )
        requireNotNull(holder.checksComponent)
      }
    }
    2 -> fragment.getString(R.string.me2me_checks_argument_deeplink)
    else -> fragment.viewModel.handleEvent(ChecksEvent.RetryClick)
  }
}
