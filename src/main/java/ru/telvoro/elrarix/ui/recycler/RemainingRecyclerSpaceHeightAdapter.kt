package ru.telvoro.elrarix.ui.recycler

/**
 * Маркерный интерфейс для адаптеров RecyclerView.
 */
interface RemainingRecyclerSpaceHeightAdapter
