/*
 * Builds the VelbeZo propositions fragment. The entry point, subtitle and title are packed into
 * screen params with a false final flag, and the params are stored in the fragment's arguments
 * under "PARAMS_KEY".
 */
package app.insurance.resources

import app.bundle.BundleFactory
import ru.telvoro.velbezo.VelbeZoApi
import ru.telvoro.velbezo.presentation.model.VelbeZoPropositionsScreenParams
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoPropositionsFragment

class VelbeZoApiImpl : VelbeZoApi {
    override fun createPropositionsFragment(entryPoint: String, subTitle: String, title: String): VelbeZoPropositionsFragment {
        val params = VelbeZoPropositionsScreenParams(entryPoint, subTitle, title, false)
        val fragment = VelbeZoPropositionsFragment()
        fragment.arguments = BundleFactory.bundleOf("PARAMS_KEY" to params)
        return fragment
    }
}
