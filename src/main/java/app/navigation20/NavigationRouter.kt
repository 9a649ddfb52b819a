/*
 * Implements the Router contract by turning each request into one call on the GlobalNavigator
 * given at construction. Methods that open a screen first create the fragment and put their input
 * into its arguments bundle under a string key. They then hand the fragment to the navigator with
 * the display options that screen needs. Nothing besides the navigator is held, so the methods can
 * be called in any order.
 */
package app.navigation20

import norviro.A2dFormAnimIds
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import ru.telvoro.lantato.presentation.model.CalveVanInitialParams
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.lantato.presentation.ui.fragment.DisclaimerFragment
import ru.telvoro.lantato.presentation.ui.fragment.FormFragment
import ru.telvoro.lantato.presentation.ui.fragment.CalveVanFragment
import ru.telvoro.businessmodel.inputform.InputFormParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ui.transfers.res.AnimResources

class NavigationRouter(navigator: GlobalNavigator) : Router {

    val navigator = navigator

    init {
        WeakReference<Any>(null)
    }

    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    override fun openCalveVan(calveVan: CalveVanInitialParams) {
        val fragment: Fragment = CalveVanFragment().apply {
            arguments = bundleOf("INTERACTIVE_HINT_PARAMS_KEY" to calveVan)
        }
        val params = BottomDialogParams()
        navigator.hideBottomSheet(fragment, params)
    }

    /**
     * Every message goes through the error builder, whatever the resource.
     */
    override fun showMessage(messageRes: Int) {
        val bundle = MessageBundle.Builder.error().setMessageResId(messageRes).build()
        navigator.showMessageBundle(bundle)
    }

    /**
     * The title may be null, and bundleOf stores that null under ARG_TITLE.
     */
    override fun showDialog(documentUrl: String, title: String?) {
        val fragment: Fragment = DisclaimerFragment().apply {
            arguments = bundleOf("ARG_DOCUMENT_URL" to documentUrl, "ARG_TITLE" to title)
        }
        navigator.navigateToFragment(fragment, true, false)
    }

    /**
     * Navigates to the entry tagged with FormFragment's fully qualified class name.
     */
    override fun close() {
        navigator.navigateToTag(FormFragment::class.java.name)
    }

    override fun openInputForm(inputFormParams: InputFormParams) {
        val fragment: Fragment =
            FormFragment().apply { arguments = bundleOf("arg_input_form_params" to inputFormParams) }
        // The first and last slots use the slide animations, and the two middle slots use the
        // empty animation.
        val animations = TransitionAnimationSet(
            AnimResources.uitransfers_slide_enter,
            A2dFormAnimIds.a2dform_empty,
            A2dFormAnimIds.a2dform_empty,
            AnimResources.uitransfers_slide_exit
        )
        navigator.navigateFragment(fragment, true, set = animations)
    }
}
