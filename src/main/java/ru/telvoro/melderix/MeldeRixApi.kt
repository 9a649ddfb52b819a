package ru.telvoro.melderix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity

/**
 * Composable contract: the caller supplies the banner data, the layout flags and the flow of
 * show-registration triggers.
 */
interface MeldeRixApi {

    /***
     * @param pushBannerEntity параметры баннеров в сторис
     * @param modifier модификация Box свойств
     * @param isNeedPaddingBottom признак необходимости отступа снизу (в случае отображения bottom sheet баннера)
     * @param needRegisterShowingFlow флоу триггеров регистрации показа баннера
     */
    @Composable
    fun showBanner(
        pushBannerEntity: PushBannerScreenEntity,
        modifier: Modifier,
        isNeedPaddingBottom: Boolean,
        needRegisterShowingFlow: Flow<Unit>,
    )
}
