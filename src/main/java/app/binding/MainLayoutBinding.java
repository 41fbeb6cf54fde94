/*
 * Abstract base exposing the main layout's bottom navigation bar and root LinearLayout to
 * MainActivityBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainLayoutBinding extends ViewDataBinding {

  /**
   * Taken from slot 2 of the mapped views.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The root LinearLayout from slot 0; MainActivityBinding clears its tag.
   */
  @NonNull
  public final LinearLayout container;

  public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FragmentContainerView navigationHost,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
  }
}
