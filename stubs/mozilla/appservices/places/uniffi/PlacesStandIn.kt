// Stands in for the maker's native places library (bookmark and history storage), which can't be
// had here. It keeps each database in the file at its path (its state as JSON, written after each
// writing call, read on open; in memory while a handle of it is open), decodes arguments and
// encodes results with this package's converters, and reports a PlacesApiException through the
// call status as the bindings read it. Objects are handles: Pointer(id) over a counter.
// The sync server can't be had either: it is held here in memory, one log of records per engine,
// token-server URL and key id, which each database's sync reads from and adds to.
package mozilla.appservices.places.uniffi

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.sun.jna.Native
import com.sun.jna.Pointer
import mozilla.appservices.places.BookmarkRoot
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URI
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong

internal class PlacesStandIn : UniffiLib {
    // A bookmark (kind 1), separator (2) or folder (3); a folder lists its children in order.
    private class Item(guid: String?, val kind: Int, var parent: String?, var url: String?, var title: String?,
                       val keyword: String?, added: Long?, modified: Long?) {
        val guid = guid ?: Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(9).also { ThreadLocalRandom.current().nextBytes(it) })
        val added = added ?: System.currentTimeMillis()
        var modified = modified ?: this.added
        val children = mutableListOf<String>()
        var synced = false
    }

    // A remote visit came from the sync server, so it is synced already.
    private class Visit(val url: String, val at: Long, val type: VisitType, val remote: Boolean) {
        var synced = remote
    }

    private class Db(val path: String) {
        val items = LinkedHashMap<String, Item>()
        val tombstones = mutableSetOf<String>()
        val visits = mutableListOf<Visit>()
        val titles = LinkedHashMap<String, String?>()
        val accepted = HashMap<String, String>()
        val metadata = mutableListOf<HistoryMetadata>()
        var registered = false
        // How many records of each sync log (by engine, server and key id) this database has had.
        val seen = HashMap<String, Int>()

        init {
            for (root in BookmarkRoot.values()) {
                val parent = if (root == BookmarkRoot.Root) null else BookmarkRoot.Root.id
                items[root.id] = Item(root.id, 3, parent, null, null, null, null, null)
                parent?.let { items.getValue(it).children += root.id }
            }
        }
    }

    private class Conn(val db: Db, val type: ConnectionType) {
        val interrupts = AtomicInteger()
    }

    private val dbs = HashMap<String, Db>()
    private val objects = ConcurrentHashMap<Long, Any>()
    private val lastId = AtomicLong()
    // The database a call wrote to: it goes to its file when the call ends.
    private var touched: Db? = null

    private fun handle(obj: Any) = Pointer(lastId.incrementAndGet()).also { objects[Pointer.nativeValue(it)] = obj }

    private fun obj(ptr: Pointer) = objects.getValue(Pointer.nativeValue(ptr))

    private fun reader(ptr: Pointer) = (obj(ptr) as Conn).db

    private fun writer(ptr: Pointer): Db {
        val conn = obj(ptr) as Conn
        if (conn.type == ConnectionType.READ_ONLY) throw PlacesApiException.UnexpectedPlacesException("read-only connection")
        return conn.db.also { touched = it }
    }

    private fun api(ptr: Pointer) = (obj(ptr) as Db).also { touched = it }

    // Runs one call at a time; a PlacesApiException goes back as status code 1 and its bytes.
    private inline fun <T> call(status: UniffiRustCallStatus, failed: T, block: () -> T): T = try {
        synchronized(this) {
            try {
                block()
            } finally {
                touched?.save()
                touched = null
            }
        }
    } catch (e: PlacesApiException) {
        status.code = 1
        status.error_buf = FfiConverterTypePlacesApiError.lower(e)
        failed
    }

    private inline fun buf(status: UniffiRustCallStatus, block: () -> RustBuffer.ByValue) = call(status, RustBuffer.ByValue(), block)

    private fun url(url: String): String {
        if (runCatching { URI(url).scheme }.getOrNull() == null) throw PlacesApiException.UrlParseFailed("not a url: $url")
        return url
    }

    override fun ffi_places_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        len = size
        data = Pointer(Native.malloc(maxOf(size, 1L)))
    }

    override fun ffi_places_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }

    override fun uniffi_places_fn_func_places_api_new(dbPath: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Pointer(0)) {
            val path = FfiConverterString.lift(dbPath)
            handle(dbs.getOrPut(path) { load(path).also { touched = it } })
        }

    // A clone is the same handle: only free drops it. A database leaves memory with its last handle.
    private fun free(ptr: Pointer) = synchronized(this) {
        val db = when (val gone = objects.remove(Pointer.nativeValue(ptr))) {
            is Db -> gone
            is Conn -> gone.db
            else -> return
        }
        if (objects.values.none { it === db || (it as? Conn)?.db === db }) dbs.remove(db.path)
    }

    override fun uniffi_places_fn_clone_placesapi(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = ptr
    override fun uniffi_places_fn_free_placesapi(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = free(ptr)
    override fun uniffi_places_fn_clone_placesconnection(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = ptr
    override fun uniffi_places_fn_free_placesconnection(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = free(ptr)
    override fun uniffi_places_fn_clone_sqlinterrupthandle(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = ptr
    override fun uniffi_places_fn_free_sqlinterrupthandle(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = free(ptr)

    // The file: one JSON object of rows. An item's row is also its sync record; a deletion's is [guid].

    private fun Db.row(item: Item) = JSONArray(listOf(item.guid, item.kind, item.parent, item.url, item.title, item.keyword,
        item.added, item.modified, item.parent?.let { items.getValue(it).children.indexOf(item.guid) } ?: 0, item.synced))

    private fun item(row: JSONArray) =
        Item(row.getString(0), row.getInt(1), row.str(2), row.str(3), row.str(4), row.str(5), row.getLong(6), row.getLong(7)).apply { synced = row.getBoolean(9) }

    private fun JSONArray.str(i: Int) = if (isNull(i)) null else getString(i)

    private fun JSONArray.rows() = (0 until length()).map { get(it) as JSONArray }

    private inline fun <T> stored(path: String, block: () -> T) = try {
        block()
    } catch (e: IOException) {
        throw PlacesApiException.UnexpectedPlacesException("can't keep $path: ${e.message}")
    } catch (e: JSONException) {
        throw PlacesApiException.UnexpectedPlacesException("$path is not a places database: ${e.message}")
    }

    private fun Db.save() = stored(path) {
        File(path).writeText(JSONObject()
            .put("items", JSONArray(items.values.map { row(it) }))
            .put("tombstones", JSONArray(tombstones))
            .put("visits", JSONArray(visits.map { JSONArray(listOf(it.url, it.at, it.type.name, it.remote, it.synced)) }))
            .put("titles", JSONArray(titles.map { JSONArray(listOf(it.key, it.value)) }))
            .put("accepted", JSONObject(accepted))
            .put("metadata", JSONArray(metadata.map { JSONArray(listOf(it.url, it.title, it.createdAt, it.updatedAt, it.totalViewTime, it.searchTerm, it.documentType.name, it.referrerUrl)) }))
            .put("seen", JSONObject(seen))
            .toString())
    }

    private fun load(path: String) = Db(path).apply {
        val file = File(path)
        if (file.length() == 0L) return@apply
        stored(path) {
            val json = JSONObject(file.readText())
            val rows = json.getJSONArray("items").rows()
            items.clear()
            rows.forEach { items[it.getString(0)] = item(it) }
            rows.sortedBy { it.getInt(8) }.forEach { row -> row.str(2)?.let { items.getValue(it).children += row.getString(0) } }
            json.getJSONArray("tombstones").let { all -> (0 until all.length()).mapTo(tombstones) { all.getString(it) } }
            json.getJSONArray("visits").rows().mapTo(visits) { Visit(it.getString(0), it.getLong(1), VisitType.valueOf(it.getString(2)), it.getBoolean(3)).apply { synced = it.getBoolean(4) } }
            json.getJSONArray("titles").rows().forEach { titles[it.getString(0)] = it.str(1) }
            json.getJSONObject("accepted").let { all -> all.keys().forEach { accepted[it] = all.getString(it) } }
            json.getJSONArray("metadata").rows().mapTo(metadata) {
                HistoryMetadata(it.getString(0), it.str(1), it.getLong(2), it.getLong(3), it.getInt(4), it.str(5), DocumentType.valueOf(it.getString(6)), it.str(7))
            }
            json.getJSONObject("seen").let { all -> all.keys().forEach { seen[it] = all.getInt(it) } }
        }
    }

    override fun uniffi_places_fn_method_placesapi_new_connection(ptr: Pointer, connType: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Pointer(0)) { handle(Conn(obj(ptr) as Db, FfiConverterTypeConnectionType.lift(connType))) }

    // An interrupt stops the work that its connection has in progress, not the work that follows.
    override fun uniffi_places_fn_method_placesconnection_new_interrupt_handle(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = handle(obj(ptr))

    override fun uniffi_places_fn_method_sqlinterrupthandle_interrupt(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        (obj(ptr) as Conn).interrupts.incrementAndGet()
    }

    private fun interruption(ptr: Pointer): () -> Unit {
        val conn = obj(ptr) as Conn
        val start = conn.interrupts.get()
        return { if (conn.interrupts.get() != start) throw PlacesApiException.OperationInterrupted("interrupted") }
    }

    // Bookmarks.

    private fun Db.folder(guid: String): Item {
        val folder = items[guid] ?: throw PlacesApiException.UnknownBookmarkItem("no item $guid")
        if (folder.kind != 3) throw PlacesApiException.InvalidBookmarkOperation("$guid is not a folder")
        return folder
    }

    private fun Db.insert(item: InsertableBookmarkItem, into: String? = null): String {
        val (new, position) = when (item) {
            is InsertableBookmarkItem.Bookmark -> item.b.run {
                Item(guid, 1, into ?: parentGuid, url(url), title, keyword, dateAdded, lastModified) to position
            }
            is InsertableBookmarkItem.Folder -> item.f.run { Item(guid, 3, into ?: parentGuid, null, title, null, dateAdded, lastModified) to position }
            is InsertableBookmarkItem.Separator -> item.s.run { Item(guid, 2, into ?: parentGuid, null, null, null, dateAdded, lastModified) to position }
        }
        if (new.guid in items) throw PlacesApiException.InvalidBookmarkOperation("${new.guid} already exists")
        val siblings = folder(new.parent!!).children
        siblings.add((position as? BookmarkPosition.Specific)?.pos?.toInt()?.coerceIn(0, siblings.size) ?: siblings.size, new.guid)
        items[new.guid] = new
        (item as? InsertableBookmarkItem.Folder)?.f?.children?.forEach { insert(it, new.guid) }
        return new.guid
    }

    // A folder holds its children's items down to depth levels below it.
    private fun Db.record(item: Item, depth: Int): BookmarkItem {
        val position = item.parent?.let { items.getValue(it).children.indexOf(item.guid) }?.toUInt() ?: 0u
        return when (item.kind) {
            1 -> BookmarkItem.Bookmark(BookmarkData(item.guid, item.parent!!, position, item.added, item.modified, item.url!!, item.title))
            2 -> BookmarkItem.Separator(BookmarkSeparator(item.guid, item.added, item.modified, item.parent!!, position))
            else -> BookmarkItem.Folder(BookmarkFolder(item.guid, item.added, item.modified, item.parent, position, item.title,
                item.children.toList(), if (depth > 0) item.children.map { record(items.getValue(it), depth - 1) } else null))
        }
    }

    private fun Db.bookmarks(limit: Int, filter: (Item) -> Boolean) =
        FfiConverterSequenceTypeBookmarkItem.lower(items.values.filter { it.kind == 1 && filter(it) }.take(limit).map { record(it, 0) })

    // A deletion that came from the sync server leaves no tombstone: it needs no upload.
    private fun Db.remove(item: Item, tombstone: Boolean = true) {
        items.remove(item.guid)
        if (tombstone) tombstones += item.guid
        item.children.forEach { remove(items.getValue(it), tombstone) }
    }

    private fun Db.count(guid: String): Int = items[guid]?.let { if (it.kind == 1) 1 else it.children.sumOf { count(it) } } ?: 0

    private fun isRoot(guid: String) = BookmarkRoot.values().any { it.id == guid }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_insert(ptr: Pointer, bookmark: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) { FfiConverterString.lower(writer(ptr).insert(FfiConverterTypeInsertableBookmarkItem.lift(bookmark))) }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_get_by_guid(ptr: Pointer, guid: RustBuffer.ByValue, getDirectChildren: Byte, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            val depth = if (FfiConverterBoolean.lift(getDirectChildren)) 1 else 0
            FfiConverterOptionalTypeBookmarkItem.lower(db.items[FfiConverterString.lift(guid)]?.let { db.record(it, depth) })
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_get_tree(ptr: Pointer, itemGuid: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            FfiConverterOptionalTypeBookmarkItem.lower(db.items[FfiConverterString.lift(itemGuid)]?.let { db.record(it, Int.MAX_VALUE) })
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_get_all_with_url(ptr: Pointer, url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val wanted = FfiConverterString.lift(url)
            reader(ptr).bookmarks(Int.MAX_VALUE) { it.url == wanted }
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_search(ptr: Pointer, query: RustBuffer.ByValue, limit: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val text = FfiConverterString.lift(query)
            reader(ptr).bookmarks(limit) { it.url!!.contains(text, true) || it.title?.contains(text, true) == true }
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_get_recent(ptr: Pointer, limit: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            val newest = db.items.values.filter { it.kind == 1 }.reversed().sortedByDescending { it.added }
            FfiConverterSequenceTypeBookmarkItem.lower(newest.take(limit).map { db.record(it, 0) })
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_update(ptr: Pointer, data: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Unit) {
            val db = writer(ptr)
            val info = FfiConverterTypeBookmarkUpdateInfo.lift(data)
            val item = db.items[info.guid] ?: throw PlacesApiException.UnknownBookmarkItem("no item ${info.guid}")
            if (isRoot(item.guid)) throw PlacesApiException.InvalidBookmarkOperation("a root can't be changed")
            info.url?.let {
                if (item.kind != 1) throw PlacesApiException.InvalidBookmarkOperation("only a bookmark has a url")
                item.url = url(it)
            }
            info.title?.let { item.title = it }
            if (info.parentGuid != null || info.position != null) {
                val from = db.items.getValue(item.parent!!)
                val to = db.folder(info.parentGuid ?: from.guid)
                var above: Item? = to
                while (above != null) {
                    if (above === item) throw PlacesApiException.InvalidBookmarkOperation("a folder can't move into itself")
                    above = above.parent?.let { db.items[it] }
                }
                val index = from.children.indexOf(item.guid)
                from.children.removeAt(index)
                to.children.add(info.position?.toInt()?.coerceIn(0, to.children.size) ?: if (to === from) index else to.children.size, item.guid)
                item.parent = to.guid
            }
            item.modified = System.currentTimeMillis()
            item.synced = false
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_delete(ptr: Pointer, id: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, 0.toByte()) {
            val db = writer(ptr)
            val item = db.items[FfiConverterString.lift(id)]
            if (item != null) {
                if (isRoot(item.guid)) throw PlacesApiException.InvalidBookmarkOperation("a root can't be deleted")
                db.items.getValue(item.parent!!).children.remove(item.guid)
                db.remove(item)
            }
            FfiConverterBoolean.lower(item != null)
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_delete_everything(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Unit) {
            val db = writer(ptr)
            val gone = db.items.keys.filterNot { isRoot(it) }
            db.tombstones += gone
            db.items.keys.removeAll(gone.toSet())
            db.items.values.forEach { root -> root.children.retainAll { isRoot(it) } }
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_count_bookmarks_in_trees(ptr: Pointer, folderGuids: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, 0) {
            val db = reader(ptr)
            FfiConverterUInt.lower(FfiConverterSequenceTypeGuid.lift(folderGuids).sumOf { db.count(it) }.toUInt())
        }

    override fun uniffi_places_fn_method_placesconnection_bookmarks_get_url_for_keyword(ptr: Pointer, keyword: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val wanted = FfiConverterString.lift(keyword)
            FfiConverterOptionalTypeUrl.lower(reader(ptr).items.values.firstOrNull { it.keyword == wanted }?.url)
        }

    // Sync: the token server must be on this machine and the access token and sync key not empty. A sync
    // applies the records other databases added to the account's log since this one's last sync, then adds
    // this database's changes; it counts records (bookmarks) or pages (history) each way.

    private fun sync(db: Db, engine: String, tokenserverUrl: RustBuffer.ByValue, keyId: RustBuffer.ByValue, vararg secrets: RustBuffer.ByValue,
                     count: (List<JSONArray>) -> Int, apply: (JSONArray) -> Unit, upload: () -> List<JSONArray>): RustBuffer.ByValue {
        val url = FfiConverterString.lift(tokenserverUrl)
        val account = "$engine $url ${FfiConverterString.lift(keyId)}"
        if (secrets.map { FfiConverterString.lift(it) }.any { it.isEmpty() }) throw PlacesApiException.UnexpectedPlacesException("no access token or sync key")
        val here = runCatching {
            InetAddress.getAllByName(URI(url).host!!).all { it.isLoopbackAddress || NetworkInterface.getByInetAddress(it) != null }
        }.getOrDefault(false)
        if (!here) throw PlacesApiException.UnexpectedPlacesException("the token server $url is not on this machine")
        val log = servers.getOrPut(account) { mutableListOf() }
        val incoming = log.drop(db.seen[account] ?: 0)
        incoming.forEach(apply)
        val outgoing = upload()
        log += outgoing
        db.seen[account] = log.size
        return FfiConverterString.lower("""{"engine":"$engine","outgoing":${count(outgoing)},"incoming":${count(incoming)}}""")
    }

    private fun Db.walk(item: Item): List<Item> = listOf(item) + item.children.flatMap { walk(items.getValue(it)) }

    // A record of another database's: its item goes in (or moves to) its folder at its position, or goes away;
    // this database's own unsynced change to the item wins.
    private fun Db.merge(row: JSONArray) {
        val guid = row.getString(0)
        val local = items[guid]
        if (local?.synced == false || guid in tombstones || isRoot(guid)) return
        if (row.length() == 1) {
            local?.let {
                items.getValue(it.parent!!).children.remove(guid)
                remove(it, tombstone = false)
            }
            return
        }
        val siblings = items[row.str(2)]?.takeIf { it.kind == 3 }?.children ?: return
        local?.let { items.getValue(it.parent!!).children.remove(guid) }
        val new = item(row).apply { synced = true }
        local?.let { new.children += it.children }
        items[guid] = new
        siblings.add(row.getInt(8).coerceIn(0, siblings.size), guid)
    }

    override fun uniffi_places_fn_method_placesapi_bookmarks_sync(ptr: Pointer, keyId: RustBuffer.ByValue, accessToken: RustBuffer.ByValue, syncKey: RustBuffer.ByValue, tokenserverUrl: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = api(ptr)
            sync(db, "bookmarks", tokenserverUrl, keyId, accessToken, syncKey, count = { it.size }, apply = { db.merge(it) }) {
                val changed = db.walk(db.items.getValue(BookmarkRoot.Root.id)).filter { !it.synced && !isRoot(it.guid) }
                changed.forEach { it.synced = true }
                (changed.map { db.row(it) } + db.tombstones.map { JSONArray(listOf(it)) }).also { db.tombstones.clear() }
            }
        }

    override fun uniffi_places_fn_method_placesapi_history_sync(ptr: Pointer, keyId: RustBuffer.ByValue, accessToken: RustBuffer.ByValue, syncKey: RustBuffer.ByValue, tokenserverUrl: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = api(ptr)
            sync(db, "history", tokenserverUrl, keyId, accessToken, syncKey, count = { rows -> rows.map { it.getString(0) }.distinct().size }, apply = { row ->
                val (url, at) = row.getString(0) to row.getLong(2)
                if (db.visits.none { it.url == url && it.at == at }) {
                    db.titles[url] = row.str(1) ?: db.titles[url]
                    db.visits += Visit(url, at, VisitType.valueOf(row.getString(3)), true)
                }
            }) {
                val changed = db.visits.filter { !it.synced }
                changed.forEach { it.synced = true }
                changed.map { JSONArray(listOf(it.url, db.titles[it.url], it.at, it.type.name)) }
            }
        }

    override fun uniffi_places_fn_method_placesapi_bookmarks_reset(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = call(uniffi_out_err, Unit) {
        val db = api(ptr)
        db.items.values.forEach { it.synced = false }
        db.tombstones.clear()
    }

    override fun uniffi_places_fn_method_placesapi_reset_history(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = call(uniffi_out_err, Unit) {
        api(ptr).visits.forEach { it.synced = false }
    }

    // No sync manager runs here: registering only marks the store as offered to one.
    override fun uniffi_places_fn_method_placesapi_register_with_sync_manager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) = call(uniffi_out_err, Unit) {
        (obj(ptr) as Db).registered = true
    }

    // History visits. A visit type's bit in an excludeTypes mask is 1 shl its number.

    private fun Db.shown(excludeTypes: Int) = visits.filter { excludeTypes and (1 shl (it.type.ordinal + 1)) == 0 }

    private fun Db.info(visit: Visit) = HistoryVisitInfo(visit.url, titles[visit.url], visit.at, visit.type)

    // Pages without visits are gone, with what was remembered of them.
    private fun Db.forget() {
        titles.keys.retainAll(visits.map { it.url }.toSet())
        accepted.values.retainAll { it in titles || items.values.any { item -> item.url == it } }
    }

    // Each visit counts 100, less as it ages (half after a day, a fraction when months old); a bookmarked page gets 100 more.
    private fun Db.frecency(url: String): Double {
        val now = System.currentTimeMillis()
        val fromVisits = visits.filter { it.url == url }.sumOf { 100.0 * DAY / (DAY + maxOf(0L, now - it.at)) }
        return fromVisits + if (items.values.any { it.url == url }) 100 else 0
    }

    // Most frecent first, each url's frecency worked out once.
    private fun Db.byFrecency(urls: Collection<String>) = urls.associateWith { frecency(it) }.entries.sortedByDescending { it.value }.map { it.key }

    /**
     * Stores a visit for any URL that has a scheme. The places library skips observations of URLs
     * it doesn't keep in history, such as javascript: or data: ones, and raises no error for them.
     */
    override fun uniffi_places_fn_method_placesconnection_apply_observation(ptr: Pointer, visit: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Unit) {
            val db = writer(ptr)
            val seen = FfiConverterTypeVisitObservation.lift(visit)
            db.titles[url(seen.url)] = seen.title ?: db.titles[seen.url]
            db.visits += Visit(seen.url, seen.at ?: System.currentTimeMillis(), seen.visitType, seen.isRemote)
        }

    override fun uniffi_places_fn_method_placesconnection_get_visited(ptr: Pointer, urls: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            FfiConverterSequenceBoolean.lower(FfiConverterSequenceString.lift(urls).map { url -> db.visits.any { it.url == url } })
        }

    override fun uniffi_places_fn_method_placesconnection_get_visited_urls_in_range(ptr: Pointer, start: Long, end: Long, includeRemote: Byte, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val remote = FfiConverterBoolean.lift(includeRemote)
            val visits = reader(ptr).visits.filter { it.at in start..end && (remote || !it.remote) }
            FfiConverterSequenceTypeUrl.lower(visits.map { it.url }.distinct())
        }

    override fun uniffi_places_fn_method_placesconnection_get_visit_infos(ptr: Pointer, startDate: Long, endDate: Long, excludeTypes: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            FfiConverterSequenceTypeHistoryVisitInfo.lower(db.shown(excludeTypes).filter { it.at in startDate..endDate }.sortedBy { it.at }.map { db.info(it) })
        }

    override fun uniffi_places_fn_method_placesconnection_get_visit_page(ptr: Pointer, offset: Long, count: Long, excludeTypes: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            val page = db.shown(excludeTypes).sortedByDescending { it.at }.drop(offset.toInt()).take(count.toInt())
            FfiConverterSequenceTypeHistoryVisitInfo.lower(page.map { db.info(it) })
        }

    // Newest first from bound; the next page starts at the returned bound, past offset visits made at it.
    override fun uniffi_places_fn_method_placesconnection_get_visit_page_with_bound(ptr: Pointer, bound: Long, offset: Long, count: Long, excludeTypes: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            val page = db.shown(excludeTypes).filter { it.at <= bound }.sortedByDescending { it.at }.drop(offset.toInt()).take(count.toInt())
            val next = page.lastOrNull()?.at ?: bound
            val skip = page.count { it.at == next } + if (next == bound) offset else 0L
            FfiConverterTypeHistoryVisitInfosWithBound.lower(HistoryVisitInfosWithBound(page.map { db.info(it) }, next, skip))
        }

    override fun uniffi_places_fn_method_placesconnection_get_visit_count(ptr: Pointer, excludeTypes: Int, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, 0L) { reader(ptr).shown(excludeTypes).size.toLong() }

    override fun uniffi_places_fn_method_placesconnection_get_top_frecent_site_infos(ptr: Pointer, limit: Int, thresholdOption: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            // Here a page is more than one-time when it has two or more visits, and bookmarks and
            // frecency don't enter into it. The places library instead applies a frecency
            // threshold for this option.
            val skipOnce = FfiConverterTypeFrecencyThresholdOption.lift(thresholdOption) == FrecencyThresholdOption.SKIP_ONE_TIME_PAGES
            val urls = db.visits.groupBy { it.url }.filter { !skipOnce || it.value.size > 1 }.keys
            FfiConverterSequenceTypeTopFrecentSiteInfo.lower(db.byFrecency(urls).take(limit).map { TopFrecentSiteInfo(it, db.titles[it]) })
        }

    private inline fun deleteVisits(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus, crossinline which: (Visit) -> Boolean) =
        call(uniffi_out_err, Unit) {
            val db = writer(ptr)
            db.visits.removeAll { which(it) }
            db.forget()
        }

    override fun uniffi_places_fn_method_placesconnection_delete_visit(ptr: Pointer, url: RustBuffer.ByValue, visitTimestamp: Long, uniffi_out_err: UniffiRustCallStatus) {
        val page = FfiConverterString.lift(url)
        deleteVisits(ptr, uniffi_out_err) { it.url == page && it.at == visitTimestamp }
    }

    override fun uniffi_places_fn_method_placesconnection_delete_visits_between(ptr: Pointer, start: Long, end: Long, uniffi_out_err: UniffiRustCallStatus) =
        deleteVisits(ptr, uniffi_out_err) { it.at in start..end }

    override fun uniffi_places_fn_method_placesconnection_delete_visits_for(ptr: Pointer, url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        val page = FfiConverterString.lift(url)
        deleteVisits(ptr, uniffi_out_err) { it.url == page }
    }

    override fun uniffi_places_fn_method_placesconnection_delete_everything_history(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Unit) {
            val db = writer(ptr)
            db.visits.clear()
            db.metadata.clear()
            db.forget()
        }

    // Autocomplete: visited and bookmarked pages, the result accepted for the same search first.

    private fun Db.pages() = titles.keys + items.values.mapNotNull { it.url }

    private fun Db.title(url: String) = titles[url] ?: items.values.firstOrNull { it.url == url }?.title

    override fun uniffi_places_fn_method_placesconnection_query_autocomplete(ptr: Pointer, search: RustBuffer.ByValue, limit: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            val text = FfiConverterString.lift(search)
            val found = db.pages().filter { it.contains(text, true) || db.title(it)?.contains(text, true) == true }
                .associateWith { db.frecency(it) }.entries
                .sortedWith(compareByDescending<Map.Entry<String, Double>> { db.accepted[text] == it.key }.thenByDescending { it.value })
            FfiConverterSequenceTypeSearchResult.lower(found.take(limit).map { SearchResult(it.key, db.title(it.key) ?: "", it.value.roundToLong()) })
        }

    override fun uniffi_places_fn_method_placesconnection_accept_result(ptr: Pointer, searchString: RustBuffer.ByValue, url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Unit) {
            val db = writer(ptr)
            val text = FfiConverterString.lift(searchString)
            db.accepted[text] = url(FfiConverterString.lift(url))
        }

    // The most frecent page whose url, or its host onwards without "www.", starts with the query.
    override fun uniffi_places_fn_method_placesconnection_match_url(ptr: Pointer, query: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            val text = FfiConverterString.lift(query)
            val match = db.byFrecency(db.pages())
                .firstOrNull { it.startsWith(text) || it.substringAfter("://").removePrefix("www.").startsWith(text) }
            FfiConverterOptionalTypeUrl.lower(match)
        }

    // History metadata, one entry per url, search term and referrer.

    override fun uniffi_places_fn_method_placesconnection_note_history_metadata_observation(ptr: Pointer, data: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        call(uniffi_out_err, Unit) {
            val db = writer(ptr)
            val seen = FfiConverterTypeHistoryMetadataObservation.lift(data)
            val now = System.currentTimeMillis()
            val entry = db.metadata.firstOrNull { it.url == seen.url && it.searchTerm == seen.searchTerm && it.referrerUrl == seen.referrerUrl }
                ?: HistoryMetadata(url(seen.url), null, now, now, 0, seen.searchTerm, DocumentType.REGULAR, seen.referrerUrl).also { db.metadata += it }
            seen.viewTime?.let { entry.totalViewTime += it }
            seen.documentType?.let { entry.documentType = it }
            seen.title?.let { entry.title = it }
            entry.updatedAt = now
        }

    private fun Db.latest(filter: (HistoryMetadata) -> Boolean) = metadata.filter(filter).sortedByDescending { it.updatedAt }

    override fun uniffi_places_fn_method_placesconnection_get_latest_history_metadata_for_url(ptr: Pointer, url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val page = FfiConverterString.lift(url)
            FfiConverterOptionalTypeHistoryMetadata.lower(reader(ptr).latest { it.url == page }.firstOrNull())
        }

    override fun uniffi_places_fn_method_placesconnection_get_history_metadata_since(ptr: Pointer, since: Long, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) { FfiConverterSequenceTypeHistoryMetadata.lower(reader(ptr).latest { it.updatedAt >= since }) }

    override fun uniffi_places_fn_method_placesconnection_get_history_metadata_between(ptr: Pointer, start: Long, end: Long, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) { FfiConverterSequenceTypeHistoryMetadata.lower(reader(ptr).latest { it.updatedAt in start..end }) }

    override fun uniffi_places_fn_method_placesconnection_query_history_metadata(ptr: Pointer, query: RustBuffer.ByValue, limit: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val text = FfiConverterString.lift(query)
            val found = reader(ptr).latest { m -> listOf(m.url, m.title, m.searchTerm).any { it?.contains(text, true) == true } }
            FfiConverterSequenceTypeHistoryMetadata.lower(found.take(limit))
        }

    // A page's score weighs its total view time and its number of visits.
    override fun uniffi_places_fn_method_placesconnection_get_history_highlights(ptr: Pointer, weights: RustBuffer.ByValue, limit: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = reader(ptr)
            val weight = FfiConverterTypeHistoryHighlightWeights.lift(weights)
            val highlights = db.metadata.groupBy { it.url }.map { (url, entries) ->
                val score = weight.viewTime * entries.sumOf { it.totalViewTime } + weight.frequency * db.visits.count { it.url == url }
                HistoryHighlight(score, url, entries.firstNotNullOfOrNull { it.title } ?: db.titles[url])
            }
            FfiConverterSequenceTypeHistoryHighlight.lower(highlights.sortedByDescending { it.score }.take(limit))
        }

    override fun uniffi_places_fn_method_placesconnection_metadata_delete(ptr: Pointer, url: RustBuffer.ByValue, referrerUrl: RustBuffer.ByValue, searchTerm: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit =
        call(uniffi_out_err, Unit) {
            val key = Triple(FfiConverterString.lift(url), FfiConverterOptionalTypeUrl.lift(referrerUrl), FfiConverterOptionalString.lift(searchTerm))
            writer(ptr).metadata.removeAll { Triple(it.url, it.referrerUrl, it.searchTerm) == key }
        }

    override fun uniffi_places_fn_method_placesconnection_metadata_delete_older_than(ptr: Pointer, olderThan: Long, uniffi_out_err: UniffiRustCallStatus): Unit =
        call(uniffi_out_err, Unit) { writer(ptr).metadata.removeAll { it.updatedAt < olderThan } }

    // Maintenance. The store's size is the bytes its visits hold: each url and 13 for time, type and origin.

    private fun size(visit: Visit) = visit.url.toByteArray().size + 13

    override fun uniffi_places_fn_method_placesconnection_run_maintenance_prune(ptr: Pointer, dbSizeLimit: Int, prunePageLimit: Int, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = writer(ptr)
            val interrupted = interruption(ptr)
            val before = db.visits.sumOf { size(it) }
            var after = before
            var pruned = 0u
            val sizeLimit = FfiConverterUInt.lift(dbSizeLimit)
            val pageLimit = FfiConverterUInt.lift(prunePageLimit)
            for (oldest in db.visits.sortedBy { it.at }) {
                if (after.toUInt() <= sizeLimit || pruned >= pageLimit) break
                interrupted()
                db.visits.remove(oldest)
                after -= size(oldest)
                pruned++
            }
            db.forget()
            FfiConverterTypeRunMaintenanceMetrics.lower(RunMaintenanceMetrics(pruned > 0u, before.toUInt(), after.toUInt()))
        }

    // A store kept as JSON has no free pages, statistics or write-ahead log: these only need a writer.
    override fun uniffi_places_fn_method_placesconnection_run_maintenance_vacuum(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit = call(uniffi_out_err, Unit) { writer(ptr) }
    override fun uniffi_places_fn_method_placesconnection_run_maintenance_optimize(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit = call(uniffi_out_err, Unit) { writer(ptr) }
    override fun uniffi_places_fn_method_placesconnection_run_maintenance_checkpoint(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit = call(uniffi_out_err, Unit) { writer(ptr) }

    // Import: table history(url, title, visit_time in ms) of the given SQLite file; visits up to
    // lastSyncTimestamp were synced already. The rows go in only when the whole import has been read.
    override fun uniffi_places_fn_method_placesconnection_places_history_import_from_ios(ptr: Pointer, dbPath: RustBuffer.ByValue, lastSyncTimestamp: Long, uniffi_out_err: UniffiRustCallStatus) =
        buf(uniffi_out_err) {
            val db = writer(ptr)
            val interrupted = interruption(ptr)
            val path = FfiConverterString.lift(dbPath)
            var total = 0u
            var failed = 0u
            val imported = mutableListOf<Pair<String?, Visit>>()
            try {
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { ios ->
                    ios.rawQuery("SELECT url, title, visit_time FROM history", null).use { rows ->
                        while (rows.moveToNext()) {
                            interrupted()
                            total++
                            val url = rows.getString(0)
                            if (url == null || runCatching { url(url) }.isFailure) {
                                failed++
                                continue
                            }
                            imported += rows.getString(1) to Visit(url, rows.getLong(2), VisitType.LINK, false).apply { synced = at <= lastSyncTimestamp }
                        }
                    }
                }
            } catch (e: SQLException) {
                throw PlacesApiException.UnexpectedPlacesException("can't import $path: ${e.message}")
            }
            for ((title, visit) in imported) {
                db.titles[visit.url] = title ?: db.titles[visit.url]
                db.visits += visit
            }
            FfiConverterTypeHistoryMigrationResult.lower(HistoryMigrationResult(total, total - failed, failed))
        }

    private companion object {
        const val DAY = 86_400_000L
        // The sync server's logs of records, by engine, token-server URL and key id.
        val servers = HashMap<String, MutableList<JSONArray>>()
    }
}
