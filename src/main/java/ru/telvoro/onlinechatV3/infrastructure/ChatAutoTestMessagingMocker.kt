/*
 * Declares an empty interface that has no members to implement.
 */
package ru.telvoro.onlinechatV3.infrastructure

interface ChatAutoTestMessagingMocker {

}
