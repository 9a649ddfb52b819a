/*
 * A single Runnable whose integer kind picks which action run performs on the stored target. Kinds
 * 0 to 11 each cast the target to one specific type, so a target that does not match its kind
 * throws ClassCastException when run. Any other kind value treats the target as a continuation and
 * hands it to CoroutineErrorHandler. The secondary constructor drops its string and fixes kind 1.
 */
package app.tasks4

import android.content.SharedPreferences
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.biometric.FingerprintDialogFragment
import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.c_2
import androidx.lifecycle.j1_2
import androidx.work.q_2
import androidx.work.s_2
import app.biometric2.AccrualProviderDetailContent
import app.broker.click.ClickObserverDisposable
import app.common.ui.ComponentFactory2
import app.overlay.Side
import com.google.android.gms.stats.WakeLock
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import coroutine.handler.CoroutineErrorHandler
import app.coroutines12.CancellableContinuation2
import drag.SheetAnimationHandle
import app.deeplink.handlers.ApplicationFlowInteractor
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import sybeza.resources.SybeZaStringIds
import sheet.SheetAnimator
import tasks.CompletionSource
import transition.TransitionHost
import ui.binding3.LargeFormBinding
import worker.CardsCollector

class TaskRunnable(private val target: Any?, private val kind: Int) : Runnable {

    /**
     * Always produces kind 1, so the collector goes through the future-reading branch.
     */
    constructor(
        cardsCollector: CardsCollector,
        ignored: String?,
    ) : this(cardsCollector, 1)

    override fun run() {
        when (kind) {
            0 -> (target as WakeLock).a()
            1 -> {
                with(target as CardsCollector) {
                    var workResult1: q_2?
                    try {
                        // get() blocks until the future completes, so this branch must not run on
                        // a thread that cannot wait.
                        workResult1 = resultFuture.get()
                        if (workResult1 == null) {
                            s_2.a()
                            name
                            workSpec
                        } else {
                            s_2.a()
                            name
                            workResult1.toString()
                            // Only a non-null result is stored, and an earlier value stays in
                            // place when the future returns null.
                            workResult = workResult1
                        }
                    } catch (e2: CancellationException) {
                        s_2.a()
                        name
                    } catch (e2: InterruptedException) {
                        s_2.a()
                        name
                    } catch (e2: ExecutionException) {
                        s_2.a()
                        name
                    } finally {
                        // Runs after success and after each of the three caught exceptions, so
                        // release happens once per run whatever the future did.
                        release()
                    }
                }
            }

            2 -> {
                with(target as CompletionSource<*>) {
                    // The listener is read and called while holding the source's lock, and a null
                    // listener is skipped.
                    synchronized(lock) {
                        (listener as OnCanceledListener?)?.onCanceled()
                    }
                }
            }

            3 -> (target as SheetAnimationHandle).setProgress(0)
            4 -> (target as ClickObserverDisposable).view.setOnClickListener(null)
            5 -> {
                with(target as TransitionHost) {
                    with(controller) {
                        // Asks the controller to move to the state it already reports as current.
                        transitionToState(currentState)
                    }
                }
            }

            6 -> {
                with(target as FingerprintDialogFragment) {
                    // With no context attached nothing happens, and both paths leave run through
                    // the returns below.
                    context?.let { context ->
                        q.k(1)
                        q.j(context.getString(AccrualProviderDetailContent.fingerprint_dialog_touch_sensor))
                        return
                    }
                    return
                }
            }

            7 -> {
                (target as LargeFormBinding).miteBexCell.let {
                    // The popover is anchored to the binding's cell and placed below it, using
                    // that cell's own resources for the text.
                    ComponentFactory2.showPopoverSpotlight(
                        source = it,
                        text = it.resources.getString(SybeZaStringIds.sybeza_passport_scanner_cell_popover),
                        direction = Side.BOTTOM
                    )
                }
            }

            8 -> {
                with(target as SheetAnimator<*>) {
                    // The flag is cleared before the checks, so a call to animateTo below can set
                    // it again.
                    isAnimating = false
                    val behavior = sheet as BottomSheetBehavior<*>
                    val dragHelper: SheetAnimationHandle? = behavior.a0_3
                    // While the drag helper still reports settling, animation continues toward the
                    // same targetState, and the Z check only runs once settling has finished.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        animateTo(targetState)
                    } else if (behavior.Z == 2) {
                        behavior.O(targetState)
                    }
                }
            }

            9 -> {
                with(target as j1_2) {
                    // The lock on the deque is held while it is joined and written, so the items
                    // cannot change in between.
                    synchronized(q as ArrayDeque<*>) {
                        val sharedPreferences = r
                        val edit = (sharedPreferences as SharedPreferences).edit()
                        val str = o as String
                        val stringBuilder = StringBuilder()
                        @Suppress("UNCHECKED_CAST")
                        for (item in q as ArrayDeque<String>) {
                            stringBuilder.append(item)
                            stringBuilder.append(p as String)
                        }
                        val putString = edit.putString(str, stringBuilder.toString())
                        // commit writes synchronously on this thread, unlike apply.
                        putString.commit()
                    }
                    return
                }
            }

            10 -> {
                (target as ApplicationFlowInteractor<*, *>).let {
                    StringBuilder(it.event.action.toString().length + 61)
                    // Completes the interactor's completion with a null result. trySetResult does
                    // not throw if the result was already set.
                    it.completion.trySetResult(null)
                }
            }

            11 -> {
                // Peeks the drawer at the dragged edge and closes the opposite one.
                with(target as c_2) {
                    val drawerLayout = r
                    val edgeSize = p.o
                    val leftEdge = o == 3
                    val drawerView: View?
                    val childLeft: Int
                    if (leftEdge) {
                        drawerView = drawerLayout.d(3)
                        // Example: a 300-pixel drawer with edgeSize 20 gives -300 + 20 = -280, and
                        // a missing drawer gives 20. On the other side, a 1080-pixel layout gives
                        // 1080 - 20 = 1060.
                        childLeft = (if (drawerView != null) -drawerView.width else 0) + edgeSize
                    } else {
                        drawerView = drawerLayout.d(5)
                        childLeft = drawerLayout.width - edgeSize
                    }
                    // Only moves a drawer that sits further out than childLeft, meaning left of it
                    // on the left edge or right of it on the other.
                    if (drawerView != null &&
                        (leftEdge && drawerView.left < childLeft || !leftEdge && drawerView.left > childLeft) &&
                        drawerLayout.f(drawerView) == 0
                    ) {
                        val layoutParams = drawerView.layoutParams as DrawerLayout.LayoutParams
                        p.u(drawerView, childLeft, drawerView.top)
                        layoutParams.c = true
                        drawerLayout.invalidate()
                        // Picks the drawer for the opposite value of o so that it is passed to b
                        // with true.
                        val otherDrawer = drawerLayout.d(if (o == 3) 5 else 3)
                        if (otherDrawer != null) {
                            drawerLayout.b(otherDrawer, true)
                        }
                        // F guards the cancel dispatch so that it happens only once until F is
                        // reset elsewhere.
                        if (!drawerLayout.F) {
                            val now = SystemClock.uptimeMillis()
                            // Action 3 is MotionEvent.ACTION_CANCEL, so the layout's children drop
                            // any touch gesture in progress.
                            val cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
                            for (index in 0 until drawerLayout.childCount) {
                                drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent)
                            }
                            cancelEvent.recycle()
                            drawerLayout.F = true
                        }
                    }
                }
            }

            else -> {
                CoroutineErrorHandler.handle(target as CancellableContinuation2<*>)
            }
        }
    }

}
