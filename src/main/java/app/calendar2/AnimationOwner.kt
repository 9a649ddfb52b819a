package app.calendar2

/**
 * Told when the item animations of its RecyclerView have all ended.
 */
interface AnimationOwner {
    fun onItemAnimationsFinished()
}
