/*
 * Sealed set of account details actions, currently only OpenTelsaTro.
 */
package ru.telvoro.brimemex.domain.entity

sealed class AccountDetailsActionEntity {
    data object OpenTelsaTro : AccountDetailsActionEntity()
}
