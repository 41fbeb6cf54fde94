/*
 * Resolves a view and a layout resource ID to the matching generated binding object. layoutIds
 * turns the resource ID into a local case number, and the view's tag must then equal
 * "layout/<layout name>_0" for the binding to be constructed. getLayoutId works the other way,
 * turning a tag back into a resource ID through InnerLayoutIdLookup. A layout missing from
 * layoutIds yields null. A mapped layout whose view has a wrong or missing tag throws. The array
 * form of getDataBinder only checks the first view's tag and returns null on every path.
 */
package com.ralvafen.dubireader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.MainActivityBinding;
import app.binding.FrameBinding;
import app.binding.CategoryListBinding;
import app.binding.ComicDetailFragmentBinding;
import app.binding.ComicListFragmentBinding;
import app.binding.ListTitleLayoutBinding;
import app.binding.ReaderFragmentBinding;
import app.binding.ContactBinding;
import app.binding.TitleBinding;
import app.binding.SubtitleBinding;
import app.binding.HeaderBinding;
import app.binding.ComicItemBinding;
import app.binding.ComicShimmerBinding;
import app.binding.PageItemImageBinding;
import app.binding.ZoomPageViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 15 layouts to their binding classes. The two library mappers returned from
 * collectDependencies() cover views that this class does not map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values 1 to 15 are local case numbers for the switch in getDataBinder, not resource IDs. An
   * unknown ID reads as 0, fails the > 0 test and yields null. Adding a layout needs an entry here,
   * a case below and a key in InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // The order of these puts fixes the case numbers. For example, fragment_home maps to 6, and
    // case 6 builds a ListTitleLayoutBinding.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_splash, 2);
    layoutIds.put(R.layout.fragment_categories, 3);
    layoutIds.put(R.layout.fragment_chapter, 4);
    layoutIds.put(R.layout.fragment_comic_list, 5);
    layoutIds.put(R.layout.fragment_home, 6);
    layoutIds.put(R.layout.fragment_reader, 7);
    layoutIds.put(R.layout.fragment_setting, 8);
    layoutIds.put(R.layout.item_category, 9);
    layoutIds.put(R.layout.item_chapter, 10);
    layoutIds.put(R.layout.item_chapter_shimmer, 11);
    layoutIds.put(R.layout.item_home_comic, 12);
    layoutIds.put(R.layout.item_home_comic_shimmer, 13);
    layoutIds.put(R.layout.item_reader, 14);
    layoutIds.put(R.layout.item_reader_horizontal, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ravikoradiya.liveadapter.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Trying to find the appropriate layout for the view with the generated dataBinding layout file
    final int tempLocalizedLayoutId = layoutIds.get(layoutId);
    if(tempLocalizedLayoutId > 0) {
      {
        final Object tag = view.getTag();

        // The tag is required only for mapped layouts. A missing tag throws rather than returning
        // null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }

        switch (tempLocalizedLayoutId) {
          case  1 :
            {
              // equals is called on the literal, so a tag that is not a String fails the match and
              // reaches the throw below instead of causing a cast error.
              if ("layout/activity_main_0".equals(tag)) {
                return new MainActivityBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
          case  2 :
            {
              if ("layout/activity_splash_0".equals(tag)) {
                // The activity_splash layout is bound by FrameBinding. The class name does not
                // follow the layout name here or in several cases below.
                return new FrameBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
          case  3 :
            {
              if ("layout/fragment_categories_0".equals(tag)) {
                return new CategoryListBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
            }
          case  4 :
            {
              if ("layout/fragment_chapter_0".equals(tag)) {
                return new ComicDetailFragmentBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
            }
          case  5 :
            {
              if ("layout/fragment_comic_list_0".equals(tag)) {
                return new ComicListFragmentBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for fragment_comic_list is invalid. Received: " + tag);
            }
          case  6 :
            {
              if ("layout/fragment_home_0".equals(tag)) {
                return new ListTitleLayoutBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
          case  7 :
            {
              if ("layout/fragment_reader_0".equals(tag)) {
                return new ReaderFragmentBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
            }
          case  8 :
            {
              if ("layout/fragment_setting_0".equals(tag)) {
                return new ContactBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
          case  9 :
            {
              if ("layout/item_category_0".equals(tag)) {
                return new TitleBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
            }
          case  10 :
            {
              if ("layout/item_chapter_0".equals(tag)) {
                return new SubtitleBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
            }
          case  11 :
            {
              if ("layout/item_chapter_shimmer_0".equals(tag)) {
                return new HeaderBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for item_chapter_shimmer is invalid. Received: " + tag);
            }
          case  12 :
            {
              if ("layout/item_home_comic_0".equals(tag)) {
                return new ComicItemBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for item_home_comic is invalid. Received: " + tag);
            }
          case  13 :
            {
              if ("layout/item_home_comic_shimmer_0".equals(tag)) {
                return new ComicShimmerBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for item_home_comic_shimmer is invalid. Received: " + tag);
            }
          case  14 :
            {
              if ("layout/item_reader_0".equals(tag)) {
                return new PageItemImageBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for item_reader is invalid. Received: " + tag);
            }
          case  15 :
            {
              if ("layout/item_reader_horizontal_0".equals(tag)) {
                return new ZoomPageViewBinding(bindingComponent, view);
              }
              
              throw new IllegalArgumentException("The tag for item_reader_horizontal is invalid. Received: " + tag);
            }
          // layoutIds stores only values 1 to 15, each with its own case. This branch is reached
          // only if a value is added without a case, and it then returns null.
          default:
            break;
          }
        }
      }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Trying to find the appropriate layout for the view with the generated dataBinding layout file
    final int tempLocalizedLayoutId = view != null && view.length > 0 ? layoutIds.get(layoutId) : 0;
    if(tempLocalizedLayoutId > 0) {
      {
        // For a mapped layout, only the first view is checked. It must have a tag, and the method
        // still returns null afterwards.
        final Object tag = view[0].getTag();

        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_reader_0" returns R.layout.item_reader. An unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag map in its own class, so the map is filled only on first use by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * These keys are the same tag strings that getDataBinder compares against. This map and
     * layoutIds must list the same 15 layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_chapter_0", R.layout.fragment_chapter);
      sKeys.put("layout/fragment_comic_list_0", R.layout.fragment_comic_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_reader_0", R.layout.fragment_reader);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_chapter_shimmer_0", R.layout.item_chapter_shimmer);
      sKeys.put("layout/item_home_comic_0", R.layout.item_home_comic);
      sKeys.put("layout/item_home_comic_shimmer_0", R.layout.item_home_comic_shimmer);
      sKeys.put("layout/item_reader_0", R.layout.item_reader);
      sKeys.put("layout/item_reader_horizontal_0", R.layout.item_reader_horizontal);
    }
  }
}
