package ru.telvoro.torririo.domain.repo

/** Репозиторий обеспечивающий хранение диалогов. */
interface DialogsRepository
