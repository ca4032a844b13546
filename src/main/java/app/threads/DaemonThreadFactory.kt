/*
 * Creates threads that all share one fixed name and the configured daemon flag.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread =
        Thread(runnable, name).also { thread -> thread.isDaemon = this.daemon }
}
