package states

/**
 * One item of [AppState], found by its id; [pager] is the pager position, null when cleared.
 */
data class PageState(
    val id: String,
    val flags: ItemFlags = ItemFlags(),
    val content: PageContent = PageContent(),
    val settings: PageSettings? = null,
    val pager: Int? = null
)

/**
 * A null text means no content; clearing content brings it back to null.
 */
data class PageContent(val text: String? = null)
