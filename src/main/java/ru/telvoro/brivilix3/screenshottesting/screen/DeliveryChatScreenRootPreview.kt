package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage

/**
 * The avatar URL is ignored, so every call draws the same stub whatever address is passed.
 */
@Composable
private fun renderAvatarPreview(@Suppress("UNUSED_PARAMETER") avatarUrl: String) {
  StubAvatar()
}

@Composable
private fun renderImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: ChatMediaUrl) {
  StubImage()
}
