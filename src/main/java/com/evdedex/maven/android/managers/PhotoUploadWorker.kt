/*
 * Runs as a WorkManager RxWorker that uploads the image named by a URI string in its input data
 * and hands the returned string to AvatarUrlMapper, whose Completable decides the outcome. Its
 * dependencies come lazily from the Koin "SESSION_SCOPE" scope, so they are looked up only when
 * first used. An error anywhere in the chain is logged and turned into Result.failure() instead of
 * failing the Single.
 */
package com.evdedex.maven.android.managers

import android.content.Context
import android.net.Uri
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.media.upload.ImageUploader
import app.registration.AvatarUrlMapper
import app.registration.SuccessResultCallable
import app.registration.ThrowableLoggingFunction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import org.koin.core.component.KoinComponent
import org.gallarel.androidsdk.MXSession

class PhotoUploadWorker(private val context: Context,
                        workerParameters: WorkerParameters) : RxWorker(context, workerParameters), KoinComponent {

    /**
     * Exposed as a plain Java field that holds the Lazy itself, so a reader resolves the session
     * only when it asks for value.
     */
    @JvmField
    val mxSession: Lazy<MXSession> = lazy { getKoin().getScope("SESSION_SCOPE").get<MXSession>() }
    /**
     * Resolved when createWork first uses it, so the "SESSION_SCOPE" scope must already exist by
     * then.
     */
    private val chatSession: ImageUploader by lazy { getKoin().getScope("SESSION_SCOPE").get<ImageUploader>() }

    /**
     * Uploads the image at KEY_IMAGE_URI and sets it as the session user's avatar; a failure is
     * logged and ends the work as failed.
     */
    override fun createWork(): Single<Result> =
        chatSession.uploadImage(Uri.parse(inputData.getString("KEY_IMAGE_URI")))
            .flatMapCompletable(AvatarUrlMapper<String, Completable>(this) as Function<String, Completable>)
            .toSingle(SuccessResultCallable.INSTANCE as Callable<Result>)
            .doOnError { ThrowableLoggingFunction.INSTANCE.invoke(it) }
            .onErrorReturnItem(Result.failure())
}
