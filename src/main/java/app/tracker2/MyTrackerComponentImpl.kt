/*
 * Provides the tracker API lazily: one MyTrackerApiImpl is created on first access, using both
 * disable flags read from the dependencies at that moment.
 */
package app.tracker2

import ru.telvoro.mytracker.MyTrackerApi
import ru.telvoro.mytracker.MyTrackerDependencies
import ru.telvoro.mytracker.di.MyTrackerComponent
import app.analytics.mytracker.MyTrackerApiImpl

class MyTrackerComponentImpl(val deps: MyTrackerDependencies) : MyTrackerComponent {
  val api = lazy {
    MyTrackerApiImpl(deps, deps.isTrackingDisabled(), deps.isSsoMetricSendingDisabled())
  }

  override val myTrackerApi: MyTrackerApi get() = api.value
}
