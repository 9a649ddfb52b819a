/*
 * Declares a public infrastructure interface that declares no members of its own.
 */
package ru.telvoro.talsara.infrastructure

interface LocationHandler
