/*
 * Base activity that ties a lazily built CardActionsRouter and a CompositeDisposable to the
 * lifecycle. The disposable container exists only between onStart and onStop. addDisposable called
 * outside that window logs an error instead of adding. onVisible and onActivityResult both point
 * the router's executorRef at this activity through a WeakReference and register it with
 * globalNavigator; onActivityResult also calls handleResult(false). onCreate paints the system
 * bars with the primary background and can lock portrait orientation.
 */
package ru.telvoro.rmobile.activity

import app.compat.applySystemBarColors
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.capture.applyEdgeToEdge
import app.carddetails.DialogActionHandler
import app.common.daterange.DialogConfig
import app.connection.StringUtils
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import app.legacy.AttrRes
import app.legacy.IdRes
import app.logging2.LoggerHolder
import navigation.ExecutorFactory
import app.operations.CardActionsRouter
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity
import io.reactivex.disposables.CompositeDisposable
import app.resources8.ViennaColorIds

abstract class RmActivity : CoreActivity(), INavigationExecutor {
    /**
     * ExecutorFactory acts as the lazy initializer, so the router is built on first access, either
     * in onVisible or in onActivityResult.
     */
    private val executorLazy: Lazy<CardActionsRouter> = lazy(ExecutorFactory())
    /**
     * Final, so every subclass places its fragments in fmt_container.
     */
    final override fun fragmentContainerId(): Int? = IdRes.fmt_container
    /**
     * Null before onStart and after onStop or onDestroy; otherwise holds a live container.
     */
    private var disposables: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        // Rejects both a null container and a disposed one, so disposables added while stopped are
        // not tracked.
        if (disposables == null || disposables?.disposed == true) {
            LoggerHolder.logError(IllegalStateException("cannot add disposable"))
        } else {
            disposables?.add(disposable)
        }
    }

    final override fun onVisible() {
        executorLazy.value.run {
            this@RmActivity.let { activity ->
                executorRef = WeakReference(activity)
                globalNavigator.register(activity, true)
            }
        }
    }

    /**
     * Hides the soft keyboard from the focused view's window; OperationActivity adds the progress
     * view on top of this.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (currentFocus != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        executorLazy.value.let { executor ->
            executor.executorRef = WeakReference(this)
            executor.globalNavigator.register(this, true)
            executor.handleResult(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        val backgroundColorId = ViennaColorIds.vienna_background_primary
        applySystemBarColors(
            this,
            backgroundColorId,
            backgroundColorId,
            backgroundColorId,
            !StringUtils.isDarkTheme(this),
        )
        // Portrait is locked only when the resource integer equals ORIENTATION_PORTRAIT; any other
        // value leaves orientation to the system.
        if (resources.getInteger(AttrRes.orientation) == ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDestroy() {
        // Repeats onStop's cleanup; if onStop already ran, the field is null and nothing happens.
        disposables?.dispose()
        disposables = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // A fresh container on each start, because a disposed CompositeDisposable disposes
        // anything added to it afterwards.
        disposables = CompositeDisposable()
    }

    final override fun onStop() {
        super.onStop()
        disposables?.dispose()
        disposables = null
    }

    final override fun showBottomSheet(fragment: Fragment, bottomDialogParams: BottomDialogParams) {
        // Transparent sheets pass through unchanged. Otherwise the back listener is wrapped to run
        // the caller's listener first and then remove the fragment, using commitAllowingStateLoss
        // so the removal does not throw after state is saved.
        if (bottomDialogParams.isTransparentBackground) {
            super.showBottomSheet(fragment, bottomDialogParams)
        } else {
            super.showBottomSheet(
                fragment,
                bottomDialogParams.copy(onBackPressedListener = {
                    bottomDialogParams.onBackPressedListener?.invoke()
                    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }),
            )
        }
    }

    final override fun executeNavigation(bundle: DialogConfig) {
        // Shows a dialog keyed by the config's token, with a DialogActionHandler built from the
        // same config.
        showDialog(bundle.token, DialogActionHandler(bundle))
    }
}
