/*
 * Routes the form flow's screens: each method builds a fragment or intent, packs its arguments
 * into a Bundle under plain string keys, and hands it to the GlobalNavigator through
 * NavigationHelper. bindActivity registers the activity as the navigator's root handler and keeps
 * its own weak copy. Four screens go through showFragment with the same flags, the finish screen
 * goes through showDialogFragment, and finishFlow starts the activity again in a new task.
 */
package lansaria.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.bundle.BundleFactory
import app.connection.StringUtils
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
import ru.telvoro.lansaria.presentation.navigation.Router
import ru.telvoro.lansaria.presentation.ui.activity.LansaRiaActivity
import ru.telvoro.lansaria.presentation.ui.fragment.BankCardFormFragment
import ru.telvoro.lansaria.presentation.ui.fragment.EditableFormFragment
import ru.telvoro.lansaria.presentation.ui.fragment.FinishFragment
import ru.telvoro.lansaria.presentation.ui.fragment.FormReviewFragment
import app.screen.ScreenContentDispatcher
import app.util.BundleCompat
import java.lang.ref.WeakReference

internal class LansaRiaRouter(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {
    /**
     * Starts empty and is replaced on each bindActivity; the weak reference lets the activity be
     * collected once it is destroyed.
     */
    private var routerHandler: WeakReference<LansaRiaActivity?> =
        WeakReference(null)

    override fun bindActivity(routerHandler: LansaRiaActivity) {
        this.routerHandler = WeakReference(routerHandler)
        // The navigator receives the activity itself, not the weak reference kept above.
        navigator.setRootHandler(routerHandler, true)
    }

    override fun goBack() {
        // Going back clears the navigator's whole back stack instead of removing one entry.
        navigator.clearBackStack()
    }

    override fun openFormWithData(
        bankCardsData: ArrayList<out Parcelable>,
        personData: List<Parcelable>
    ) {
        val fragment = EditableFormFragment()
        fragment.arguments = Bundle().apply {
            putParcelableArrayList(
                "bank_cards_data",
                ArrayList<Parcelable>().also { it.addAll(bankCardsData) })
            // A List is not an ArrayList, so the entries are copied into a new one; later changes
            // to the caller's list then do not reach the arguments.
            putParcelableArrayList(
                "person_data",
                ArrayList<Parcelable>().also { it.addAll(personData) })
        }
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun showDialog(filePath: String, isCapitalRegion: Boolean) {
        val fragment = FormReviewFragment()
        // BundleFactory builds the arguments from key-to-value pairs; since the keys are plain
        // strings, a misspelled key still compiles and the value just sits under the wrong name.
        fragment.arguments =
            BundleFactory.createBundle("file_path" to filePath, "is_capital_region" to isCapitalRegion)
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openEditor(
        bankCardsData: List<Parcelable>,
        isChanged: Boolean,
        entity: ChangedFieldsDataEntity?,
        isCapitalRegion: Boolean
    ) {
        val fragment = BankCardFormFragment()
        fragment.arguments = Bundle().apply {
            putParcelableArrayList(
                "bank_cards_data",
                ArrayList<Parcelable>().also { it.addAll(bankCardsData) })
            putBoolean("is_personal_data_changed", isChanged)
            // The changed-fields entry is written only for a non-null entity, so the key is absent
            // rather than holding null.
            entity?.let { putParcelable("changed_fields_data", it) }
            putBoolean("is_capital_region", isCapitalRegion)
        }
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openUrl(phone: String) {
        // The argument goes straight to StringUtils.openDialer with the context given to this
        // router; nothing here parses it as a URL.
        StringUtils.openDialer(context, phone)
    }

    override fun setProgressVisible(isCapitalRegion: Boolean) {
        val fragment = FinishFragment()
        fragment.arguments = BundleFactory.createBundle("is_capital_region" to isCapitalRegion)
        // FinishFragment is shown with showDialogFragment rather than showFragment like the other
        // fragments here.
        NavigationHelper.showDialogFragment(navigator, fragment)
    }

    override fun setRefusalVisible(isCapitalRegion: Boolean) {
        val args = BundleFactory.createBundle("is_capital_region" to isCapitalRegion)
        // The generic ComposeFragment gets its content selector and banner value through
        // BundleCompat, written into the same bundle as the region flag.
        BundleCompat.putFragmentContent(args, ScreenContentDispatcher(22))
        BundleCompat.putVelveLiaBanner(args, "")
        NavigationHelper.showFragment(navigator, ComposeFragment().apply {
            arguments = args
        }, true, false)
    }

    override fun finishFlow() {
        // Restarts the form activity in a fresh task
        navigator.navigateWithDefaults(
            Intent(context, LansaRiaActivity::class.java).apply {
                // NEW_TASK lets the intent start from a non-activity context, and CLEAR_TASK
                // removes the existing task first, so no earlier form screens stay behind the new
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
