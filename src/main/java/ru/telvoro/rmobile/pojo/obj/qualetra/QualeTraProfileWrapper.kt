package ru.telvoro.rmobile.pojo.obj.qualetra

/**
 * {@code QualeTraProfileWrapper} является обёрткой для {@link QualeTraProfileEntity}
 *
 */
data class QualeTraProfileWrapper(
    val qualeTraProfileEntity: QualeTraProfileEntity? = null,
)
