package androidx.paging

class PagingState(
    /**
     * The list of pages, in order starting from index 0.
     */
    val pages: List<a3>,

    val anchorPosition: Int?,

    val config: h2_2,

    /**
     * The amount of placeholders that come before the data in `pages`.
     *
     * It is used to offset `index` to get the index within the pages.
     */
    val leadingPlaceholderCount: Int
) {
    /**
     * @return the page that holds [index], the first page if [index] falls before the loaded
     * data, the last page if it falls after it, or `null` if every page is empty.
     */
    fun a(index: Int): a3? {
        // This also covers an empty pages list, so pages.first() below never sees an empty list.
        if (pages.all { it.o.isEmpty() }) return null

        var targetIndex = index - leadingPlaceholderCount
        var targetPageIndex = 0
        // The walk stops at the last page, so an index past the loaded data returns the last page.
        // Example: page sizes 3 and 2 with 1 leading placeholder and index 5 give 4, then 1, so
        // the second page.
        while (targetPageIndex < pages.lastIndex && targetIndex > pages[targetPageIndex].o.lastIndex) {
            targetIndex -= pages[targetPageIndex].o.size
            targetPageIndex++
        }

        // targetIndex should now be a valid index in the appropriate data page, except in the case
        // when index was before the loaded data.
        if (targetIndex < 0) {
            // targetIndex is still negative, meaning index was before the currently loaded data.
            // Should have targetPage == pages.first()
            return pages.first()
        }

        return pages[targetPageIndex]
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PagingState) {
            return false
        }
        return pages == other.pages &&
                anchorPosition == other.anchorPosition &&
                config == other.config &&
                leadingPlaceholderCount == other.leadingPlaceholderCount
    }

    /**
     * Uses the same fields as equals, so equal states hash equally.
     */
    override fun hashCode(): Int {
        return pages.hashCode() + anchorPosition.hashCode() +
                config.hashCode() + leadingPlaceholderCount.hashCode()
    }

    override fun toString(): String {
        return "PagingState(pages=$pages, anchorPosition=$anchorPosition, " +
                "config=$config, leadingPlaceholderCount=$leadingPlaceholderCount)"
    }
}
