/*
 * Two-state status of an ESIA permission: active or rejected.
 */
package ru.telvoro.talsara.domain.entity

enum class EsiaPermissionStatusEntity { ACTIVE, REJECTED }
