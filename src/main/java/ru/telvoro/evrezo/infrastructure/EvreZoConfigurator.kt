/*
 * Declares suspending engine preparation for a recognition type, a configure step, and getters for
 * the engine type and three sessions, each of which may be null.
 */
package ru.telvoro.evrezo.infrastructure

import com.smartengines.code.CodeEngineSession
import com.smartengines.id.IdSession
import engine.EngineSession
import ru.telvoro.businessmodel.recognize.RecognitionEngineType
import ru.telvoro.businessmodel.recognize.RecognitionType

interface EvreZoConfigurator {
    suspend fun prepareEngine(recognitionType: RecognitionType)

    fun configure()

    fun getEngineType(): RecognitionEngineType
    fun getEngineSession(): EngineSession?
    fun getIdSession(): IdSession?
    fun getCodeSession(): CodeEngineSession?
}
