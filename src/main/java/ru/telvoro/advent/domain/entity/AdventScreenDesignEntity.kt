/*
 * Describes an advent screen's texts and one flag as a kotlinx-serializable data class, where each
 * localized text is encoded through LocalizedStringSerializer.
 */
package ru.telvoro.advent.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.advent.infrastructure.LocalizedString
import advent.serializers.LocalizedStringSerializer

/**
 * The serializer annotation is placed on every LocalizedString property. Only prizesBlockHeader
 * and noPrizesHeader may be null.
 */
@Serializable
data class AdventScreenDesignEntity(
	@Serializable(LocalizedStringSerializer::class)
	val screenHeader: LocalizedString,
	@Serializable(LocalizedStringSerializer::class)
	val screenSubheader: LocalizedString,
	val rulesExist: Boolean,
	@Serializable(LocalizedStringSerializer::class)
	val cardBlockHeader: LocalizedString,
	@Serializable(LocalizedStringSerializer::class)
	val prizesBlockHeader: LocalizedString?,
	@Serializable(LocalizedStringSerializer::class)
	val noPrizesHeader: LocalizedString?,
	@Serializable(LocalizedStringSerializer::class)
	val allCardsHeader: LocalizedString,
	@Serializable(LocalizedStringSerializer::class)
	val allCardsSubheader: LocalizedString
)
