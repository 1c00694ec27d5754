/*
 * Wires the app's dependencies and its start-up. appModule tells Koin how to build the network
 * stack, the Room database and its DAO, the repositories and each screen's view model, with every
 * get() resolved by the parameter's type from this same module. JanamTvApp.onCreate starts Koin
 * with that module, then wraps the default crash handler, then schedules the news sync.
 */
package `in`.alrivan.janamtv

import android.app.Application
import androidx.room.Room
import androidx.work.Configuration
import `in`.alrivan.janamtv.data.NewsRepository
import `in`.alrivan.janamtv.data.network.NewsSyncWorker
import `in`.alrivan.janamtv.data.network.provideJanamApi
import `in`.alrivan.janamtv.data.network.provideJanamRepository
import `in`.alrivan.janamtv.data.network.provideRetrofit
import `in`.alrivan.janamtv.data.roomdb.AppBaseDatabase
import `in`.alrivan.janamtv.ui.browser.BrowserViewModel
import `in`.alrivan.janamtv.ui.categories.NewsCategoriesViewModel
import `in`.alrivan.janamtv.ui.live.LiveViewModel
import `in`.alrivan.janamtv.ui.newsdetail.NewsDetailViewModel
import `in`.alrivan.janamtv.ui.newsdetailpager.NewsDetailPagerViewModel
import `in`.alrivan.janamtv.ui.newslist.NewsListViewModel
import `in`.alrivan.janamtv.ui.settings.fonts.FontsSettingsViewModel
import `in`.alrivan.janamtv.ui.settings.livetv.LiveSettingsViewModel
import `in`.alrivan.janamtv.utils.debug.ChuckerExceptionHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * A single is built once, on its first request, and then shared by every caller. A viewModel entry
 * builds a new instance for each owner that asks, and that owner keeps it across configuration
 * changes.
 */
val appModule = module {
    single { provideRetrofit(androidContext()) }
    single { provideJanamApi(get()) }
    single { provideJanamRepository(get()) }
    // Every caller shares this one database handle on the file janam_news.db. Renaming the file
    // would start the app on an empty database.
    single { Room.databaseBuilder(androidContext(), AppBaseDatabase::class.java, "janam_news.db").build() }
    single { get<AppBaseDatabase>().newsDao() }
    single { NewsRepository(get()) }
    viewModel { NewsListViewModel(get(), get()) }
    viewModel { NewsCategoriesViewModel(get(), get()) }
    viewModel { NewsDetailPagerViewModel(get()) }
    viewModel { NewsDetailViewModel(get()) }
    viewModel { BrowserViewModel() }
    viewModel { LiveViewModel() }
    viewModel { FontsSettingsViewModel(androidApplication()) }
    viewModel { LiveSettingsViewModel(androidApplication()) }
}

/** Starts Koin, records crashes with Chucker and schedules the news sync. */
class JanamTvApp : Application(), Configuration.Provider {

    // WorkManager starts on demand from here: library manifests (its start-up provider) are not merged
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Koin must start before anything resolves from it. The context given here is what
        // androidContext() and androidApplication() in appModule return.
        startKoin {
            androidContext(this@JanamTvApp)
            modules(appModule)
        }
        Thread.setDefaultUncaughtExceptionHandler(
            ChuckerExceptionHandler(Thread.getDefaultUncaughtExceptionHandler(), this)
        )
        NewsSyncWorker.startWorker(this)
    }
}
