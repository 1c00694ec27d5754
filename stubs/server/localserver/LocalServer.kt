/*
 * Stand-in for the app's news/update/live server: a small local HTTP server (JDK
 * com.sun.net.httpserver) on 127.0.0.1, serving the news list, single stories, the update
 * info and the live HLS playlist from the files in its data folder. Used by the start
 * harness and the tests.
 */
package localserver

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Serves from [dataDir] (default `stubs/server/data`, relative to the project base dir):
 * `news.json` (array of stories), `update.json` (update info), `live.m3u8` (live playlist).
 * Files are read at each request, so a test may also point [dataDir] at its own copy.
 */
class LocalServer(val dataDir: File = File("stubs/server/data")) {

    /** When set, answered by `/newsupdate.json` (and searched by `/get_db_data.php`) instead of news.json. */
    @Volatile var newsJson: String? = null

    /** When set, answered by `/index.php?t=u` instead of update.json (e.g. level 5, or a bad body). */
    @Volatile var updateJson: String? = null

    private val counts = ConcurrentHashMap<String, Int>()
    private var server: HttpServer? = null

    /** Starts on a free port; returns the base URL, e.g. `http://127.0.0.1:41234`. */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-server").apply { isDaemon = true } }
        s.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                runCatching { send(exchange, 500, "text/plain; charset=utf-8", e.toString()) }
            } finally {
                exchange.close()
            }
        }
        s.start()
        server = s
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    val baseUrl: String
        get() = "http://127.0.0.1:" + checkNotNull(server) { "server not started" }.address.port

    /** How many requests reached [path] (path only, no query), e.g. `requestCount("/newsupdate.json")`. */
    fun requestCount(path: String): Int = counts[path] ?: 0

    /** Request counts by path, as a snapshot. */
    val requests: Map<String, Int> get() = HashMap(counts)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        counts.merge(path, 1, Int::plus)
        val query = parseQuery(exchange.requestURI.rawQuery)
        when {
            path == "/newsupdate.json" -> send(exchange, 200, JSON, news())
            path == "/get_db_data.php" && query["t"] == "id" -> {
                val story = findStory(query["id"])
                if (story != null) send(exchange, 200, JSON, story) else send(exchange, 404, JSON, "null")
            }
            path == "/index.php" && query["t"] == "u" ->
                send(exchange, 200, JSON, updateJson ?: File(dataDir, "update.json").readText())
            path == "/live/playlist.m3u8" ->
                send(exchange, 200, "application/vnd.apple.mpegurl", File(dataDir, "live.m3u8").readText())
            else -> send(exchange, 404, "text/plain; charset=utf-8", "Not found")
        }
    }

    private fun news(): String = newsJson ?: File(dataDir, "news.json").readText()

    private fun findStory(id: String?): String? {
        val wanted = id?.toLongOrNull() ?: return null
        return JsonParser.parseString(news()).asJsonArray
            .map { it.asJsonObject }
            .firstOrNull { it.get("id")?.asLong == wanted }
            ?.toString()
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val i = pair.indexOf('=')
            if (i < 0) decode(pair) to "" else decode(pair.substring(0, i)) to decode(pair.substring(i + 1))
        }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun send(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val JSON = "application/json; charset=utf-8"
    }
}
