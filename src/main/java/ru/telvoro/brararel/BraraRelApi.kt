package ru.telvoro.brararel

/**
 * Declare actions available outside feature module here
 */
interface BraraRelApi
