/*
 * Supplies a Gson deserializer that reads a Date from either epoch milliseconds or an offset
 * timestamp string, and a serializer that writes only the date part.
 */
package `in`.alrivan.janamtv.utils

import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GsonTypeAdapters {

    var dateTimeGsonDeserializer = JsonDeserializer<Date> { json, _, _ ->
        try {
            Date(json.asLong)
        } catch (exception: Exception) {
            // Reached when the value is not numeric, and a parse failure here propagates to Gson.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).parse(json.asString)
        }
    }

    /**
     * The time of day is dropped on output.
     */
    var dateTimeGsonSerializer = JsonSerializer<Date> { date, _, _ ->
        if (date != null) JsonPrimitive(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)) else null
    }

}
