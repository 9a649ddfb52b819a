/*
 * Hosts the authorized online chat inside one fragment container. Before creation it marks the
 * chat visible on OnlineChatV3Api, makes a dismiss finish the activity and initializes the API
 * with the application context. onCreate then applies window insets and system bar colours and
 * shows OnlineChatAuthorizedFragment with a null entry point argument. The job started in onStart
 * is cancelled in onStop and again in onDestroy.
 */
package ru.telvoro.onlinechatV3.presentation.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.material.internal.e0_2
import app.capture.applyEdgeToEdge
import androidx.activity.addCallback
import extensions.bundleOf
import insets.builder.InsetsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import onlinechat.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.onlinechatV3.OnlineChatV3Api
import ru.telvoro.onlinechatV3.presentation.ui.fragment.OnlineChatAuthorizedFragment
import systembars.setSystemBarsColors
import app.connection.StringUtils.isDarkTheme
import vienna.R as ViennaR
import windowinsets.InsetsListener

class OnlineChatContainerActivity : CoreActivity(R.layout.onlinechat_v3_act_container) {

    private val api by lazy { OnlineChatV3Api.getInstance() }

    private val scope by lazy<CoroutineScope> { MainScope() }

    private var job: Job? = null

    override fun onVisible() {
        navigator.attach(this, true)
    }

    override fun fragmentContainerId(): Int = R.id.fragmentContainerView

    override fun onPreCreate() {
        api.setChatVisible(true)
        // Registered before initialize is called, so a dismiss reported by the API closes this
        // activity.
        api.setOnDismissListener { finish() }
        api.initialize(applicationContext)
    }

    override fun setProgressVisible(isVisible: Boolean) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Window insets handling for the fragment container
        val insetsBuilder = InsetsBuilder()
        insetsBuilder.padding = e0_2()
        insetsBuilder.margin = e0_2()
        insetsBuilder.syncViews = ArrayList()
        insetsBuilder.listener = InsetsListener()
        insetsBuilder.applyToView(findViewById<View>(R.id.fragmentContainerView))
        val backgroundColor = ViennaR.color.vienna_background_primary
        // Light system bar icons are requested only when the current theme is not dark.
        val lightBars = !isDarkTheme(this)
        // The same background colour is passed for all three colour arguments.
        setSystemBarsColors(this, backgroundColor, backgroundColor, backgroundColor, lightBars)
        val fragment = OnlineChatAuthorizedFragment()
        // The entry point is null, so when the fragment reports the chat opening event its lookup
        // falls back to "other_screen".
        fragment.arguments = bundleOf("arg_entry_point" to null)
        navigateToFragment(fragment, false, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job again in case onStop did not run first; the safe call skips a job that
        // was never started.
        job?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // Home does not finish at once: it registers a back-press callback on this activity that
        // finishes it, then reports the item as handled.
        item.itemId == android.R.id.home -> true.also {
            onBackPressedDispatcher.addCallback(this) {
                finish()
            }
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        supportActionBar?.r(true)
        supportActionBar?.s()
        job = scope.launch {
        }
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
    }
}
