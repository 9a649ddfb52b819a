/*
 * A GridLayoutManager subclass whose only constructor is protected and passes a null context and a
 * span count of 0.
 */
package ru.telvoro.alrazo.recyclerView.layoutManagers

import androidx.recyclerview.widget.GridLayoutManager

class ViennaFileGridLayoutManager : GridLayoutManager {
    protected constructor() : super(null, 0)
}
