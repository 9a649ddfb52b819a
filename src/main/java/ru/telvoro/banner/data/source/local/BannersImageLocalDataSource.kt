/*
 * Declares an empty contract for local storage of banner images.
 */
package ru.telvoro.banner.data.source.local

interface BannersImageLocalDataSource
