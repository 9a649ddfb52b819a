/*
 * Builds telemetry objects by index from the lazy holders of a ShapeStateHolder. Reading a
 * holder's value can trigger that holder's own creation, so one build may construct its
 * dependencies first. topLeftCornerTreatment is used as a Wrapper whose primary, secondary and
 * tertiary are cast to Application, PagingHelper and TelemetryConfiguration. Every value goes
 * through an unchecked-looking cast, so a holder of the wrong type fails with ClassCastException
 * when that index is built.
 */
package app.network2

import android.app.Application
import app.auth3.SharedActionHolder
import app.coroutine.errors.CrashHandlerConfig
import app.coroutine.errors.RandomStrings
import app.coroutine.errors.SpanEndProcessor
import app.geo.GeocoderProvider
import app.placeholder.EmptyHolder
import app.ui.MultiAdapter
import app.util.Wrapper
import app.factory2.DependencyFactory
import interactor.LogMessageInteractor
import database.insert.SpanStore
import ru.telvoro.telemetrysdk.network.api.SpanRestApi
import ru.telvoro.telemetrysdk.repository.LogMessagesRepository
import ru.telvoro.telemetrysdk.repository.SpanRepository
import ru.telvoro.telemetrysdk.storage.MessageDao
import ru.telvoro.telemetrysdk.storage.SpanDao
import paging2.PagingHelper
import telemetry.LogMessagesRepositoryImpl
import telemetry.SpanRepositoryImpl
import telemetry.logging.TelemetryLogSender
import telemetry.model.TelemetryConfiguration
import telemetrysdk.sync.LifecycleSyncStrategy

/**
 * Acts as a zero-argument function, so one instance per index can serve as an initializer where ()
 * -> Any is expected.
 */
class ModuleFactory(
    private val params: ShapeStateHolder,
    private val index: Int
) : () -> Any {
    /**
     * Indices 0 to 7 are matched explicitly, and any other value falls through to the repository
     * branch.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
		CrashHandlerConfig(
                (params.logMessageInteractor.value as (LogMessageInteractor)),
                (params.topLeftCornerTreatment.secondary as (PagingHelper)),
                (params.logMessagesRepository.value as (LogMessagesRepository)),
                (params.emptyHolder.value as (EmptyHolder)),
                (params.lifecycleSyncStrategy.value as (LifecycleSyncStrategy))
            )
            }
        1 ->        {
	    // Reaching through telemetryComponent and serviceContainer forces those components to be
	    // created before their span API and DAO.
	    SpanRepositoryImpl(
                ((params.telemetryComponent.value as TelemetryComponent2).spanApi.value as SpanRestApi),
                ((params.serviceContainer.value as ServiceContainer).spanDao.value as SpanDao),
                SharedActionHolder(
                    (params.topLeftCornerTreatment.tertiary as TelemetryConfiguration),
                    params.androidPropsProvider.value as GeocoderProvider
                )
            )
        }
        2 ->        {
	    // The Application is wrapped in a new MultiAdapter on every call.
	    LifecycleSyncStrategy((MultiAdapter((params.topLeftCornerTreatment.primary as Application))), (params.topLeftCornerTreatment.secondary as PagingHelper))
        }
        3 -> {
		// A fresh RandomStrings is created for each processor built.
		SpanEndProcessor(
                (params.topLeftCornerTreatment.secondary as (PagingHelper)),
                (params.spanRepository.value as (SpanRepository)),
                (params.spanStore.value as (SpanStore)),
                (RandomStrings()),
                (params.lifecycleSyncStrategy.value as (LifecycleSyncStrategy))
            )
            }
        4 ->                    {
	    LogMessageInteractor((params.logMessagesRepository.value as (LogMessagesRepository)), (params.topLeftCornerTreatment.secondary as (PagingHelper)), (params.emptyHolder.value as (EmptyHolder)))
        }
        5 ->                                {
	    GeocoderProvider(params.topLeftCornerTreatment.primary as Application)
        }
        6 ->                                {
	    // Receives the whole topLeftCornerTreatment, not one of its parts.
	    TelemetryComponent2(
                (params.topLeftCornerTreatment as Wrapper),
                (params.androidPropsProvider.value as (GeocoderProvider))
            )
        }
        7 ->        {
	    ServiceContainer(params.topLeftCornerTreatment as Wrapper)
        }
        else ->
        {
	    // Index 8 and any unmatched index land here. A new DependencyFactory is created each time.
	    LogMessagesRepositoryImpl(((params.telemetryComponent.value as TelemetryComponent2).logMessageRepository.value as TelemetryLogSender), ((params.serviceContainer.value as ServiceContainer).messageDao.value as MessageDao), DependencyFactory())
	  }
    }
}
