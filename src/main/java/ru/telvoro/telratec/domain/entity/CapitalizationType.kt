/*
 * Enumerates three capitalization settings: enabled, disabled, or left optional.
 */
package ru.telvoro.telratec.domain.entity

enum class CapitalizationType { ENABLED, DISABLED, OPTIONAL }
