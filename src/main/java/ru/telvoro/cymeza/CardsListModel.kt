package ru.telvoro.cymeza

/** The main products (cards) list emitted by MainProductsCacheActions.observeMainProducts. */
interface CardsListModel
