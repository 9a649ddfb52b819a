package ru.telvoro.personinfo.infrastructure.provider

import java.io.File

interface AssetsFileProvider {
    /**
     * Both loads suspend: loadAsset gives the cached copy's path, loadAssetFile the cached file.
     */
    suspend fun loadAsset(): String
    suspend fun loadAssetFile(): File
}
