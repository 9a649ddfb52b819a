package ru.telvoro.sso.domain.entity

internal data class RecoverByEmailEntity(
    val email: String,
    val mfaToken: String,
)
