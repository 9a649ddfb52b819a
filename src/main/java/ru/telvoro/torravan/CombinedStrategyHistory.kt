package ru.telvoro.torravan

/** The contract history returned by EvriLioActions.fetchContractHistory. */
interface CombinedStrategyHistory
