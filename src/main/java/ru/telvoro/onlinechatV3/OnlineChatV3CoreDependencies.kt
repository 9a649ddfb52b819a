/*
 * Empty marker interface with no members to implement.
 */
package ru.telvoro.onlinechatV3

interface OnlineChatV3CoreDependencies
