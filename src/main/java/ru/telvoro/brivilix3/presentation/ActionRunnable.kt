/*
 * Runs one of twenty small actions on the UI or a job, chosen by kind, and resumes a continuation
 * for any other kind. Each case casts the untyped target and payload to the types it expects. A
 * kind paired with the wrong objects fails with ClassCastException only when run, not when built.
 * Cases set views from window insets, backgrounds or list data, scroll to an input, close a search
 * screen with a form event, or finish a job.
 */
package ru.telvoro.brivilix3.presentation

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.nfc.Tag
import android.view.WindowInsets
import androidx.camera.core.d1_2
import androidx.camera.view.PreviewView
import androidx.camera.view.d_2
import androidx.camera.view.h_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.utils.futures.a_2
import androidx.work.impl.utils.futures.j_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.model2.PortfolioStatisticsSummaryModel
import ui.binding2.SummaryStatisticsBinding
import app.color.ThemeColorUtils
import app.coroutines12.CancellableContinuation2
import coroutine.handler.MainHandlerHolder
import core.CoreFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerAddressSearchFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerCompanySearchFragment
import ru.telvoro.alrazo.templates.ViennaElasticHeaderScreenTemplate
import ru.telvoro.alrazo.templates.ViennaSimpleScreenRecyclerTemplate
import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import ru.telvoro.businessmodel.dadata.Dadata
import loanform.EmployerFormViewModel
import format.AmountFormatter

/** Runs one of several posted actions, chosen by [kind], on [target] with [payload]. */
class ActionRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                MainScreenFragment.restartChatSession(target as FragmentActivity, payload as MainScreenFragment)
                return
            }
            1 -> {
                val binding = target as SummaryStatisticsBinding
                val item = payload as PortfolioStatisticsSummaryModel
                // Hands the summary's stacks straight to the statistics view.
                binding.statisticsView.setData(item.stacks)
                return
            }
            // The cast to Function1 cannot check the parameter type because generics are erased,
            // so the payload is cast to Tag before the call.
            2 -> ((target as Function1<Tag, Unit>)).invoke(payload as Tag)
            3 -> { val self = target as d_2; val none = payload as d1_2; self.o.B.c(none) }
            // Fields h and g are cleared only when h equals the payload, while l is handled and
            // cleared whether or not they matched.
            4 -> { val self = target as h_2; val none = payload as d1_2; if (self.h != null && self.h == none) { self.h = null; self.g = null }; self.l?.let { it.b(); self.l = null } }
            5 -> { val listener = target as PreviewView.OnFrameUpdateListener; (payload as SurfaceTexture).timestamp; listener.a() }
            6 -> { val self = target as ViennaElasticHeaderScreenTemplate; val drawable = payload as Drawable; self.backgroundView.setBackground(drawable) }
            // The drawable is stored before applyBackground so that call reads the new value.
            7 -> { val self = target as ViennaSimpleScreenRecyclerTemplate; self.backgroundDrawable = payload as Drawable; self.applyBackground() }
            // Top padding stays 0. toInt drops the fraction, so a bottom inset of 48 with
            // bottomPadding 16.7 gives 64.
            8 -> { val self = target as ViennaSimpleScreenRecyclerTemplate; val insets = payload as WindowInsets; self.contentView.setPadding(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, insets.systemWindowInsetBottom + self.bottomPadding.toInt()) }
            9 -> (target as RecyclerView).i((payload as ViennaSimpleScreenRecyclerTemplate).recyclerListener)
            // Null insets count as a bottom inset of 0. A header 120 high with bottomPadding 8
            // gives padding (0, 120, 0, 8), so content starts below the header.
            10 -> { val self = target as ViennaSimpleScreenTemplate; val insets = payload as WindowInsets?; self.scrollView.setPadding(0, self.headerView.height, 0, (insets?.systemWindowInsetBottom ?: 0) + self.bottomPadding.toInt()) }
            // Every listener gets the same fragment state, in list order; an empty list does
            // nothing.
            11 -> { val tps = target as List<ConstraintListener>; val fragment = payload as CoreFragment; tps.forEach { l -> l.a(fragment.state) } }
            // The scroll arguments are offsets from the current position: with scrollY 300 and a
            // view top of 500 the vertical offset is 200, and the horizontal one undoes scrollX.
            12 -> { val self = target as ViennaSimpleScreenTemplate; val view = payload as ViennaSimpleInput; val top = view.top; val scrollView = self.scrollView; scrollView.r(0 - scrollView.scrollX, top - scrollView.scrollY, false); view.relayoutTextField() }
            // Same scroll-then-relayout steps as the case above, for a ViennaBaseInput.
            13 -> { val self = target as ViennaSimpleScreenTemplate; val view = payload as ViennaBaseInput; val top = view.top; val scrollView = self.scrollView; scrollView.r(0 - scrollView.scrollX, top - scrollView.scrollY, false); view.relayoutTextField() }
            // With no parent fragment the manager call is skipped, but the address event is still
            // sent.
            14 -> { val self = target as EmployerAddressSearchFragment; val address = payload as Dadata.Address; self.parentFragment?.childFragmentManager?.W(); (self.viewModel.value as EmployerFormViewModel).sendEvent(EmployerEvent.AddressSelectedEvent(address)) }
            // As with the address case, the organization event is sent even when there is no
            // parent fragment.
            15 -> { val self = target as EmployerCompanySearchFragment; val organization = payload as Dadata.Organization; self.parentFragment?.childFragmentManager?.W(); (self.viewModel.value as EmployerFormViewModel).sendEvent(EmployerEvent.CompanySelectedEvent(organization)) }
            16 -> { val self = target as ThemeColorUtils; val font = payload as Typeface; self.onTypefaceResult(font) }
            // Passing false tells JobScheduler the job is done and should not be rescheduled.
            17 -> { val self = target as JobInfoSchedulerService; val params = payload as JobParameters; self.jobFinished(params, false) }
            // If the adapter is not a CompositeAdapter, the items are ignored.
            18 -> { val self = target as RecyclerView; val items = payload as List<Any?>; items.let { (self.adapter as? CompositeAdapter)?.setItems(items) } }
            // Unless future.o is an a_2, the result future receives the worker's foreground info
            // future; otherwise it is cancelled with interruption allowed.
            19 -> { val self = target as AmountFormatter; val resultFuture = payload as j_2; if (self.future.o !is a_2) resultFuture.k(self.worker.foregroundInfoAsync) else resultFuture.cancel(true) }
            else -> (target as CancellableContinuation2).resumeOn(payload as MainHandlerHolder, Unit)
        }
    }
}
