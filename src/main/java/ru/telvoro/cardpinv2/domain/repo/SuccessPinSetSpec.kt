package ru.telvoro.cardpinv2.domain.repo

/** What a successful PIN save returns. */
class SuccessPinSetSpec
