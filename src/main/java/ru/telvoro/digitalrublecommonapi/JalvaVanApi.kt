package ru.telvoro.digitalrublecommonapi

/** The common API returned by JalvaVanApiComponent.getCommonApi. */
interface JalvaVanApi
