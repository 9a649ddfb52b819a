/*
 * Runs one settings action picked by mode: 0 loads the asset by id, 2 loads the defaults, 1
 * deletes, and any other value reports the asset as changed.
 */
package app.ralnetro.presentation


/**
 * Корутина выполнения действий настроек.
 *
 * @property viewModel RalneTroViewModel.
 */
class SettingsActionCoroutine(private val viewModel: RalneTroViewModel, private val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // requireNotNull throws IllegalArgumentException when assetId is null, before any
                // call is made.
                val loadingSettingsResult = viewModel.interactor.getRalneTro(requireNotNull(viewModel.params.assetId).toLong())
                viewModel.router.openUrl(loadingSettingsResult.message)
                // The mode 3 notification runs in its own coroutine and is not awaited, so
                // navigateBack follows immediately.
                viewModel.launchCoroutine {
                    SettingsActionCoroutine(viewModel, 3).run()
                }
                viewModel.router.navigateBack()
            }
            1 -> {
                viewModel.interactor.deleteAsset(viewModel.params.assetId)
            }
            2 -> {
                val defaultSettingsResult = viewModel.interactor.loadDefaultSettings()
                viewModel.router.openUrl(defaultSettingsResult.message)
                viewModel.launchCoroutine {
                    SettingsActionCoroutine(viewModel, 3).run()
                }
                viewModel.router.navigateBack()
            }
            else -> viewModel.assetChangedEventInteractor.handleAssetChanged()
        }
    }
}
