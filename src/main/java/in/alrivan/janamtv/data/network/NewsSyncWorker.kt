/*
 * Syncs news in the background about once an hour, and only while a network connection is
 * available. startWorker schedules this under one unique name. Each run pulls both repositories
 * from Koin and blocks its worker thread until FetchNewsUtil's deferred fetch completes. It
 * reports success, or failure if anything throws.
 */
package `in`.alrivan.janamtv.data.network

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import `in`.alrivan.janamtv.data.FetchNewsUtil
import `in`.alrivan.janamtv.data.NewsRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.inject

class NewsSyncWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    companion object {
        fun startWorker(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workRequest = PeriodicWorkRequest.Builder(NewsSyncWorker::class.java, 1, TimeUnit.HOURS).addTag("SYNC DATA").setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS).build()
            // With REPLACE, each call cancels any existing schedule under this name and enqueues
            // the new one, which restarts the hourly timer.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("NEWS_SYNC_WORK", ExistingPeriodicWorkPolicy.REPLACE, workRequest)
        }
    }

    /**
     * Koin's inject is lazy, so both repositories are resolved on first use inside doWork, not at
     * construction.
     */
    private val newsRepository: NewsRepository by inject(NewsRepository::class.java)
    private val janamRepository: JanamRepository by inject(JanamRepository::class.java)

    override fun doWork(): Result {
        return try {
            // doWork runs on a WorkManager background thread, so blocking here holds the result
            // back until the fetch and its await finish.
            runBlocking { FetchNewsUtil.fetchNews(janamRepository, newsRepository).await() }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
