/*
 * Fixes CoreMapper's types to turn a nullable list of nullable Accounts into a non-null list of
 * AccountModel.
 */
package ru.telvoro.valnodexV2.presentation.mapper

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valnodexV2.presentation.model.transfer.AccountModel

interface AccountToAccountModelMapper : CoreMapper<List<Account?>?, List<AccountModel>>
