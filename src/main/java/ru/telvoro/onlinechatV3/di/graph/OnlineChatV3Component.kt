/*
 * Gives access to the chat API instance and a CoroutineScope alongside it.
 */
package ru.telvoro.onlinechatV3.di.graph

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.onlinechatV3.OnlineChatV3Api

interface OnlineChatV3Component {

    val api: OnlineChatV3Api

    val scope: CoroutineScope
}
