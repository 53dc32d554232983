package com.evdedex.maven.android.managers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.media.upload.ImageUploader
import org.koin.core.KoinComponent
import org.gallarel.androidsdk.MXSession

class PhotoUploadWorker(private val context: Context,
                        workerParameters: WorkerParameters) : RxWorker(context, workerParameters), KoinComponent {

    /**
     * Both are lazy, so the SESSION_SCOPE lookups run on first use, not when the worker is
     * constructed.
     */
    private val mxSession: MXSession by lazy { getKoin().getScope("SESSION_SCOPE").get<MXSession>() }
    private val chatSession: ImageUploader by lazy { getKoin().getScope("SESSION_SCOPE").get<ImageUploader>() }
}
