package ui.toolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import ui.tint.TintToolbar

class ToolbarUrlLoader(private val toolbar: TintToolbar, config: ToolbarConfig) {

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Conflated: only the newest queued URL is kept, so a burst of updates applies just the last
     * one and trySendBlocking never waits for space.
     */
    val urlChannel = Channel<String>(Channel.CONFLATED)
    private var job: Job? = null

    /**
     * Called off the main thread; an interrupt while sending drops that URL.
     */
    fun enqueueUrl(url: String) {
        try {
            urlChannel.trySendBlocking(url)
        } catch (e: InterruptedException) {
            // ignore
        }
    }

    fun startLoading() {
        // Runs on the main thread. Calling again without stopLoading leaves the earlier job still
        // reading the same channel.
        job = scope.launch {
            for (url in urlChannel) {
                applyUrl(url)
            }
        }
    }

    /**
     * Cancels only the reader; the channel stays open, so later URLs stay queued until loading
     * restarts.
     */
    fun stopLoading() {
        job?.cancel()
    }

    suspend fun applyUrl(url: String) {
        toolbar.setUrl(url)
    }
}
