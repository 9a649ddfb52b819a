/*
 * Declares an empty public interface with no members to implement.
 */
package ru.telvoro.filedownloaderV2.di

interface FileDownloaderApiModule
