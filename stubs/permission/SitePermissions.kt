// Stand-in for the browser engine's site permissions type: only the permission states that are stored.
package permission

/**
 * A site's permissions as the engine reports them; the database stores each state by its [Status.id]
 * or [Autoplay.id].
 */
class SitePermissions {
    enum class Status(val id: Int) {
        BLOCKED(-1),
        NO_DECISION(0),
        ALLOWED(1),
    }

    enum class Autoplay(val id: Int) {
        BLOCKED(-1),
        ALLOWED(1),
    }
}
