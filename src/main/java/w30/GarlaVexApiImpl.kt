/*
 * Turns GarlaVexApi calls into intents for GarlaVexActivity. Each intent carries a root view event
 * saying which screen to open and an entry point string. buildIntent only builds the intent. Every
 * other method builds one from the stored context and hands it to
 * GlobalNavigator.navigateWithDefaults.
 */
package w30

import android.content.Context
import android.content.Intent
import ru.telvoro.garlavex.GarlaVexApi
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.presentation.model.GarlaVexRootViewEvent
import ru.telvoro.garlavex.presentation.ui.activity.GarlaVexActivity
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Реализация [GarlaVexApi]: открывает экраны начислений через [GlobalNavigator].
 */
@Suppress("FunctionWithTooManyParameters")
class GarlaVexApiImpl(
    val context: Context,
    val navigator: GlobalNavigator,
) : GarlaVexApi {


    /**
     * Uses the context passed as an argument, not the stored one, and launches nothing. The -1 is
     * passed unchanged as the second argument of OpenAccrual.
     */
    @Suppress("MaxLineLength")
    override fun buildIntent(
        context: Context,
        params: GarlaVexParams,
        entryPoint: String,
    ): Intent =
        GarlaVexActivity.createGarlaVexIntent(
            context,
            GarlaVexRootViewEvent.OpenAccrual(
                params,
                -1,
                entryPoint
            )
        )



    /**
     * A null uin is forwarded as is inside OpenFnsAccrual, with "deeplink" as the entry point.
     */
    override fun openByUin(uin: String?) {
        navigator.navigateWithDefaults(
            GarlaVexActivity.createGarlaVexIntent(
                context, GarlaVexRootViewEvent.OpenFnsAccrual(uin, "deeplink")
            )
        )
    }

    /**
     * Reuses buildIntent with the stored context and the "deeplink" entry point, so it opens the
     * same OpenAccrual event that callers of buildIntent get.
     */
    override fun openScreen(params: GarlaVexParams) {
        val intent = buildIntent(context, params, "deeplink")
        navigator.navigateWithDefaults(intent)
    }

    /**
     * Opens the accruals entrance for the given identifier type, with entry point "deeplink".
     */
    override fun openByIdentifier(identifierType: IdentifierType) {
        navigator.navigateWithDefaults(
            GarlaVexActivity.createGarlaVexIntent(
                context, GarlaVexRootViewEvent.OpenAccrualsEntrance(identifierType, "deeplink")
            )
        )
    }


    /**
     * Does not finish the current screen: it starts a new GarlaVexActivity intent with
     * OpenTaxesEntrance and the "payment_charges" entry point.
     */
    override fun close() {
        navigator.navigateWithDefaults(
            GarlaVexActivity.createGarlaVexIntent(
                context,
                GarlaVexRootViewEvent.OpenTaxesEntrance("payment_charges")
            )
        )
    }

}
