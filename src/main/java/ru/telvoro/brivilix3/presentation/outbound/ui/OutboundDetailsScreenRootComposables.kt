/*
 * Builds composable lambdas that draw the root screen from fixed stub data. Each one starts from
 * the shared stub state and overrides fields with copy(), so fields left unset keep whatever the
 * stub holds. Each one passes the same avatar and image stub slots. The lambdas cover three cases:
 * loading, messages from the other side next to a date header, and messages sent by the user. Two
 * lambdas with no-op bodies match the avatar and image slot types.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui

import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage

/**
 * Takes a string and emits nothing, matching a slot of that shape.
 */
internal val renderNoopAvatar: @Composable (String) -> Unit = { }

/**
 * Takes a media URL and emits nothing.
 */
internal val renderNoopImage: @Composable (ChatMediaUrl) -> Unit = { }

/**
 * Sets only isLoading to true and leaves the stub's messages and visibility flags as they are.
 */
internal val renderState3: @Composable () -> Unit = {
    OutboundDetailsScreenRoot(
        state = OutboundDetailsScreenStubs.state.copy(
            isLoading = true
        ),
        avatarStubContent = { StubAvatar() },
        imageStubContent = { StubImage() }
    )
}

/**
 * Turns loading off and shows content with two incoming messages. The one with id 1 is marked
 * last, and the one with id 2 carries stub media and keyboard actions. The header takes
 * LocalDateTime.now(), so its date differs on every run while isToday stays true.
 */
internal val renderState4: @Composable () -> Unit = {
    OutboundDetailsScreenRoot(
        state = OutboundDetailsScreenStubs.state.copy(
            isLoading = false,
            isContentVisible = true,
            messages = listOf(
                OutboundDetailsScreenStubs.message.copy(
                    text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                    isLast = true,
                    id = 1
                ),
                OutboundDetailsScreenStubs.message.copy(
                    text = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
                    media = OutboundDetailsScreenStubs.media,
                    keyboard = OutboundDetailsScreenStubs.actions,
                    id = 2
                ),
                ChatsContentItem.Header(
                    date = LocalDateTime.now(),
                    text = "Сегодня",
                    isToday = true
                )
            )
        ),
        avatarStubContent = { StubAvatar() },
        imageStubContent = { StubImage() }
    )
}

/**
 * Both messages are marked as sent by the user with a tail. The message with id 1 is last, and
 * only the one with id 2 carries media. This state adds no header.
 */
internal val renderState5: @Composable () -> Unit = {
    OutboundDetailsScreenRoot(
        state = OutboundDetailsScreenStubs.state.copy(
            isLoading = false,
            isContentVisible = true,
            messages = listOf(
                OutboundDetailsScreenStubs.message.copy(
                    text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                    isSentByUser = true,
                    hasTail = true,
                    isLast = true,
                    id = 1
                ),
                OutboundDetailsScreenStubs.message.copy(
                    text = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
                    media = OutboundDetailsScreenStubs.media,
                    isSentByUser = true,
                    hasTail = true,
                    id = 2
                )
            )
        ),
        avatarStubContent = { StubAvatar() },
        imageStubContent = { StubImage() }
    )
}
