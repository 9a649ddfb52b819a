/*
 * Provides a Context property that lazily builds one DataStore per delegate on first read and
 * returns that same instance afterwards. The kind of store depends on the secondary constructor
 * used. The name-and-corruption-handler form creates the store through SybeZaComponent2.create,
 * and the serializer form assembles a DataStore2. Creation uses double-checked locking on a
 * volatile field. Only the application context is passed on, so the Context the property is read
 * from is not kept.
 */
package app.support3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.k_2
import app.actor.DataStore2
import app.bridge6.EventBridge
import app.brokerage.DocumentsRepository
import app.coroutine.context.ContextScope
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.datastore.codec.SybeZaComponent2
import app.toggle.BelnoLorViewModel
import app.hints.ui.AppUtils
import app.screen.merge.AccessViaEmailCall
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * The private constructor keeps dataStoreType and serializer paired: serializer holds the
 * corruption handler for PREFERENCES and the EventBridge for TYPED, and the casts in getValue rely
 * on that pairing.
 */
internal class DataStoreDelegate private constructor(
    private val dataStoreType: Int,
    val fileName: String,
    private val serializer: Any?,
    private val produceMigrations: (Context) -> List<Any?>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, Any> {

    constructor(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Any?>?,
        produceMigrations: (Context) -> List<Any?>,
        scope: CoroutineScope,
    ) : this(PREFERENCES, name, corruptionHandler, produceMigrations, scope)

    /**
     * This form requires a ContextScope, which the scope cast in the TYPED branch depends on.
     */
    constructor(
        fileName: String,
        serializer: EventBridge,
        produceMigrations: (Context) -> List<Any?>,
        scope: ContextScope,
    ) : this(TYPED, fileName, serializer, produceMigrations, scope)

    /**
     * Volatile so that the unlocked read in getValue sees a store fully built by another thread.
     */
    @Volatile
    private var dataStore: DataStore<*>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): Any {
        val dataStore = this.dataStore

        if (dataStore == null) {
            // Checked again under the lock so that only one instance is ever created
            synchronized(lock) {
                var dataStore = this.dataStore

                if (dataStore == null) {
                    val appContext = thisRef.applicationContext

                    when (this.dataStoreType) {
                        TYPED -> {
                            // produceMigrations runs only once, on first access, and its list goes
                            // to k_2, whose result becomes the single migration.
                            dataStore = DataStore2(
                                serializerCall = BelnoLorViewModel(
                                    fileSystem = AccessViaEmailCall.fileSystem,
                                    openCodec = serializer as EventBridge,
                                    provide = DocumentsRepository(
                                        type = 6,
                                        context = appContext,
                                        delegate = this
                                    )
                                ),
                                migrations = listOf(k_2(produceMigrations(appContext), null, 8)),
                                appUtils = AppUtils(false),
                                scope = scope as ContextScope
                            )
                        }

                        else -> {
                            // Reached for every type other than TYPED, which the constructors
                            // limit to PREFERENCES; the migrations list is passed on as produced.
                            dataStore = SybeZaComponent2.create(
                                corruptionHandler = serializer as ReplaceFileCorruptionHandler<Any?>?,
                                migrations = produceMigrations(appContext),
                                scope = scope,
                                produceFile = DocumentsRepository(
                                    type = 9,
                                    context = appContext,
                                    delegate = this
                                )
                            )
                        }
                    }

                    this.dataStore = dataStore
                }

                // Cannot be null here: either another thread stored it before the lock was taken,
                // or it was just assigned.
                return dataStore!!
            }
        }

        return dataStore
    }

    companion object {

        private const val TYPED = 0
        private const val PREFERENCES = 1
    }
}
