package ru.telvoro.torravan

/** A page of strategy operations returned by EvriLioActions.fetchOperationsPage. */
interface CylaLiaPageEntity
