/*
 * Supplies ten fixed parameter sets for the delivery chat screen preview, and the Compose tooling
 * renders one variant per list entry. Each set is built by copying the DefaultDeliveryStates
 * values and overriding a few fields. The sets run in this order: chatState true; chatState false
 * with pagination; typed text; voice input; stub messages, alone and then with pinned and inactive
 * variants; file messages from the user and from the operator; and finally a visible entry point.
 */
package ru.telvoro.brivilix3.screenshottesting.screen

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.ui.stub.ChatsStubData

/**
 * The list order fixes the order of the generated variants, so inserting or removing an entry
 * shifts the index of every later one. Each entry replaces history with a copy of the default.
 * Other fields keep their default values unless the entry sets them. Entries that pass no
 * textInputState or flags keep the default input, isActive true and isPinned false. The
 * voice-input entry pairs isVoiceInput true with the KEYBOARD action button, while the typed-text
 * entry uses SEND. The fifth to seventh entries share the same message list and differ only in
 * isPinned or isActive, so each of those renders isolates one flag.
 */
internal class DeliveryChatScreenRootPreviewProvider :
    CollectionPreviewParameterProvider<DeliveryChatScreenRootPreviewParams>(
        listOf(
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = true
                )
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = true
                )
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = true
                ),
                textInputState = DefaultDeliveryStates.textInput.copy(
                    text = "Some text",
                    actionButton = TextInputStore.ActionButton.SEND
                )
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = true
                ),
                textInputState = DefaultDeliveryStates.textInput.copy(
                    slideProgress = 7.5f,
                    text = "Voice input",
                    actionButton = TextInputStore.ActionButton.KEYBOARD,
                    isVoiceInput = true
                )
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = false,
                    messages = ChatsStubData.messagesList
                )
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = false,
                    messages = ChatsStubData.messagesList
                ),
                isPinned = true
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = false,
                    messages = ChatsStubData.messagesList
                ),
                isActive = false
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = false,
                    messages = ChatsStubData.messagesListWithFilesUser
                )
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isPaginationAvailable = false,
                    messages = ChatsStubData.messagesListWithFilesOperator
                )
            ),
            DeliveryChatScreenRootPreviewParams(
                historyState = DefaultDeliveryStates.history.copy(
                    chatState = false,
                    isEntryPointVisible = true,
                    isPaginationAvailable = false
                )
            )
        )
    )
