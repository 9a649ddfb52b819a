/*
 * Empty marker type, implemented by the zoomable PDF page list.
 */
package ru.telvoro.libs.pdfviewer.interfaces

interface PdfViewPresenter
