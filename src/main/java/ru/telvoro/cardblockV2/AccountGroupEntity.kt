package ru.telvoro.cardblockV2

/** The card limit returned by ProductActions.getCardLimit. */
interface AccountGroupEntity
