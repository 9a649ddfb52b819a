/*
 * Sets up the native recognition engines and keeps one prepared engine, settings object and
 * session for the app to use. configure only launches its work on the app scope, so it returns
 * before the native libraries are loaded. prepareEngine then builds either the code engine or the
 * ID engine with its settings and session, chosen by the recognition type. getEngineType and the
 * session getters read the fields that prepareEngine filled. The Mutex from getEngineSession is
 * what recognition callers lock around a session.
 */
package app.recognition

import android.content.Context
import app.dispatch9.CoroutinesDispatcherProvider
import app.evrezo.EvreZoStringRes
import com.smartengines.code.CodeEngine
import com.smartengines.code.CodeEngineSession
import com.smartengines.code.CodeEngineSessionSettings
import com.smartengines.id.IdEngine
import com.smartengines.id.IdSession
import com.smartengines.id.IdSessionSettings
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import ru.telvoro.businessmodel.recognize.RecognitionEngineType
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.evrezo.infrastructure.EvreZoConfigurator
import timber.log.Timber

class EvreZoConfiguratorImpl(
    private val context: Context,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val appScope: CoroutineScope,
) : EvreZoConfigurator {

    /**
     * Handed out by getEngineSession so callers can serialize use of the current session; this
     * class never takes it itself.
     */
    private val lock = Mutex()

    private var idEngine: IdEngine? = null
    private var idSessionSettings: IdSessionSettings? = null
    private var idSession: IdSession? = null

    private var codeEngine: CodeEngine? = null
    private var codeSessionSettings: CodeEngineSessionSettings? = null
    private var codeSession: CodeEngineSession? = null

    /**
     * Failures are only logged, and nothing here makes a later prepareEngine wait for this
     * launched work to finish.
     */
    override fun configure() {
        appScope.launch(dispatchers.defaultDispatcher) {
            try {
                // The shared C++ runtime is loaded first, and each engine library is loaded before
                // its Initialise call.
                System.loadLibrary("c++_shared")
                System.loadLibrary("engine.id")
                IdEngine.Initialise()
                System.loadLibrary("engine.code")
                CodeEngine.Initialise()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override suspend fun prepareEngine(type: RecognitionType) {
        withContext(dispatchers.defaultDispatcher) {
            // CODE selects the code engine; every other recognition type goes to the ID engine.
            if (type == RecognitionType.CODE) {
                prepareCodeEngine(type)
            } else {
                prepareIdEngine(type)
            }
        }
    }

    private fun prepareCodeEngine(type: RecognitionType) {
        // Each call replaces the engine, settings and session, and each document type of the
        // recognition type is enabled as an option set to "true".
        codeEngine = CodeEngine.CreateFromEmbeddedBundle(true)
        codeSessionSettings = codeEngine?.GetDefaultSessionSettings()
        for (documentType in type.documentTypes) {
            codeSessionSettings?.SetOption(documentType, "true")
        }
        codeSession = codeEngine?.SpawnSession(
            codeSessionSettings,
            context.getString(EvreZoStringRes.startidreader_sign)
        )
    }

    private fun prepareIdEngine(type: RecognitionType) {
        // The bundle asset is read fully into memory and copied through a ByteArrayOutputStream
        // before the bytes reach IdEngine.Create.
        val bundleBytes = context.assets.open(
            "data" + File.separator + "bundle_passport_registration.se"
        ).use { it.readBytes() }
        val outputStream = ByteArrayOutputStream()
        outputStream.use { it.write(bundleBytes) }
        idEngine = IdEngine.Create(outputStream.toByteArray())
        idSessionSettings = idEngine?.CreateSessionSettings()
        for (documentType in type.documentTypes) {
            idSessionSettings?.AddEnabledDocumentTypes(
                documentType
            )
        }

        idSession = idEngine?.SpawnSession(
            idSessionSettings,
            context.getString(EvreZoStringRes.startidreader_sign)
        )
    }

    /**
     * Having both engines prepared is treated as an error, and having neither throws as well.
     */
    override fun getEngineType(): RecognitionEngineType {
        codeEngine?.let {
            if (idEngine != null) error("Recognition of two different engines in single session is not supported")
            return RecognitionEngineType.CODE
        } ?: run {
            idEngine?.let {
                return RecognitionEngineType.ID
            } ?: error("No engine is initialized")
        }
    }

    /**
     * Throws IllegalStateException until prepareEngine has built an ID session.
     */
    override fun getIdSession(): IdSession {
        return idSession ?: error("idSession not initialized")
    }

    /**
     * Throws IllegalStateException until prepareEngine has built a code session.
     */
    override fun getCodeSession(): CodeEngineSession {
        return codeSession ?: error("codeSession not initialized")
    }

    override fun getEngineSession() = lock
}
