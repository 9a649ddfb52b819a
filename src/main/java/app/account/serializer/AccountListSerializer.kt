/*
 * Decodes a JSON array of accounts, running AccountJsonTransformer on every element first.
 */
package app.account.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import ru.telvoro.businessmodel.account.Account

object AccountListSerializer : KSerializer<List<Account>> by ListSerializer(AccountJsonTransformer)
