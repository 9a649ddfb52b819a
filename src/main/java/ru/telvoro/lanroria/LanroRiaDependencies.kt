/*
 * Gathers the eight action interfaces the module depends on. Each getter returns one of them, so a
 * single object hands over every host service.
 */
package ru.telvoro.lanroria

interface LanroRiaDependencies {
    fun getIxberixDependency(): IxberixActions
    fun getDadataDependency(): DadataActions
    fun getPdfDependency(): PdfViewerActions
    fun getAppDependency(): AppActions
    fun getUpdateDependency(): UpdateActions
    fun getNetworkDependency(): NetworkActions
    fun getConfigsDependency(): ConfigsActions
    fun getAmplitudeDependency(): AmplitudeActions
}
