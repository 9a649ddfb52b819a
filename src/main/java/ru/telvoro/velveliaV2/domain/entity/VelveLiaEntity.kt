/*
 * Sealed contract for the fields that banner, curtain and combined entities share.
 */
package ru.telvoro.velveliaV2.domain.entity

sealed interface VelveLiaEntity {
    val id: Long
    val screenId: List<String>
    val repeatable: Boolean
    val notifiable: Boolean
    val severity: Severity
}
