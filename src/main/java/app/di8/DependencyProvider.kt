/*
 * Maps an integer kind to one of six deferred actions, each of which casts the untyped receiver to
 * the type it needs and either builds an object or performs navigation. PdfViewerComponentImpl
 * passes itself with kind 0 so that its router is built from the core component's navigator,
 * context and crashlytics. Kinds 1 and 2 handle back navigation and return Unit. Kind 4 builds
 * tooltip preferences. The caller must pair each kind with the matching receiver type, or the cast
 * throws ClassCastException.
 */
package app.di8

import android.content.Context
import app.rx.operators.h_2
import belnerix.BelneRixMapping
import belnerix.BelneRixRepository
import java.security.cert.X509Certificate
import app.scheduling.f_2
import app.productmap.LdpApplicationViewModel
import pdfviewernavigation.RouterImpl
import ru.telvoro.synonia.presentation.model.IntervalsEvent
import ru.telvoro.synonia.presentation.ui.fragment.IntervalsFragment
import ru.telvoro.notification.NotificationInteractor
import rxadapter.RxFunctionAdapter
import vq.x_2
import ru.telvoro.mainv2.infrastructure.preferences.TooltipPreferences
import withdrawaldi.WithdrawalComponentImpl

/** Provider whose result is selected by [kind]; [receiver] is the object the provider works on. */
class DependencyProvider(
    @JvmField val receiver: Any,
    @JvmField val kind: Int,
) : Function0<Any> {
    /**
     * Every kind outside 0 to 4, including negative ones, takes the final branch, so kind 7 with
     * any receiver other than a BelneRixRepository fails its cast.
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> run {
            val coreComponent = (receiver as PdfViewerComponentImpl).coreComponent
            val context = coreComponent.context
            val crashlytics = coreComponent.crashlytics
            val navigator = coreComponent.globalNavigator
            RouterImpl(navigator, context, crashlytics, NotificationInteractor.defaults)
        }
        1 -> run {
            val fragment = receiver as IntervalsFragment
            fragment.viewModel.perform(IntervalsEvent.BackPressedEvent)
            Unit
        }
        2 -> run {
            val viewModel = receiver as LdpApplicationViewModel
            viewModel.navigation.navigator.back()
            Unit
        }
        3 -> (receiver as x_2).c().map { it as X509Certificate }
        4 -> run {
            val context = (receiver as WithdrawalComponentImpl).coreComponent.context
            // The preferences file name is the package name plus a fixed suffix, so package
            // com.example gives com.example_withdrawal_otc_tooltip, and MODE_PRIVATE limits access
            // to this app.
            val preferences = context.getSharedPreferences(
                context.packageName + "_withdrawal_otc_tooltip",
                Context.MODE_PRIVATE,
            )
            TooltipPreferences(preferences)
        }
        else -> run {
            val repository = receiver as BelneRixRepository
            val belneRix = repository.restApi.getBelneRix(true)
            val mapper = RxFunctionAdapter(BelneRixMapping(repository, 2), 9)
            h_2(belneRix, mapper, 1).g(f_2.b)
        }
    }
}
