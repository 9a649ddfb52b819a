/*
 * Declares callbacks to open CylaFen screens and show help or terms by URL.
 */
package ru.telvoro.pririnix

interface CylaFenActions {
    fun openCylaFen(productId: String, productName: String)
    fun openCylaFenProduct(productId: String)
    fun showHelp(url: String)
    fun showTerms(title: String, url: String)
}
