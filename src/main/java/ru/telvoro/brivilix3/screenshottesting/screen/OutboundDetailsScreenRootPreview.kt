package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage

/**
 * The URL is unused, so every image renders as the same stub regardless of the address.
 */
@Composable
private fun renderImagePreview(@Suppress("UNUSED_PARAMETER") imageUrl: ChatMediaUrl) {
  StubImage()
}

@Composable
private fun renderAvatarPreview(@Suppress("UNUSED_PARAMETER") avatarUrl: String) {
  StubAvatar()
}
