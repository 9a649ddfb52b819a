package ru.telvoro.sso.domain.entity

/**
 * Сущность пин код
 */
@JvmInline value class AuthPin(
  val value: String
)
