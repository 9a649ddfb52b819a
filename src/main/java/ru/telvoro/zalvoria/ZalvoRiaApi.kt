package ru.telvoro.zalvoria

/**
 * Has no members of its own and is returned by ZalvoRiaComponent.getZalvoRiaApi.
 */
public interface ZalvoRiaApi
