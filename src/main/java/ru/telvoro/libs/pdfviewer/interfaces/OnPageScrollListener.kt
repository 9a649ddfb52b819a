package ru.telvoro.libs.pdfviewer.interfaces

/**
 * positionOffset is scroll distance over scrollable height, capped at 1.
 */
interface OnPageScrollListener {

    /**
     * Called when page is scrolled.
     */
    fun onPageScrolled(positionOffset: Float)
}
