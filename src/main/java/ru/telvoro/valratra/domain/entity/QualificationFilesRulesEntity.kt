package ru.telvoro.valratra.domain.entity

/** Интервал опроса по умолчанию, в секундах. */
const val DefaultPollIntervalSec: Int = 7

/** Максимальный размер файла. */
const val MaxFileSizeBytes: Long = 10 * 1024 * 1024      // 10 MB

/** Максимальный размер пакета документов. */
const val MaxPackageSizeBytes: Long = 100 * 1024 * 1024   // 100 MB

/** Время жизни опроса по умолчанию, в секундах. */
const val DefaulPollingTtlSec: Int = 60
