package app.timing

/**
 * Padding on each side of a view, in dp; View.applyPadding turns it into pixels.
 */
class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int)
