package ui.toolbar

/**
 * Configuration handed to ToolbarUrlLoader by its caller.
 */
class ToolbarConfig
