/*
 * Maps each install source to a short text label, or null.
 */
package app.install

import extension.InstallSource

/**
 * Only MANAGER and FROM_FILE get labels; any other source returns null.
 */
fun InstallSource.sourceLabel(): String? = when (this) {
    InstallSource.MANAGER -> "manager"
    InstallSource.FROM_FILE -> "install-from-file"
    else -> null
}
