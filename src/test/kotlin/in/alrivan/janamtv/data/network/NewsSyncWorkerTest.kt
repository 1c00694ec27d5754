/*
 * Checks the news sync worker against the local server that serveLocally starts and sets as the
 * app's server. The first test checks that the app enqueues a unique hourly work request on its
 * own, then has WorkManager's test driver run that request. The second calls doWork directly to
 * show how a bad or good fetch maps to the worker's result. Each test serves a body built by
 * newsJson, reads the stored news back through storedIds and stops its server. tearDown stops Koin
 * and clears Static's cached preferences, so the next test's Application starts fresh.
 */
package `in`.alrivan.janamtv.data.network

import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import `in`.alrivan.janamtv.koin
import `in`.alrivan.janamtv.newsJson
import `in`.alrivan.janamtv.resetApp
import `in`.alrivan.janamtv.serveLocally
import `in`.alrivan.janamtv.storedIds
import `in`.alrivan.janamtv.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsSyncWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After fun tearDown() = resetApp()

    /**
     * The name must match the one the app enqueues under. single() fails the test if no request,
     * or more than one, exists under that name.
     */
    private fun syncWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("NEWS_SYNC_WORK").get().single()

    @Test fun appSchedulesAnHourlySync_whoseRunStoresTheServerNews() {
        val server = serveLocally().apply { newsJson = newsJson(listOf(7, 9, 8)) }
        // Nothing in this test has scheduled the work yet, so finding it enqueued shows that
        // starting the app schedules it.
        val scheduled = syncWork()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        assertEquals(TimeUnit.HOURS.toMillis(1), scheduled.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, scheduled.constraints.requiredNetworkType)

        // the same request in a WorkManager whose runs the test drives
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Enqueues the same request again, now in the test WorkManager. Marking its constraints
        // met then starts a run at once, without waiting for the hour or a real network.
        NewsSyncWorker.startWorker(app)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id)
        waitUntil { storedIds().size == 3 }
        // The server sent ids 7, 9, 8 and they are expected back as 9, 8, 7, highest first.
        assertEquals(listOf(9L, 8L, 7L), storedIds())
        // One run makes exactly one request to the news endpoint.
        assertEquals(1, server.requestCount("/newsupdate.json"))
        server.stop()
    }

    @Test fun aRun_endsWhenTheNewsIsStored_andFailsWhenTheFetchFails() {
        val server = serveLocally().apply { newsJson = "not news" }
        val worker = TestListenableWorkerBuilder.from(app, NewsSyncWorker::class.java).build()
        // A body that is not news JSON makes the run report failure, not success or retry.
        assertEquals(ListenableWorker.Result.failure(), worker.doWork())
        server.newsJson = newsJson(listOf(5, 6))
        // The same worker instance runs again once the server body is fixed. Ids 5, 6 are stored
        // and read back as 6, 5.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(listOf(6L, 5L), storedIds())
        server.stop()
    }

    @Test fun theRawNewsEndpoint_givesTheBodyAsServed() {
        val server = serveLocally().apply { newsJson = newsJson(listOf(3)) }
        // The repository taken from Koin returns the endpoint's body unchanged as a string, with
        // no parsing.
        assertEquals(newsJson(listOf(3)), runBlocking { koin<JanamRepository>().getNewsUpdateString() })
        server.stop()
    }
}
