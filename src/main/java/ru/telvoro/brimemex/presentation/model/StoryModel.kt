/*
 * Immutable availability flag, story identifier and two banner texts, with value equality and
 * copy.
 */
package ru.telvoro.brimemex.presentation.model

data class StoryModel(
    val isAvailable: Boolean,
    val storyId: String,
    val bannerTitleText: String,
    val bannerSubtitleText: String,
)
