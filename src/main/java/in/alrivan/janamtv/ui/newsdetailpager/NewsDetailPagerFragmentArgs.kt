/*
 * Carries one required integer page position as navigation arguments, stored under the key
 * "position" in a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when
 * the key is absent, because no default is defined. The saved-state reader also rejects a stored
 * null.
 */
package `in`.alrivan.janamtv.ui.newsdetailpager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewsDetailPagerFragmentArgs(
  val position: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsDetailPagerFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(NewsDetailPagerFragmentArgs::class.java.classLoader)
      val __position : Int
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailPagerFragmentArgs(__position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewsDetailPagerFragmentArgs {
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // Reading from the handle is untyped, so the key can exist while holding null, which is
        // checked next.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return NewsDetailPagerFragmentArgs(__position)
    }
  }
}
