/*
 * Saves the chosen address as the registration-address draft portion and shows loading while it
 * works. For the registration address type it also deletes the cached address input. It then
 * copies the passport data with the new address and opens the next screen with it. The steps run
 * in this order, and loading is turned off only after navigation.
 */
package app.address

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormInputCacheKeyEntity
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.repo.FormInputCacheRepository
import ru.telvoro.talsara.presentation.model.ChooseAddressType

/**
 * Saves the chosen address to the draft and opens the next screen.
 */
internal class SaveRegistrationAddressLambda(
    private val presenter: ChooseAddressViewModel,
    private val address: FormAddressEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.setLoading(true)

        // The draft is saved for every address type, before the cache check below.
        presenter.draftInteractor.savePortion(DraftDataPortionEntity.RegistrationAddress(address))
        // Очищаем кэш введенных данных
        if (presenter.addressType == ChooseAddressType.REGISTRATION_ADDRESS) {
            // The repository and key are cast to their concrete types, so delete receives the
            // cache entry for this address form.
            val inputCache = presenter.addressInputCacheInteractor
            (inputCache.repository as FormInputCacheRepository).delete(inputCache.key as FormInputCacheKeyEntity)
        }

        // Переход на следующий экран с сохраненным адресом
        val passportData = presenter.passportData.copy(
            address = address,
        )

        // Passes the copied passport data, so the presenter's own passportData keeps its old
        // address.
        presenter.router.openChooseAddress(
            personalData = presenter.personalData,
            passportData = passportData,
        )
        presenter.setLoading(false)
    }
}
