/*
 * Defines one stateless item type, so every use is the same delegate-adapter list entry.
 */
package ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks

import ru.telvoro.compositeadapter.DelegateAdapter

data object AnotherBankModel : DelegateAdapter.ItemType
