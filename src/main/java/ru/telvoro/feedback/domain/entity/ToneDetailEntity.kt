package ru.telvoro.feedback.domain.entity

internal data class ToneDetailEntity(
    val header: String,
    val chips: List<ChipEntity>,
)
