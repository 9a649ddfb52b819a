/*
 * Renders a Compose documents screen from the list passed under documents_key in the fragment
 * arguments. The router is taken from DalbeRelGraphHolder's component in onAttachInit, so that
 * component must be set before the fragment attaches, and router must not be read earlier.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dalberel.res.DalbeRelGraphHolder
import androidx.compose.runtime.currentComposer
import composeview.createComposeView
import app.viewmodel4.DalbeRelDocumentsContent
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment

internal class DalbeRelDocumentsFragment : CoreFragment() {

    lateinit var router: Router

    override fun onAttachInit() {
        router = DalbeRelGraphHolder.INSTANCE.component.router()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing value or one that is not a List yields an empty list rather than an error;
        // element types are not checked.
        val links = (requireArguments().get("documents_key") as? List<*>)
            .orEmpty()

        return createComposeView(this) {
            DalbeRelDocumentsContent(links, this@DalbeRelDocumentsFragment, 0).invoke(currentComposer, 0)
        }
    }
}
