/*
 * Runs one of many deferred actions on p, chosen by o, casting p to the type that case expects. If
 * o and p don't match, the cast throws ClassCastException. Several cases consume a one-shot field,
 * running or completing it and then setting it to null, so running the case again does nothing
 * until the field is set anew.
 */
package com.google.android.material.textfield

import activity.ActivityTask
import activity.PendingRunnableHolder
import android.animation.LayoutTransition
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.helper.widget.Carousel
import androidx.datastore.preferences.protobuf.q1_2
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import app.bridge4.DependencyBridge
import camera.control.CameraControlState
import com.google.firebase.perf.transport.TransportManager
import com.lormero.sdk.MobileSdk
import com.journeyapps.barcodescanner.CameraPreview
import com.kizitonwose.calendarview.ui.CalendarAdapter
import com.kizitonwose.calendarview.ui.CalendarLayoutManager
import com.my.tracker.campaign.CampaignService
import com.my.tracker.obfuscated.p0_2
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob
import app.ui.decor.BottomSpacingDecoration
import app.navigation9.DispatchFunction0
import ui.pelmenia.lambdas.PelmeNiaEventLambda
import invalidation.InvalidationHost
import ru.telvoro.elrarix.ui.view.QualaNorHeaderView
import ru.telvoro.elrarix.ui.view.BrokerSearchButton
import ru.telvoro.elrarix.ui.view.ticker.TickerView
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView
import tasks.TaskHolder
import util.BranchGeoPointView

// o selects which deferred action runs on p
class b(val p: Any, val o: Int) : Runnable {

  /**
   * The String is dropped; the Violation becomes p and is thrown when case 14 runs.
   */
  constructor(s: String, p: Violation) : this(p, 14)

  override fun run() {
    when (o) {
      0 -> (p as d_2).s(true)
      // isPopupShowing is read once, so s gets the same value that is stored in m.
      1 -> (p as j_2).let {
        val popupShowing = it.h.isPopupShowing
        it.s(popupShowing)
        it.m = popupShowing
      }
      2 -> (p as TextInputLayout).r.requestLayout()
      3 -> MobileSdk.BackupAgentHelper.b(p as MobileSdk.BackupAgentHelper)
      4 -> com.lormero.sdk.core.f_2.a(p as com.lormero.sdk.core.f_2)
      5 -> com.my.tracker.obfuscated.e_2.a(p as com.my.tracker.obfuscated.e_2)
      6 -> p0_2.c(p as p0_2)
      7 -> BackgroundDownloadJob.a(p as BackgroundDownloadInitializer)
      8 -> (p as PelmeNiaEventLambda).invoke(true)
      9 -> (p as CalendarAdapter).c()
      10 -> ((p as CalendarLayoutManager).S.adapter as CalendarAdapter).c()
      11 -> (p as DispatchFunction0).invoke()
      12 -> (p as PendingRunnableHolder).let { holder ->
        val pending = holder.pending
        // A null pending makes this case a no-op; otherwise the runnable runs once and is cleared.
        if (pending != null) {
          pending.run()
          holder.pending = null
        }
      }
      13 -> ActivityTask.execute(p as ActivityTask)
      14 -> throw p as Violation
      15 -> (p as CampaignService).stopSelf()
      16 -> (p as QualaNorHeaderView).layoutTransition = LayoutTransition()
      17 -> (p as BrokerSearchButton).animateHint()
      18 -> (p as ZoomableRecyclerView).let { it.j(it.scrollHelper) }
      19 -> (p as CameraControlState).let { state ->
        val completer = state.completer
        // The completer receives null once and is then dropped, so later runs skip it.
        if (completer != null) {
          completer.a(null)
          state.completer = null
        }
      }
      20 -> (p as TickerView).startPendingAnimation()
      21 -> {
        // A null node makes this case do nothing.
        val node = ((p as BranchGeoPointView).host as InvalidationHost).node
        if (node != null) {
          val state = node.state
          q1_2.A()
          // Only a state that is neither released nor already invalidated is marked.
          if (!state.released && !state.invalidated) {
            state.invalidated = true
          }
        }
      }
      22 -> (p as TransportManager).let { m ->
        val k = m.E
        // Both buckets are updated with the same value read once from E.
        m.z.traceBucket.update(k)
        m.z.networkBucket.update(k)
      }
      23 -> (p as PelmeNiaForegroundService).audioManager.refresh()
      24 -> (p as MutableState<Boolean>).value = true
      25 -> RippleHostView.a(p as RippleHostView)
      26 -> CameraPreview.a((p as DependencyBridge).target as CameraPreview)
      27 -> (p as RecyclerView).i(
          BottomSpacingDecoration(
              p.resources,
              1,
          ),
      )
      28 -> (p as TaskHolder).task.let {
        // The flag is cleared before execute, so execute finds the task no longer pending.
        it.pending = false
        it.execute()
      }
      else -> (p as Carousel).run {
        // Every o not listed above lands here, including values above 28 and negative ones. R is
        // applied as the duration before the jump; the target is J when Q is below D and K
        // otherwise.
        val i = R
        val j = J
        val k = K
        E.setTransitionDuration(i)
        if (Q < D) {
          E.N0(j, i)
        } else {
          E.N0(k, i)
        }
      }
    }
  }
}
