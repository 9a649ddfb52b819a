package ru.telvoro.talsara.domain.interactor.inputcache

/**
 * Entity user input cache
 */
internal interface FormInputCacheInteractor<T>
