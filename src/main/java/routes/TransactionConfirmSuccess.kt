/*
 * Navigation route carrying a TransactionConfirmSuccessModel, encoded and decoded with
 * kotlinx.serialization.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessModel
import ru.telvoro.cytelix.presentation.navigation.Route

/**
 * The serial name fixes the encoded identity of this route even though the class itself is
 * declared in package routes.
 */
@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.TransactionConfirmSuccess")
data class TransactionConfirmSuccess(
    val successModel: TransactionConfirmSuccessModel
): Route
