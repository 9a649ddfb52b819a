package ru.telvoro.sso.domain.entity

internal data class RefreshTokenEntity(val value: String)
