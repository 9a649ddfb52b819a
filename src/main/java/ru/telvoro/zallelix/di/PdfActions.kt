/*
 * Declares one call that shares a PDF given its name, title and share text.
 */
package ru.telvoro.zallelix.di

public interface PdfActions {
    public fun sharePdf(
        name: String,
        title: String,
        shareText: String
    )
}
