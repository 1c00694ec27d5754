/*
 * Builds the navigation action to the news detail screen, packing the required position into the
 * arguments Bundle under "position" with the open_news_detail action id.
 */
package `in`.alrivan.janamtv.ui.newslist

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.alrivan.janamtv.R

class NewsListFragmentDirections private constructor() {
  private data class OpenNewsDetail(
    val position: Int
  ) : NavDirections {
    override val actionId: Int = R.id.open_news_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("position", this.position)
        return result
      }
  }

  companion object {
    fun openNewsDetail(position: Int): NavDirections = OpenNewsDetail(position)
  }
}
