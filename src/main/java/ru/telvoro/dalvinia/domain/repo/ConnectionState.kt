package ru.telvoro.dalvinia.domain.repo

/** A state emitted by AlroRioRepository.connectAccount. */
interface ConnectionState
