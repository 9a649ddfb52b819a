package ru.telvoro.torririo.domain.repo

/** Репозиторий обеспечивающий хранение сообщений. */
interface MessagesRepository
