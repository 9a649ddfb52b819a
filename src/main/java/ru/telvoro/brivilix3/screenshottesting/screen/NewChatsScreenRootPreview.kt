package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubSquircle

/**
 * The URL is ignored, so the same stub is drawn for every avatar.
 */
@Composable
private fun renderAvatarPreview(@Suppress("UNUSED_PARAMETER") avatarUrl: String) {
  StubAvatar()
}

@Composable
private fun renderImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: ChatMediaUrl) {
  StubImage()
}

/**
 * Internal, unlike the avatar and image helpers here, so other files in this module can call it.
 */
@Composable
internal fun renderSquirclePreview(@Suppress("UNUSED_PARAMETER") backgroundUrl: String) {
  StubSquircle()
}

@Composable
internal fun renderStringImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: String) {
  StubImage()
}
