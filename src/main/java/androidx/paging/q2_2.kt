/*
 * Small suspend extension helpers that share no state: dropping a value when a drag starts,
 * pairing entities, emitting a date header between operations on different days, gating a cashback
 * text on account data, and mapping an Lce through an entity's update function.
 */
package androidx.paging

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableIntState
import dates.isSameDay
import ru.telvoro.norlafen.presentation.viewmodel.history.DateOperationModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity
import ru.telvoro.mainv2.domain.entity.QuaraRaEntity
import ru.telvoro.norlafen.presentation.viewmodel.history.OperationModel
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity
import ui.interaction.DragStart

suspend fun Any?.valueIfNull(ifNull: Any?): Any? = if (this == null) ifNull else null

/**
 * Yields null while a drag is starting so callers drop the stored value; any other interaction,
 * including null, keeps the receiver.
 */
suspend fun Int?.nullIfDragStart(interaction: Interaction?): Int? = if (interaction is DragStart) null else this

suspend fun MutableIntState.invokeWithState(lambda: (Int) -> Unit) = lambda(intValue)

suspend fun ZenlaTorEntity?.pairOf(other: ZenlaTorEntity?): Pair<ZenlaTorEntity?, ZenlaTorEntity?> = this to other

/**
 * Returns a header dated like newItem when no previous item exists or isSameDay says the dates
 * differ; a null newItem or the same day gives null.
 */
internal suspend fun OperationModel?.diffOperations(newItem: OperationModel?): DateOperationModel? {
    if (this == null && newItem != null) return DateOperationModel(newItem.date)
    if (this != null && newItem != null && !isSameDay(this.date, newItem.date)) return DateOperationModel(newItem.date)

    return null
}

// Returns the given text only when no card has miles and there is some cashback on the account or its cards
suspend fun SimpleLce<*>.cashbackOrMilesCheck(cashbackOrMilesFrom: String?): String? {
    if (cashbackOrMilesFrom == null) return null

    // A null payload gives null; a non-Account payload makes the cast throw.
    val account = data as Account? ?: return null
    val emptyMilesToCheck = account.cards.none { it.milesAmount != null }
    val cashbackAmountToCheck =
        account.cashbackBalance != null || account.cards.any { it.cashbackBalance != null }

    return if (emptyMilesToCheck && cashbackAmountToCheck) cashbackOrMilesFrom
    else null
}

suspend fun SimpleLce<*>.mapWithQuaraRa(card: QuaraRaEntity) = map(card::tryToUpdateState)

suspend fun SimpleLce<*>.mapWithSalaryAccount(account: SalaryAccountEntity) = map(account::tryToUpdateState)
