package ru.telvoro.personinfo.infrastructure.provider

interface AssetsFileProvider {
    /**
     * Both loads suspend and return Any; callers must check the actual type.
     */
    suspend fun loadFile(): Any
    suspend fun loadFileContent(): Any
}
