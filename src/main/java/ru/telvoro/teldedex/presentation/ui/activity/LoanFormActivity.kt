/*
 * Hosts the loan form. It reads LoanFormAttributes from the intent extras, styles the status bar,
 * loads the digital profile status into FormHelper and then asks the Router to show the form's
 * first screen. The Router is started with this activity each time it becomes visible and places
 * fragments in fragmentContainer. Toolbar home and close presses are passed to the topmost
 * BaseStepFragment, and close then goes through the router. The shared LoanFormComponent holder is
 * cleared only when the activity is finishing.
 */
package ru.telvoro.teldedex.presentation.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import colors.ColorCompat
import errors.CoroutineErrorHandler
import app.capture.applyEdgeToEdge
import kotlinx.coroutines.launch
import logging.Logger
import app.util.getParcelableOrNull
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.teldedex.LoanFormComponent
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.domain.entity.DigitalProfileStatusEntity
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.domain.repo.EsiaRepository
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.teldedex.presentation.ui.fragment.BaseStepFragment
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.setShownState
import resources.R.string as StringResources
import app.resources8.ViennaColorIds

internal class LoanFormActivity : CoreActivity(R.layout.paf_act_loan_form), NavigationHandler {

    internal val router: Router by buildFieldDelegate()
    private val esiaRepository: EsiaRepository by buildFieldDelegate()
    private val formHelper: FormHelper by buildFieldDelegate()
    private val clientManager: ClientManager by buildFieldDelegate()

    /**
     * The router gets this activity on every onVisible call, not once in onCreate.
     */
    override fun onVisible() = router.start(this)

    override fun fragmentContainerId(): Int = R.id.fragmentContainer

    override fun setProgressVisible(visible: Boolean) {
        findViewById<View>(R.id.progressView).setShownState(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)

        // The progress view stays shown until the profile load ends; the success path and the
        // error handler both hide it.
        setProgressVisible(true)

        // If the extra is missing, the activity logs, shows a generic error toast, finishes and
        // returns from onCreate, so no window setup and no profile load happen.
        val attributes =
            intent.extras?.getParcelableOrNull("extra_attributes", LoanFormAttributes::class.java)
                ?: run {
                    Logger.fatal()
                    Toast.makeText(
                        applicationContext,
                        StringResources.generic_error_msg,
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                    return
                }

        // Makes the status bar transparent and lets the fragment container draw under it, with
        // status bar icons styled for a light background.
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ColorCompat.getColor(
                this@LoanFormActivity,
                ViennaColorIds.vienna_technical_transparent
            )
            this@LoanFormActivity.findViewById<View>(R.id.fragmentContainer).systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        if (!attributes.isOneClick) {
            clientManager.isEmployee
        }
        // If loadDigitalProfile throws, the handler hides the progress and still shows the form,
        // so the form opens with the FormHelper profile fields left as they were.
        lifecycleScope.launch(
            CoroutineErrorHandler {
                setProgressVisible(false)
                router.showLoanForm(attributes)
            }
        ) { loadDigitalProfile(attributes) }
    }

    override fun onDestroy() {
        // The component is kept across recreation, for example on rotation, and dropped only when
        // the activity really closes.
        if (isFinishing) {
            LoanFormComponent.componentHolder.setComponent(null)
        }
        super.onDestroy()
    }

    /**
     * Home calls onBack on the last fragment only if it is a BaseStepFragment. Close hides the
     * keyboard, clears focus and calls onClose on such a fragment, then always calls router.close.
     * Both paths still return the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                supportFragmentManager.fragments.last().let { it as? BaseStepFragment<*, *, *> }
                    ?.onBack()
            R.id.paf_menu_close -> {
                if (supportFragmentManager.fragments.size > 0) {
                    (supportFragmentManager.fragments.last() as? BaseStepFragment<*, *, *>)?.let { fragment ->
                        fragment.requireView().hideKeyboard()
                        fragment.requireView().clearFocus()
                        fragment.onClose()
                    }
                }
                router.close()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads the digital profile status into the form helper, hides the progress
     * and opens the form for the given attributes.
     */
    private suspend fun loadDigitalProfile(attributes: LoanFormAttributes?) {
        // Suspends until the repository returns the status. The request id and the availability
        // flag are stored in FormHelper before the form is shown.
        val status: DigitalProfileStatusEntity = esiaRepository.getProfile()
        formHelper.esiaRequestId = status.esiaRequestId
        formHelper.digitalProfileAvaliable = status.digitalProfileAllowed
        setProgressVisible(false)
        attributes?.let { router.showLoanForm(it) }
    }
}
