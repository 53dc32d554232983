package app.common.rx

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * Moves the stream's work (store reads, history fetches and the merge) off the caller's thread.
 */
fun <T> Flowable<T>.applyTransition(): Flowable<T> = subscribeOn(Schedulers.io())
