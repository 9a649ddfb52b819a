/*
 * Turns map-screen navigation requests into calls on the shared navigator: it opens the map
 * activity with an optional start point, shows the filter bottom sheet at half height, or hands
 * filter and details moves straight to the navigator.
 */
package address.navigation

import android.content.Context
import android.content.Intent
import app.intents.putExtras
import ru.telvoro.addressv2.presentation.navigation.Router
import ru.telvoro.addressv2.presentation.ui.activity.MapActivity
import ru.telvoro.addressv2.presentation.ui.fragment.FilterBottomSheetFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class MapRouter(
  private val context: Context,
  private val navigator: GlobalNavigator,
) : Router {

  override fun navigateToCoordinates(latitude: Double?, longitude: Double?) {
    val intent = Intent(context, MapActivity::class.java)
    // Start coordinates are attached only as a pair, so latitude 55.7 with a null longitude opens
    // the map with neither extra.
    if (latitude != null && longitude != null) {
      intent.putExtras("start_latitude" to latitude, "start_longitude" to longitude)
    }
    navigator.navigate(intent)
  }

  override fun navigateBack() {
    navigator.showBottomSheet(
        FilterBottomSheetFragment(),
        BottomDialogParams(expandHalfScreen = true),
    )
  }

  override fun navigateToFilter() = navigator.navigateToFilter()

  override fun navigateToDetails() = navigator.navigateToDetails()

  override fun bindActivity(navigationHandler: MapActivity) {
    navigator.bindActivity(navigationHandler, true)
  }
}
