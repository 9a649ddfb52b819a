/*
 * HTTP verbs the chat API mock can match requests by.
 */
package ru.telvoro.brivilix3.external

enum class ChatHttpMethod {
    GET,
    POST,
    PATCH,
    DELETE,
    PUT
}
