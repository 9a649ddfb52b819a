package ru.telvoro.libs.pdfviewer.interfaces

/**
 * Carries no index. ZoomableRecyclerView fires it when the first visible position changes.
 */
interface OnPageChangedListener {

    /**
     * Called when page is changed.
     */
    fun onPageChanged()
}
