package ru.telvoro.quickactions.utils

/**
 * Formatted date utils for feature
 */
internal interface DateUtils
