package mozilla.appservices.places.uniffi

// Custom types: they cross the FFI as their underlying type.
typealias Guid = String
typealias Url = String
typealias PlacesTimestamp = Long

/**
 * These cross as ordinal + 1, so the entry order is part of the wire format: READ_ONLY is 1,
 * READ_WRITE 2, SYNC 3. Reordering the entries changes every value.
 */
enum class ConnectionType {
    READ_ONLY,
    READ_WRITE,
    SYNC,
}

/**
 * On the wire, Specific has tag 1 and Append has tag 2, both written as 4-byte Ints.
 */
sealed class BookmarkPosition {
    data class Specific(val pos: UInt) : BookmarkPosition()

    object Append : BookmarkPosition()
}

data class BookmarkData(
    var guid: Guid,
    var parentGuid: Guid,
    var position: UInt,
    var dateAdded: PlacesTimestamp,
    var lastModified: PlacesTimestamp,
    var url: Url,
    var title: String?,
)

/**
 * The converter reads and writes these fields in declaration order. Adding or reordering fields
 * means changing read, write and allocationSize together.
 */
data class BookmarkSeparator(
    var guid: Guid,
    var dateAdded: PlacesTimestamp,
    var lastModified: PlacesTimestamp,
    var parentGuid: Guid,
    var position: UInt,
)

// childGuids lists the children; childNodes holds them too when they were asked for.
data class BookmarkFolder(
    var guid: Guid,
    var dateAdded: PlacesTimestamp,
    var lastModified: PlacesTimestamp,
    var parentGuid: Guid?,
    var position: UInt,
    var title: String?,
    var childGuids: List<Guid>?,
    var childNodes: List<BookmarkItem>?,
)

sealed class BookmarkItem {
    data class Bookmark(val b: BookmarkData) : BookmarkItem()

    data class Separator(val s: BookmarkSeparator) : BookmarkItem()

    data class Folder(val f: BookmarkFolder) : BookmarkItem()
}

// A null guid has one made; null dates are the time of the insert.
data class InsertableBookmark(
    var guid: Guid? = null,
    var parentGuid: Guid,
    var position: BookmarkPosition,
    var dateAdded: PlacesTimestamp? = null,
    var lastModified: PlacesTimestamp? = null,
    var url: Url,
    var title: String? = null,
    var keyword: String? = null,
)

/**
 * If no children are given, the list defaults to empty rather than null.
 */
data class InsertableBookmarkFolder(
    var guid: Guid? = null,
    var parentGuid: Guid,
    var position: BookmarkPosition,
    var dateAdded: PlacesTimestamp? = null,
    var lastModified: PlacesTimestamp? = null,
    var title: String? = null,
    var children: List<InsertableBookmarkItem> = listOf(),
)

/**
 * Separators carry no title or url, only placement and dates.
 */
data class InsertableBookmarkSeparator(
    var guid: Guid? = null,
    var parentGuid: Guid,
    var position: BookmarkPosition,
    var dateAdded: PlacesTimestamp? = null,
    var lastModified: PlacesTimestamp? = null,
)

sealed class InsertableBookmarkItem {
    data class Bookmark(val b: InsertableBookmark) : InsertableBookmarkItem()

    data class Folder(val f: InsertableBookmarkFolder) : InsertableBookmarkItem()

    data class Separator(val s: InsertableBookmarkSeparator) : InsertableBookmarkItem()
}

// A null field is left as it is; a new parent without a position appends.
data class BookmarkUpdateInfo(
    var guid: Guid,
    var title: String? = null,
    var url: String? = null,
    var parentGuid: Guid? = null,
    var position: UInt? = null,
)
