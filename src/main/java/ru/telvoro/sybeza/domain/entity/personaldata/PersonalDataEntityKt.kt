/*
 * True when birth date, birth place, mobile phone and name are all non-null; email and previous
 * name aren't checked.
 */
@file:JvmName("PersonalDataEntityKt")

package ru.telvoro.sybeza.domain.entity.personaldata

val PersonalDataEntity.isPersonalDataFilled: Boolean
    get() =
        listOf(birthDate, birthPlace, mobilePhone, nameRU)
            .all { it != null }
