/*
 * Lists five app bar cases for the chat app bar preview. The first four cover both client types,
 * RONLINE and RBO, each with and without a back button, all with the title shown and
 * StubData.actionModeInactive. With two UI modes, the five entries give ten images.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData

/**
 * The last entry is the only one using StubData.actionMode with the title hidden, so that action
 * mode layout is checked for RONLINE with a back button only.
 */
class ChatAppBarPreviewProvider: CollectionPreviewParameterProvider<ChatAppBarPreviewParams>(
    listOf(
        ChatAppBarPreviewParams(
            actionMode = StubData.actionModeInactive,
            client = ClientType.RONLINE,
            showTitle = true,
            showBackButton = false,
        ),

        ChatAppBarPreviewParams(
            actionMode = StubData.actionModeInactive,
            client = ClientType.RONLINE,
            showTitle = true,
            showBackButton = true,
        ),

        ChatAppBarPreviewParams(
            actionMode = StubData.actionModeInactive,
            client = ClientType.RBO,
            showTitle = true,
            showBackButton = false,
        ),

        ChatAppBarPreviewParams(
            actionMode = StubData.actionModeInactive,
            client = ClientType.RBO,
            showTitle = true,
            showBackButton = true,
        ),


        ChatAppBarPreviewParams(
            actionMode = StubData.actionMode,
            client = ClientType.RONLINE,
            showTitle = false,
            showBackButton = true,
        ),
    ),
)
