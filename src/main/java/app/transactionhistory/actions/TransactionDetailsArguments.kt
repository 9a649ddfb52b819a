/*
 * Reads one typed value from a TransactionDetailsFragment's arguments bundle, picked by an integer
 * kind, so each argument can be handed out as a () -> T supplier. Kinds 1 and 4 throw
 * IllegalArgumentException when the value is missing or of another type, and the other kinds yield
 * null when the key is missing.
 */
package app.transactionhistory.actions

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionDetailsFragment

class TransactionDetailsArguments<T>(
    private val receiver: TransactionDetailsFragment,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> receiver.requireArguments().get("argument_entity") as TransactionEntity? as T
        1 -> (receiver.requireArguments().get("argument_position") as? Int
            ?: throw IllegalArgumentException("No value found by key: argument_position. Check argument KEY and value type")) as T
        2 -> receiver.requireArguments().get("argument_banner_s_entity") as ElbeVelEntity? as T
        3 -> receiver.requireArguments().get("argument_calendar_used") as Boolean? as T
        4 -> (receiver.requireArguments().get("argument_transaction_list_config") as? TransactionListConfig
            ?: throw IllegalArgumentException("No value found by key: argument_transaction_list_config. Check argument KEY and value type")) as T
        5 -> receiver.requireArguments().getString("argument_id_type", null) as T
        else -> receiver.requireArguments().getString("argument_id_value", null) as T
    }
}
