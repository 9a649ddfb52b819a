/*
 * Defines default language codes, with the top-level declarations compiled into a JVM class named
 * VelveLiaEntityKt.
 */
@file:JvmName("VelveLiaEntityKt")

package ru.telvoro.velveliaV2.domain.entity

const val ENGLISH_LANG_CODE_DEFAULT = "en"

const val RUSSIAN_LANG_CODE_DEFAULT = "ru"

val ENGLISH_LANG_CODES = listOf("us", ENGLISH_LANG_CODE_DEFAULT)
