package geometry

/**
 * A rectangle in pixels: the bounds a slot-tree group takes on screen.
 */
data class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
