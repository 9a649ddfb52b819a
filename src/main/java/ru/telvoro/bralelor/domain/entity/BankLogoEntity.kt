package ru.telvoro.bralelor.domain.entity

/** Сущность для отображения логотипа банка */
data class BankLogoEntity(val color: String?, val url: String?)
