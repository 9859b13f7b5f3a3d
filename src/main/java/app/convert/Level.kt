package app.convert

/**
 * The level of a Frame; LevelConverter writes it as its 1-based ordinal.
 */
enum class Level {
    /**
     * The written value follows declaration order, so reordering these changes it; ERROR is
     * written as 1.
     */
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE,
}
