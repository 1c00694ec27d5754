/*
 * Builds the network layer by hand in a fixed order. provideRetrofit makes an OkHttp client and a
 * Gson with Date adapters, then a Retrofit instance whose base URL comes from Static.serverUrl.
 * provideJanamApi turns that Retrofit into the API. provideJanamRepository wraps the API in the
 * repository.
 */
package `in`.alrivan.janamtv.data.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.utils.GsonTypeAdapters
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

fun provideRetrofit(context: Context): Retrofit {
    // Cleartext is listed along with both TLS specs, so plain HTTP hosts can be reached as well as
    // HTTPS ones.
    val connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT)
        // Connect and read both wait up to 100 seconds before the call fails with a timeout.
        val client = OkHttpClient.Builder()
        .connectionSpecs(connectionSpecs)
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .build()
    // Date fields go through the custom GsonTypeAdapters registered for Date rather than Gson's
    // built-in handling alone.
    val gson: Gson = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, GsonTypeAdapters.dateTimeGsonDeserializer)
                    .registerTypeAdapter(Date::class.java, GsonTypeAdapters.dateTimeGsonSerializer)
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()

    // The base URL has no path, so the leading slash in each endpoint resolves from the host root.
    // String bodies come raw through the scalars converter; the rest is parsed by Gson.
    return Retrofit.Builder()
        .client(client)
        .baseUrl(Static.serverUrl(context, "https://newsreader.example"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

/**
 * Retrofit generates the JanamApi implementation at runtime from its annotations.
 */
fun provideJanamApi(retrofit: Retrofit): JanamApi = retrofit.create(JanamApi::class.java)

fun provideJanamRepository(janamApi: JanamApi): JanamRepository = JanamRepository(janamApi)
