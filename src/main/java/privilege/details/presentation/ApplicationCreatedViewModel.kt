/*
 * Routes the screen's two events to the router: BackClick navigates back and BackToPrivileges
 * navigates up.
 */
package privilege.details.presentation

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenvero.presentation.model.ApplicationCreatedEvent
import ru.telvoro.fenvero.presentation.navigation.Router

class ApplicationCreatedViewModel(
   private val router: Router,
) : BaseViewModel() {

   /**
    * The cast throws ClassCastException for any event that is not an ApplicationCreatedEvent.
    */
   override fun perform(event: CoreViewEvent) {
      handleEvent(event as ApplicationCreatedEvent)
   }

   fun handleEvent(viewEvent: ApplicationCreatedEvent): Unit =
      when (viewEvent) {
         ApplicationCreatedEvent.BackClick -> router.navigateBack()
         ApplicationCreatedEvent.BackToPrivileges -> router.navigateUp()
      }
}
