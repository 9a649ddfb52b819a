package galvitra.presentation

import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.productrenamev2.domain.entity.ProductToRenameEntity

/**
 * Renames the product, shows the interactor's message as a top notification and navigates back
 * whatever the result.
 */
internal suspend fun GalviTraViewModel.renameProductCoroutine(
    product: ProductToRenameEntity,
    productNewName: String
) {
    // The caller's completion lambda resets this flag to false.
    updateState { it.copy(isLoading = true) }
    val result = interactor.renameProduct(product, productNewName)
    notificationInteractor.show(TopNotification(text = result.message, duration = Notification.Duration.Normal))
    router.navigateBack()
}
