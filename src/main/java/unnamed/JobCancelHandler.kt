package unnamed

import kotlinx.coroutines.Job

// Cancels the given job when the owning continuation is cancelled.
class JobCancelHandler(private val job: Job): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handleCancellation(cause)
    }

    fun handleCancellation(e: Throwable?) {
        job.cancel()
    }
}
