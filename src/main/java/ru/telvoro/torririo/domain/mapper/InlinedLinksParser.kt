package ru.telvoro.torririo.domain.mapper

/** Парсер inline ссылок. */
interface InlinedLinksParser
