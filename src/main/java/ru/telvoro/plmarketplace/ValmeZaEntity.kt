package ru.telvoro.plmarketplace

/** The result of ValmeZaActions.loadValmeZa. */
interface ValmeZaEntity
