package ru.telvoro.dalvinia.domain.repo

/** The result of AlroRioRepository.fetchConnectionStatus. */
interface EvlaRenTokenResult
