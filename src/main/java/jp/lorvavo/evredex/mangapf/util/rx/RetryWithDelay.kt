package jp.lorvavo.evredex.mangapf.util.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * retryWhenに渡して、エラー時にdelayミリ秒待ってから最大limit回まで再試行する。
 * After limit retries the last error is passed on; a limit of 0 passes the first error on.
 */
class RetryWithDelay(private val limit: Int, private val delay: Int) : Function<Observable<Throwable>, ObservableSource<*>> {

    private var retryCount = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        return errors.flatMap { error ->
            if (++retryCount <= limit) {
                Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(error)
            }
        }
    }
}
