/*
 * Implements Router for the calvaro screens by turning each request into an activity start, a
 * fragment push or a bottom sheet. Activity launches go through NavigationHelper with the screen
 * type packed as an intent extra. Fragment screens get their model through a Bundle and are shown
 * by GlobalNavigator, while risk and hint sheets go to the separate BottomSheetNavigator.
 * attachActivity hands CalvaRoActivity to that same GlobalNavigator as its navigation handler.
 */
package calvaro.navigation

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.intents.IntentExtras
import app.screen.ScreenContentDispatcher
import app.util.BundleCompat
import event.dispatch.HintSheetItems
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity
import ru.telvoro.calvaro.domain.entity.RenreNiaEntity
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.domain.entity.RiskEntity
import ru.telvoro.calvaro.presentation.CalvaRoActivity
import ru.telvoro.calvaro.presentation.ScreenType
import ru.telvoro.calvaro.presentation.model.RenreNiaInfoModel
import ru.telvoro.calvaro.presentation.model.IiaGarneNixInfoModel
import ru.telvoro.calvaro.presentation.navigation.Router
import ru.telvoro.calvaro.presentation.ui.RenreNiaFragment
import ru.telvoro.calvaro.presentation.ui.RenreNiaInfoFragment
import ru.telvoro.calvaro.presentation.ui.IiaGarneNixFragment
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator

class CylaFenRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val composeBottomSheetNavigator: BottomSheetNavigator,
) : Router {

    /**
     * All four arguments, including a null linkId or source, go into one JalmeRen screen type,
     * stored under the "screen_type" extra of an intent aimed at CalvaRoActivity.
     */
    override fun openProductDetails(productType: ProductType, productId: String, linkId: String?, source: String?) {
        val screenType = ScreenType.JalmeRen(productType, productId, linkId, source)
        val appIntent = Intent(context, CalvaRoActivity::class.java)
        IntentExtras.putExtras(appIntent, "screen_type" to screenType)
        NavigationHelper.startActivity(navigator, appIntent)
    }

    override fun openIiaGarneNix(model: IiaGarneNixInfoModel) {
        // The model is stored under "param_key" in lower case, while openRenreNiaInfo uses
        // "PARAM_KEY", so each receiving fragment has to read its own spelling.
        val bundle = BundleFactory.bundleOf("param_key" to model)
        BundleCompat.putContent(bundle, ScreenContentDispatcher(19))
        BundleCompat.putTitle(bundle, "")
        // Arguments are attached before the fragment reaches the navigator, so the bundle is
        // already in place when it is shown.
        val fragment = ComposeFragment().apply {
            arguments = bundle
        }
        navigator.showBottomSheetDefault(fragment)
    }

    override fun openRenreNiaInfo(model: RenreNiaInfoModel) {
        val fragment = RenreNiaInfoFragment().apply {
            arguments = BundleFactory.bundleOf("PARAM_KEY" to model)
        }
        navigator.showBottomSheetDefault(fragment)
    }

    override fun openRenreNia(forecast: RenreNiaEntity, productId: String, cardServicePrice: String?) {
        val fragment = RenreNiaFragment().apply {
            // Product id, forecast and cardServicePrice go into one bundle under three keys, and
            // RenreNiaFragment has to read them by exactly these names.
            arguments = BundleFactory.bundleOf(
                "PRODUCT_ID_KEY" to productId,
                "FORECAST_INFO_KEY" to forecast,
                "LINK_ID_KEY" to cardServicePrice,
            )
        }
        // The fragment is pushed with the same flag pair that closeScreen uses.
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun openRiskInfo(risk: RiskEntity) {
        // Risk and hint both become HintSheetItems and go to the compose bottom sheet navigator,
        // not to GlobalNavigator's showBottomSheetDefault used by the info screens.
        val sheetItems = HintSheetItems(risk)
        composeBottomSheetNavigator.show(sheetItems)
    }

    override fun showHint(hintTextEntity: HintTextEntity) {
        val sheetItems = HintSheetItems(hintTextEntity)
        composeBottomSheetNavigator.show(sheetItems)
    }

    override fun closeScreen() {
        // Unlike goBack, this does not finish the activity; it navigates to a new
        // IiaGarneNixFragment with the same flags as openRenreNia.
        navigator.navigateToFragment(IiaGarneNixFragment(), true, false)
    }

    override fun attachActivity(navigationHandler: CalvaRoActivity) {
        navigator.attachNavigationHandler(navigationHandler, true)
    }

    override fun goBack() {
        // Finishes the whole activity through the navigator instead of popping a single fragment.
        navigator.finishActivity()
    }
}
