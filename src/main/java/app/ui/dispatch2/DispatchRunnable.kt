/*
 * Runs one of many small actions, chosen by the integer kind, against an untyped target that each
 * branch casts to the type it expects. As a Runnable it does nothing until run is called, and it
 * then does its work on the caller's thread. A kind paired with a target of another type throws
 * ClassCastException when it runs. Most branches make a single call. The text-input branch folds a
 * queue of commands into one net outcome, and the activity branch restarts an activity by a path
 * that depends on the SDK level.
 */
package app.ui.dispatch2

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceOutput
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import app.analytics2.DependencyHolder
import app.brinenor.DispatchHolder
import app.config11.ActivityCallbacks
import app.config11.ActivityRecreateHelper
import app.contactbook.list.ClipboardViewModel
import app.futures.ContinuationResumer
import app.navigation.route.ReceiverActionFunction
import app.paf.binding.ViennaDetailBinding
import app.ui.binding2.DetailsHolder
import app.util.CloseableCallback
import app.window.ChildViewSequence
import app.compose.lambda4.TextContextMenuController
import app.bridge4.TaggedWrapper
import app.auth.events.ScreenEvent
import deferred.ChildViewMap
import deferred.DeferredTask
import deferred.Disposable2
import kotlin.sequences.u
import messaging.MessageHandler
import miles.MilesChartHolder
import pending.PendingTask
import sheet.SheetAnimator
import textinput.InputCommand
import textinput.TextInputSession
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSearchFragment
import ru.telvoro.contactbook.presentation.model.clipboard.ClipboardEvent
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment
import ru.telvoro.teldedex.presentation.model.LoanFormEvent
import ru.telvoro.teldedex.presentation.ui.fragment.ConfirmFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerAddressSearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerCompanySearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionSearchFragment
import ru.telvoro.sso.presentation.ui.fragment.EnterShortCodeFragment
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.hide
import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate

/**
 * target holds the object a branch acts on and kind picks the branch; the two must match, since
 * every branch casts target without a check.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val view = (target as DetachableView).view
                val parent = view.parent
                // A view with no parent, or whose parent is not a ViewGroup, is left as it is.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            // Sends OnResume to the clipboard view model.
            1 -> (target as ClipboardViewModel).handleClipboardEvent(ClipboardEvent.OnResume)
            2 -> (target as SurfaceOutput).close()
            3 -> (target as DeferredTask).let {
                // The flag is set first so that it is already true when dispatch runs.
                it.cancelled = true
                it.dispatch()
            }
            // Disposes every value in the holder's tertiary map; a null map is skipped by the safe
            // calls, and an empty map disposes nothing.
            4 -> (target as DispatchHolder).let { holder ->
                (holder.tertiary as ChildViewMap?)?.values?.forEach(Disposable2::dispose)
            }
            // Same order as kind 3: mark cancelled, then dispatch.
            5 -> (target as PendingTask).let {
                it.cancelled = true
                it.dispatch()
            }
            // Like kind 4, but disposes the values in the holder's fourth slot.
            6 -> (target as DependencyHolder).let { holder ->
                (holder.fourth as ChildViewMap?)?.values?.forEach(Disposable2::dispose)
            }
            7 -> {
                val session = target as TextInputSession
                val details = session.holder
                // pendingText is cleared even when the queue is then discarded.
                session.pendingText = null
                val events = session.queue
                val view = session.view
                // When another view has focus and it is a text editor, the queued commands are
                // dropped unapplied, so this view neither restarts input nor moves focus away from
                // that editor.
                if (!view.isFocused && view.rootView.findFocus()?.onCheckIsTextEditor() == true) {
                    events.clear()
                    return
                }

                // Both start as null, meaning no command asked for that change; the loop keeps
                // only the net result of the whole queue.
                var shouldRestartInput: Boolean? = null
                var requestFocus: Boolean? = null
                val count = events.count
                val items = events.items
                // Example: StartInput then HideKeyboard ends with restart true and focus false;
                // StopInput then ShowKeyboard ends with both false; ShowKeyboard alone gives focus
                // true and leaves restart null.
                for (index in 0 until count) {
                    when (val command = items[index] as InputCommand) {
                        InputCommand.StartInput -> {
                            shouldRestartInput = true
                            requestFocus = true
                        }
                        InputCommand.StopInput -> {
                            shouldRestartInput = false
                            requestFocus = false
                        }
                        // A keyboard command sets focus only when no StopInput came earlier in the
                        // same queue.
                        InputCommand.ShowKeyboard, InputCommand.HideKeyboard -> {
                            if (shouldRestartInput != false) {
                                requestFocus = command == InputCommand.ShowKeyboard
                            }
                        }
                    }
                }

                // The queue is emptied before acting, so a later run does not apply these commands
                // again.
                events.clear()

                // When input starts, restart happens before focusing; a null value skips the
                // restart entirely.
                if (shouldRestartInput == true) {
                    (details.secondary as Lazy<InputMethodManager>).value
                        .restartInput(details.primary as View)
                }
                // null leaves focus alone; true focuses the view and false hides the keyboard,
                // both through the wrapper nested in details.tertiary.
                requestFocus?.let {
                    if (it) {
                        ((details.tertiary as TaggedWrapper).value as TaggedWrapper).focusView()
                    } else {
                        ((details.tertiary as TaggedWrapper).value as TaggedWrapper).hideKeyboard()
                    }
                }
                // When input stops, restart happens after the keyboard has been hidden.
                if (shouldRestartInput == false) {
                    (details.secondary as Lazy<InputMethodManager>).value
                        .restartInput(details.primary as View)
                }
            }

            8 -> (target as SheetAnimator).let { animator ->
                animator.pending = false
                val behavior = animator.behavior as SideSheetBehavior<*>

                val animHandle = behavior.w
                if (animHandle != null && animHandle.isActive) {
                    animator.animateTo(animator.targetState)
                } else if (behavior.v == 2) {
                    behavior.x(animator.targetState)
                }
            }

            9 -> (target as MilesChartHolder).let { binding ->
                MilesFragment.Companion
                // Acts only when the first child of milesChartBar is a RecyclerView; a missing or
                // different child makes this a no-op.
                val recyclerView = ChildViewSequence(binding.milesChartBar, 0).firstOrNull() as? RecyclerView
                if (recyclerView != null) {
                    (u(ChildViewSequence(recyclerView, 0)) as View?)?.callOnClick()
                }
            }

            // Invokes the stored function with no arguments.
            10 -> (target as ReceiverActionFunction)()
            11 -> (target as Activity).let { activity ->
                if (!activity.isFinishing) {
                    val helper = ActivityRecreateHelper.handler
                    val recreate = ActivityRecreateHelper.method
                    val sdkInt = Build.VERSION.SDK_INT

                    // From SDK 28 on, the plain recreate is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // SDK 26 and 27 also need the helper's method. Example: on SDK 25 with
                        // method null but primaryField set, the guarded path is still taken.
                        val needsRelaunchCall = sdkInt == 26 || sdkInt == 27
                        if ((!needsRelaunchCall || recreate != null) &&
                            (ActivityRecreateHelper.primaryField != null || ActivityRecreateHelper.secondaryField != null)
                        ) {
                            try {
                                // The token and the thread object must both be found for this
                                // activity; if either is null, control drops to the plain recreate
                                // at the end.
                                val token = ActivityRecreateHelper.tokensByActivity.get(activity)
                                if (token != null) {
                                    val threadObject = ActivityRecreateHelper.threadsByActivity.get(activity)
                                    if (threadObject != null) {
                                        val application = activity.application
                                        val callbacks = ActivityCallbacks(activity)

                                        // Callbacks are registered and a resumer carrying the
                                        // token is posted before the restart; the finally block
                                        // posts a second resumer with the application and
                                        // callbacks even when the call throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        helper.post(ContinuationResumer(25, callbacks, token))

                                        try {
                                            if (needsRelaunchCall) {
                                                // The guard above already required recreate to be
                                                // non-null whenever needsRelaunchCall is true, so
                                                // the !! holds here.
                                                recreate!!.invoke(
                                                    threadObject,
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            helper.post(ContinuationResumer(26, application, callbacks))
                                        }
                                        // Returns so the plain recreate below does not also run.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when the guard fails, a lookup is null or the guarded path
                        // throws.
                        activity.recreate()
                    }
                }
            }
            12 -> (target as ImageCapture.ScreenFlashListener).a()
            13 -> (target as CloseableCallback).close()
            // Closes the callback.
            14 -> (target as ViennaElasticHeaderScreenTemplate).toolbar.header.refresh()
            // Sends ScreenEvent.Requested to the fragment's view model.
            15 -> (target as EnterShortCodeFragment).viewModel.sendEvent(ScreenEvent.Requested)
            16 -> (target as QuotesSearchFragment).let { fragment ->
                QuotesSearchFragment.Companion
                // Sends the Back event to the quotes search view model.
                fragment.viewModel.sendEvent(QuotesSearchEvent.Back)
            }
            17 -> (target as ViennaDetailBinding).let { binding ->
                ConfirmFragment.Companion
                // Reads the measured height, so it should run after layout; if dpToPxInt(16)
                // returns 32, a 200 px layout gives a 168 px separator.
                binding.separatorView.layoutParams.height = binding.linearLayout1.height - dpToPxInt(16)
                // Changing the layoutParams field alone does not trigger a new layout pass, so one
                // is requested.
                binding.separatorView.requestLayout()
            }
            18 -> (target as EmployerAddressSearchFragment).let { fragment ->
                EmployerAddressSearchFragment.Companion
                // Acts on the parent fragment's child manager; with no parent fragment the safe
                // calls make this a no-op.
                fragment.parentFragment?.childFragmentManager?.W()
            }
            19 -> (target as EmployerCompanySearchFragment).let { fragment ->
                EmployerCompanySearchFragment.Companion
                // Same as kind 18, for the company search fragment.
                fragment.parentFragment?.childFragmentManager?.W()
            }
            20 -> (target as PersonalDataFragment).let { fragment ->
                PersonalDataFragment.Companion
                // Sends an edit click carrying false to the loan form view model.
                fragment.viewModel.sendEvent(LoanFormEvent.EditClickEvent(false))
            }
            21 -> (target as PositionSearchFragment).let { fragment ->
                PositionSearchFragment.Companion
                // Same as kind 18, for the position search fragment.
                fragment.parentFragment?.childFragmentManager?.W()
            }
            22 -> (target as DetailsHolder).apply {
                // Hides the buttons layout of the details holder.
                hide(buttonsLayout)
            }
            23 -> (target as CarouselLayoutManager).l1()
            // Ends the floating text menu's action mode if one is showing; a null actionMode means
            // there is nothing to close.
            24 -> (target as TextContextMenuController).actionMode?.finish()
            else -> (target as MessageHandler).sendEmptyMessage(1)
        }
    }
}
