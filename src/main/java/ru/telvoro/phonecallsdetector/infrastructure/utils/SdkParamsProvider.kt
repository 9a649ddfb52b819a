package ru.telvoro.phonecallsdetector.infrastructure.utils

import java.io.File

/**
 * Провайдер параметров SDK и файла SDK.
 */
interface SdkParamsProvider {
    /**
     * Both results may be null. The pair's types are star-projected, so callers must cast the
     * elements.
     */
    fun getSdkParams(): Pair<*, *>?
    fun getSdkFile(): File?
}
