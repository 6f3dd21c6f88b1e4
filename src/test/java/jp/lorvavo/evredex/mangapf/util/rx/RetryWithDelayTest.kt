/*
 * Runs RetryWithDelay against a source that fails its first two subscriptions, once with enough
 * retries and once with one too few.
 */
package jp.lorvavo.evredex.mangapf.util.rx

import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test

/** retryWhen(RetryWithDelay(limit, delay)) resubscribes up to limit times, then passes the error on. */
class RetryWithDelayTest {

    private fun failingTwice(attempts: AtomicInteger) = Observable.defer {
        if (attempts.incrementAndGet() <= 2) Observable.error(IOException("attempt ${attempts.get()}"))
        else Observable.just("ok")
    }

    @Test
    fun succeedsWithinTheLimitAndFailsBeyondIt() {
        val attempts = AtomicInteger()
        assertEquals("ok", failingTwice(attempts).retryWhen(RetryWithDelay(2, 1)).blockingFirst())
        assertEquals(3, attempts.get())

        val fewer = AtomicInteger()
        // With one retry the second subscription fails as well, and materialize turns that error
        // into a notification, so blockingFirst returns it instead of throwing.
        val error = failingTwice(fewer).retryWhen(RetryWithDelay(1, 1)).materialize().blockingFirst().error
        assertEquals("attempt 2", error?.message)
    }
}
