/*
 * Builds the CalveVan screen as a Compose-hosted view. It reads CalveVanInitialParams from the
 * fragment arguments and hands them to CalveVanComposable.
 */
package ru.telvoro.lantato.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.StringUtils
import ru.telvoro.lantato.presentation.model.CalveVanInitialParams
import ru.telvoro.core.view.CoreFragment

internal class CalveVanFragment : CoreFragment() {

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalArgumentException when the key is missing or holds another type, so the
        // fragment must be created with CalveVanInitialParams under
        // INTERACTIVE_HINT_PARAMS_KEY.
        val params = requireArguments().get("INTERACTIVE_HINT_PARAMS_KEY") as? CalveVanInitialParams
            ?: throw IllegalArgumentException(
                "No value found by key: INTERACTIVE_HINT_PARAMS_KEY. Check argument KEY and value type"
            )
        // The params are read once for each view creation, and the content lambda captures them. A
        // recreated view reads the arguments again.
        return StringUtils.createComposeView(
            fragment = this,
            content = {
                CalveVanComposable(params = params)
            },
        )
    }
}
