/*
 * Wraps one target object behind RxJava Function and Consumer, the AndroidX insets listener, the
 * map cluster-click listener and the datatransport Transformer, so one class can be handed to any
 * of these APIs. The integer kind picks, in accept and apply, which cast of target is invoked and
 * what result type is expected. The insets and cluster methods ignore kind and assume an
 * InsetsHolder or GoogleMap target. A kind that does not match its target fails with
 * ClassCastException only when the callback is first called, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages.repository

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.android.datatransport.Transformer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.renberel.renberel.data.stores.DefaultStore
import androidx.core.view.WindowInsetsCompat
import app.animation7.ErrorDelegate
import app.core.util.MappingFunction
import app.ui.dispatch2.InsetsHolder
import app.ui.dispatch2.InsetsObserver
import certificatecreate.ui.StateUpdaterFunction
import app.messages.database.DataSourceFunction
import app.messages.database.DataSourceMapper
import ru.telvoro.carddelivery.gms.presentation.model.MapClusterItem
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment
import ru.telvoro.torririo.domain.entity.DialogEntity
import app.color2.Insets2

// Adapts a wrapped target to several callback interfaces; [kind] selects how the target is used.
class DelegatingCallback(
    val target: Any,
    val kind: Int,
) : Function<Any?, Any?>, Consumer<Any?>, OnApplyWindowInsetsListener,
    ClusterManager.OnClusterClickListener<MapClusterItem>, Transformer<Any?, Any?> {

    /**
     * The fragment argument is not stored. Kind 20 is handled by neither accept nor apply, so
     * their fallback branches would cast the GoogleMap to RepositoryErrorHandler or
     * DataSourceMapper and throw; only onClusterClick works for this instance.
     */
    constructor(fragment: PointSelectionFragment, map: GoogleMap) : this(map, 20)

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val view = target as InsetsHolder
        val observers = view.observers
        val windowInsetsCompat = insets.a
        val newSystemWindowInsets =
            Insets2.b(windowInsetsCompat.g(519), windowInsetsCompat.g(64))
        val newDrawingCacheColor =
            Insets2.b(windowInsetsCompat.h(519), windowInsetsCompat.h(64))
        // Observers are notified only when either computed value differs from the one held, so
        // repeated identical insets cause no callbacks; the incoming insets are returned unchanged
        // in every case.
        if (newSystemWindowInsets != view.insets || newDrawingCacheColor != view.insetsIgnoringVisibility) {
            view.insets = newSystemWindowInsets
            view.insetsIgnoringVisibility = newDrawingCacheColor
            // Walking from the last index down means an observer that removes itself during
            // onInsetsChanged does not cause an unvisited entry to be skipped; each observer gets
            // both new values before its callback runs.
            for (i in observers.size - 1 downTo 0) {
                val observer = observers[i] as InsetsObserver
                observer.insets = newSystemWindowInsets
                observer.insetsIgnoringVisibility = newDrawingCacheColor
                observer.onInsetsChanged()
            }
        }
        return insets
    }

    override fun onClusterClick(cluster: Cluster<MapClusterItem>?) {
        val googleMap = target as GoogleMap
        // A null cluster throws here. An empty cluster makes build() throw IllegalStateException,
        // because no point was included. For two items the bounds cover both positions, and the
        // camera animates to fit them with 100 pixels of padding.
        val items = cluster!!.items
        val builder = LatLngBounds.builder()
        items.forEach { builder.include(it.position) }
        val bounds = builder.build()
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    /**
     * Kinds 3 and 10 both reach EmitterCallback, and 4 and 11 both reach ErrorDelegate. Every kind
     * not listed here is treated as a RepositoryErrorHandler, and its result is dropped.
     */
    override fun accept(event: Any?) {
        when (kind){
            11 -> (target as ErrorDelegate).invoke(event)
            1 -> (target as DialogMessagesCallback).invoke(event)
            3 -> (target as EmitterCallback).invoke(event)
            4 -> (target as ErrorDelegate).invoke(event)
            5 -> (target as MappingFunction).invoke(event)
            6 -> (target as MappingFunction).invoke(event)
            10 -> (target as EmitterCallback).invoke(event)
            else -> (target as RepositoryErrorHandler).invoke(event)
        }

    }

    /**
     * Each branch casts target by kind and also casts the returned value to the source or
     * collection type the caller expects, so a wrong return type fails here rather than later in
     * the stream. Unlisted kinds such as 1 or 3 fall to DataSourceMapper and must yield a
     * SingleSource.
     */
    override fun apply(dto: Any?): Any? {
        val result =  when (kind){
            0 -> (target as RepositoryFunction).invoke(dto) as CompletableSource
            12 -> (target as RepositoryErrorHandler).invoke(dto) as SingleSource<*>
            2 -> (target as RepositoryFunction).invoke(dto) as SingleSource<*>
            7 -> (target as RepositoryFunction).invoke(dto) as SingleSource<*>
            8 -> (target as RepositoryFunction).invoke(dto) as CompletableSource
            9 -> (target as RepositoryFunction).invoke(dto) as CompletableSource
            13 -> (target as RepositoryErrorHandler).invoke(dto) as SingleSource<*>
            14 -> (target as RepositoryErrorHandler).invoke(dto) as SingleSource<*>
            15 -> (target as RepositoryErrorHandler).invoke(dto) as SingleSource<*>
            17 -> (target as RepositoryErrorHandler).invoke(dto) as SingleSource<*>
            18 -> (target as MappingFunction).invoke(dto) as Iterable<*>
            21 -> {
                val logger = target as EventGDTLogger
                val event = dto as SessionEvent
                // Kind 21 encodes the session event with the sessions JSON encoder and hands on
                // its UTF-8 bytes.
                val json = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                event.eventType.name
                json.toByteArray(Charsets.UTF_8)
            }
            // Kind 22 returns the target's result without any cast.
            22 -> (target as DefaultStore.GetNullSafe).b(dto)
            24 -> {(target as DataSourceFunction).invoke(dto) as SingleSource<*>}
            25 -> {(target as DataSourceFunction).invoke(dto) as CompletableSource}
            26 -> {(target as DataSourceMapper).invoke(dto) as List<*>}
            23 -> {(target as StateUpdaterFunction).invoke(dto) as List<*>}
            27 -> { (target as DataSourceMapper).invoke(dto) as SingleSource<*> }
            28 -> { (target as DataSourceMapper).invoke(dto) as DialogEntity }
            else -> {(target as DataSourceMapper).invoke(dto) as SingleSource<*>}
        }
        return result
    }
}
