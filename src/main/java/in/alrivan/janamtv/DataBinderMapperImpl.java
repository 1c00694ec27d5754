/*
 * Resolves an inflated layout's root view to the generated binding class for that layout, checking
 * the view's tag along the way. getDataBinder first turns the resource layout id into a local
 * index through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root tag with the single expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId works in the other
 * direction, from tag string back to resource id, and convertBrIdToString turns a bindable
 * property id into its name. The two nested lookup classes hold static tables that are built only
 * when first read, and collectDependencies gives the framework one more mapper to consult.
 */
package in.alrivan.janamtv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.alrivan.janamtv.databinding.ActivityBrowserBindingImpl;
import in.alrivan.janamtv.databinding.ActivityFontDialogBindingImpl;
import in.alrivan.janamtv.databinding.ActivityLiveSettingsDialogBindingImpl;
import in.alrivan.janamtv.databinding.ActivityLiveTvBindingImpl;
import in.alrivan.janamtv.databinding.ActivityNewsdetailBindingImpl;
import in.alrivan.janamtv.databinding.AppBarActMainBindingImpl;
import in.alrivan.janamtv.databinding.FragmentNewsCategoriesBindingImpl;
import in.alrivan.janamtv.databinding.FragmentNewsDetailsBindingImpl;
import in.alrivan.janamtv.databinding.FragmentNewsDetailsPagerBindingImpl;
import in.alrivan.janamtv.databinding.FrgNewsListBindingImpl;
import in.alrivan.janamtv.databinding.LayoutNewsListItemBindingImpl;
import in.alrivan.janamtv.databinding.LayoutNewsListItemLargeBindingImpl;
import in.alrivan.janamtv.databinding.LayoutNewsListItemSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 13 and start above 0, because 0 is what SparseIntArray.get returns
   * for a key that is absent.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYFONTDIALOG = 2;

  private static final int LAYOUT_ACTIVITYLIVESETTINGSDIALOG = 3;

  private static final int LAYOUT_ACTIVITYLIVETV = 4;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 5;

  private static final int LAYOUT_APPBARACTMAIN = 6;

  private static final int LAYOUT_FRAGMENTNEWSCATEGORIES = 7;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 8;

  private static final int LAYOUT_FRAGMENTNEWSDETAILSPAGER = 9;

  private static final int LAYOUT_FRGNEWSLIST = 10;

  private static final int LAYOUT_LAYOUTNEWSLISTITEM = 11;

  private static final int LAYOUT_LAYOUTNEWSLISTITEMLARGE = 12;

  private static final int LAYOUT_LAYOUTNEWSLISTITEMSMALL = 13;

  /**
   * Maps resource layout ids to the local indices above; the capacity of 13 matches the 13 entries
   * added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once at class initialization, before any getDataBinder call can read it. A layout
    // must appear both here and as a switch case, or no binding is ever created for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_dialog, LAYOUT_ACTIVITYFONTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_settings_dialog, LAYOUT_ACTIVITYLIVESETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tv, LAYOUT_ACTIVITYLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsdetail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_act_main, LAYOUT_APPBARACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_categories, LAYOUT_FRAGMENTNEWSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_details_pager, LAYOUT_FRAGMENTNEWSDETAILSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_news_list, LAYOUT_FRGNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_list_item, LAYOUT_LAYOUTNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_list_item_large, LAYOUT_LAYOUTNEWSLISTITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_list_item_small, LAYOUT_LAYOUTNEWSLISTITEMSMALL);
  }

  /**
   * Returns null for layouts this mapper does not know. For a known layout whose root has a
   * missing or unexpected tag, it throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.frg_news_list this yields 10. For any id not put in the table it
    // yields 0, so the method falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts may carry any tag or
      // none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before the switch, with a
        // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with a _0 suffix, which matches
      // the keys in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw below rather than raising a ClassCastException.
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          // A non-null tag that names some other layout ends here, and the received tag is put in
          // the message.
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONTDIALOG: {
          if ("layout/activity_font_dialog_0".equals(tag)) {
            return new ActivityFontDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_font_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESETTINGSDIALOG: {
          if ("layout/activity_live_settings_dialog_0".equals(tag)) {
            return new ActivityLiveSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVETV: {
          if ("layout/activity_live_tv_0".equals(tag)) {
            return new ActivityLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_newsdetail_0".equals(tag)) {
            return new ActivityNewsdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newsdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARACTMAIN: {
          if ("layout/app_bar_act_main_0".equals(tag)) {
            return new AppBarActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCATEGORIES: {
          if ("layout/fragment_news_categories_0".equals(tag)) {
            return new FragmentNewsCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAILS: {
          if ("layout/fragment_news_details_0".equals(tag)) {
            return new FragmentNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAILSPAGER: {
          if ("layout/fragment_news_details_pager_0".equals(tag)) {
            return new FragmentNewsDetailsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_details_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGNEWSLIST: {
          if ("layout/frg_news_list_0".equals(tag)) {
            return new FrgNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSLISTITEM: {
          if ("layout/layout_news_list_item_0".equals(tag)) {
            return new LayoutNewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSLISTITEMLARGE: {
          if ("layout/layout_news_list_item_large_0".equals(tag)) {
            return new LayoutNewsListItemLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_list_item_large is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSLISTITEMSMALL: {
          if ("layout/layout_news_list_item_small_0".equals(tag)) {
            return new LayoutNewsListItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_list_item_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every index in the table either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Multi-root variant: it returns null for every input and throws only when a known layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is touched, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag to its resource id: "layout/frg_news_list_0" gives R.layout.frg_news_list, while
   * null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer. The null check unboxes
    // only a found value, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 2, since SparseArray.get gives null for a missing key;
    // id 1 yields "news".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding one mapper from the data binding base-adapters
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from property id to name. Its entries mirror BR's constants 0, 1 and 2, so the
   * two must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "news");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Keys are the root-view tag strings checked in getDataBinder, and values are resource layout
   * ids. The holder class is initialized only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_font_dialog_0", R.layout.activity_font_dialog);
      sKeys.put("layout/activity_live_settings_dialog_0", R.layout.activity_live_settings_dialog);
      sKeys.put("layout/activity_live_tv_0", R.layout.activity_live_tv);
      sKeys.put("layout/activity_newsdetail_0", R.layout.activity_newsdetail);
      sKeys.put("layout/app_bar_act_main_0", R.layout.app_bar_act_main);
      sKeys.put("layout/fragment_news_categories_0", R.layout.fragment_news_categories);
      sKeys.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
      sKeys.put("layout/fragment_news_details_pager_0", R.layout.fragment_news_details_pager);
      sKeys.put("layout/frg_news_list_0", R.layout.frg_news_list);
      sKeys.put("layout/layout_news_list_item_0", R.layout.layout_news_list_item);
      sKeys.put("layout/layout_news_list_item_large_0", R.layout.layout_news_list_item_large);
      sKeys.put("layout/layout_news_list_item_small_0", R.layout.layout_news_list_item_small);
    }
  }
}
