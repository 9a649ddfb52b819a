package ru.telvoro.a3payment

/** Публичный API фичи a3payment. */
public interface A3Api
