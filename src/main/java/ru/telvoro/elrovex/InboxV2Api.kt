package ru.telvoro.elrovex

/**
 * InboxV2Api — публичный интерфейс модуля.
 */
interface InboxV2Api
