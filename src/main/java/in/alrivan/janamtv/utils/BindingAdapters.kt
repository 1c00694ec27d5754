/*
 * Defines data-binding adapters that layout attributes call to set images, HTML, visibility,
 * dates, ads, web pages and progress on views. Each adapter receives the bound value, and several
 * of them do nothing when that value is null. Two adapters share the "html" attribute, and data
 * binding picks between them by view type, TextView or WebView.
 */
package `in`.alrivan.janamtv.utils

import android.text.Html
import android.text.format.DateUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdView
import `in`.alrivan.janamtv.R
import `in`.alrivan.janamtv.Static
import `in`.alrivan.janamtv.data.NewsModel
import java.text.SimpleDateFormat
import java.util.Locale

@BindingAdapter("imageUrl")
fun displayImageFromUrl(imageView: ImageView, imageUrl: String?)  {
    if(imageUrl != null) {
        // Requests the image at the view's size as it is at bind time, caches it on disk, shows
        // the placeholder while loading and scales it to fit inside the view.
        Glide.with(imageView.context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(imageView.width, imageView.height)
            .placeholder(R.drawable.placeholder)
            .apply(RequestOptions.fitCenterTransform())
            .dontAnimate()
            .into(imageView)
    }
}

@BindingAdapter("html")
fun setHtml(textView: TextView, htmlText: String?) {
    if(htmlText != null) {
        textView.text = Html.fromHtml(htmlText)
    }
}

@BindingAdapter("isVisible")
fun showHide(view: View, show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("relativeDate")
fun TextView.setRelativeDate(dateStr: String?) {
    try {
        // A null or malformed string ends in the catch branch with blank text.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateStr)
        // Uses minute resolution, and once the time is more than a day from now it shows an
        // absolute date and time string instead.
        text = DateUtils.getRelativeDateTimeString(context, date.time, DateUtils.MINUTE_IN_MILLIS, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_NO_MONTH_DAY).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        text = null
    }
}

/**
 * A null string leaves the current text unchanged.
 */
@BindingAdapter("setPubDate")
fun TextView.setPubDate(dateStr: String?) {
    if (dateStr != null) {
        try {
            val pubDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = pubDateFormat.parse(dateStr)
            val outputDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.ENGLISH)
            // Changes 24-hour input such as 14:05:00 into 02:05 PM, placed after the day, short
            // month name and year.
            text = outputDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            text = null
        }
    }
}

/**
 * A null value is passed on as true.
 */
@BindingAdapter("loadNewAd")
fun loadNewAd(adView: AdView, newRequest: Boolean?) {
    // Create an ad request.
    adView.loadAd(AdUtils.getAdRequest(newRequest ?: true))
}

@BindingAdapter("html")
fun WebView.showHtml(html: String?) {
    if(html != null) {
        // The string itself is loaded as the page content, with no base URL.
        loadData(html, "text/html", "utf-8")
    }
}

@BindingAdapter("showUrl")
fun WebView.showUrl(url: String?) {
    if(url != null) {
        loadUrl(url)
    }
}

/**
 * requireAll is false, so an attribute missing from the layout arrives as null.
 */
@BindingAdapter(value = ["setProgress", "hideOnMax"], requireAll = false)
fun ProgressBar.setNewProgress(newProgress: Int?, hideOnMax: Boolean?) {
    // Reads as: a value above max sets progress to max, anything else is kept, null as 0.
    progress = if((newProgress ?: 0) > max) max else newProgress ?: 0
    // With max 100, 0 hides the bar and 50 shows it, while 100 or more hides it only when
    // hideOnMax is true.
    visibility = if(progress == 0 || ((hideOnMax == true) && progress >= max)) View.GONE else View.VISIBLE
}

@BindingAdapter("showNews")
fun WebView.showNews(newsModel: NewsModel?) {
    if(newsModel != null) {
        // The paragraph font size and line height come from Static, and the article content is
        // placed between the two script blocks.
        val data = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
                "p {" +
                "font-size:" + Static.DETAILED_FONT_SIZE + "px;" +
                " line-height:" + Static.DETAILED_LINE_SPACING + "%;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div id=\"fb-root\"></div>" +
                "<script async defer crossorigin=\"anonymous\" " +
                "src=\"https://connect.facebook.net/ml_IN/sdk.js#xfbml=1&version=v6.0&appId=YOUR_FACEBOOK_APP_ID&autoLogAppEvents=1\">" +
                "</script>" +
                newsModel.content +
                "<div id=\"MGID_SCRIPT_ROOT_ID\"></div>" +
                "<script src=\"https://jsc.mgid.com/j/a/MGID_WIDGET_ID.js\" async></script>" +
                "</body></html>"
        // guid is the base URL, so relative links and resources in the content resolve against it.
        loadDataWithBaseURL(newsModel.guid, data, "text/html", "utf-8", null)
    }
}
