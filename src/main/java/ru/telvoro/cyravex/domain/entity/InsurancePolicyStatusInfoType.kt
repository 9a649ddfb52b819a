/*
 * Serializable status-info level that decodes only from Info, Warning or None.
 */
package ru.telvoro.cyravex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class InsurancePolicyStatusInfoType {
    Info, Warning, None
}
