/*
 * Hosts the chat screen for the unauthorized flow. The base class may enter it only when the
 * launching intent carries a true "extras_from_auth" flag. Before creation it applies a dialog
 * selection or operator assignment from the intent extras and marks the chat not visible. It makes
 * dismiss, result and close events finish the activity, then initializes the API. A new intent
 * clears chat history, repeats that setup, applies the new extras and shows a fresh fragment from
 * NewChat. On destroy the API is stopped, then started, before the job is cancelled.
 */
package ru.telvoro.onlinechatV3.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.capture.applyEdgeToEdge
import androidx.activity.addCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import onlinechat.R
import ru.telvoro.brivilix3.NewChat
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.onlinechatV3.OnlineChatV3Api
import systembars.setSystemBarsColors
import app.connection.StringUtils.isDarkTheme
import vienna.R as ViennaR

class UnauthorizedOnlineChatActivity : CoreActivity(R.layout.onlinechat_v3_act), EntrancePoint {

    private val api by lazy { OnlineChatV3Api.getInstance() }

    private val scope by lazy<CoroutineScope> { MainScope() }

    private val notificationInteractor = NotificationInteractor

    private var job: Job? = null

    override fun onVisible() {
        navigator.attach(this, true)
    }

    /**
     * A missing intent and a missing extra both give false.
     */
    override fun canEnter(): Boolean = intent?.getBooleanExtra("extras_from_auth", false) ?: false

    override fun fragmentContainerId(): Int = R.id.containerFrameLayout

    override fun onPreCreate() {
        // The extras are read before api.initialize is called below.
        openDialogFromIntent(intent)
        api.setChatVisible(false)
        api.setOnDismissListener { finish() }
        // Result and close both end the activity here, unlike the authorized fragment, which turns
        // close into a back press.
        api.setOnResultListener { finish() }
        api.setOnCloseListener { finish() }
        api.initialize(applicationContext)
    }

    override fun setProgressVisible(isVisible: Boolean) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        val backgroundColor = ViennaR.color.vienna_background_primary
        val lightBars = !isDarkTheme(this)
        setSystemBarsColors(this, backgroundColor, backgroundColor, backgroundColor, lightBars)
        navigateToFragment(NewChat.getBrivilixFragment(), false, false)
    }

    override fun onDestroy() {
        // The order is stop, then start, then job cancellation, and only then does the base class
        // tear down.
        api.stop()
        api.start()
        job?.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // History is cleared before onPreCreate re-registers the listeners and initializes the API
        // again.
        api.clearHistory()
        onPreCreate()
        // onPreCreate reads the activity's intent property, which this method does not replace, so
        // this call is what applies the new intent's extras.
        openDialogFromIntent(intent)
        navigateToFragment(NewChat.getBrivilixFragment(), false, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.addCallback(this) {
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        job = scope.launch {
        }
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
    }

    /**
     * For example, dialog id 42 with operator "7" calls assignManager(42, "7"), and 42 alone calls
     * selectDialog(42). A missing id, or a value of 0 or below, does nothing.
     */
    private fun openDialogFromIntent(intent: Intent?) {
        // The takeIf check turns a missing extra into null, so the -1 default is never used.
        val dialogId = intent
            ?.takeIf { it.hasExtra("EXTRAS_DIALOG_ID") }
            ?.getLongExtra("EXTRAS_DIALOG_ID", -1L)
        val managerId = intent
            ?.takeIf { it.hasExtra("EXTRAS_OPERATOR_ID") }
            ?.getStringExtra("EXTRAS_OPERATOR_ID")
        if (dialogId != null && dialogId > 0) {
            if (managerId != null) {
                api.assignManager(dialogId, managerId)
            } else {
                api.selectDialog(dialogId)
            }
        }
    }
}
