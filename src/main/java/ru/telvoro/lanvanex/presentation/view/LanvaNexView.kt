/*
 * A presenter view that exposes a Long stream requesting a PDF load and a Unit stream signalling a
 * card order.
 */
package ru.telvoro.lanvanex.presentation.view

import qo.Observable

import ru.telvoro.zenmetra.mvp.CorePresenterView

interface LanvaNexView : CorePresenterView {

    val requestLoadPdf: Observable<Long>

    val orderCard: Observable<Unit>
}
