package pdfviewer.pages

import app.pdf.model.PdfModel

/**
 * Renders the page at the given index; the adapter hands its renderPage to every view holder.
 */
typealias PdfBitmapRender = suspend (Int) -> PdfModel

/**
 * Receives a page height in pixels; ZoomableRecyclerView passes its setPageHeight.
 */
typealias OnPageHeightCallback = (Int) -> Unit
