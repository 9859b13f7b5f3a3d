/*
 * A page given by its url, as ReaderAction.SetPage carries it.
 */
package model

data class PageRef(val url: String)
