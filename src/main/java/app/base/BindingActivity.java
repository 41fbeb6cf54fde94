/*
 * Activity base that sets a data-binding layout as content and builds its binding from the
 * inflated children of the content frame. After onCreate assigns the binding it calls onViewReady,
 * so subclasses can use getBinding there. keyboardListeners is the list that fragments add their
 * keyboard-height callbacks to and remove them from.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

  public final int layoutId;

  public B binding;

  public List<Function1<Integer, Unit>> keyboardListeners;

  public BindingActivity(final int layoutId) {
    this.layoutId = layoutId;
    keyboardListeners = new ArrayList<>();
  }

@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(layoutId);
    final ViewGroup rootView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    final int childCount = rootView.getChildCount();
    ViewDataBinding viewBinding;
    // A single child is bound directly, while several children, as from a merge layout, go to the
    // mapper as an array; with no children the empty-array path is taken.
    if (childCount == 1) {
      viewBinding = DataBindingUtil.bind(null, rootView.getChildAt(childCount - 1), layoutId);
    } else {
      final View[] childViews = new View[childCount];
      for (int i = 0; i < childViews.length; ++i) {
        childViews[i] = rootView.getChildAt(i);
      }
      viewBinding = DataBindingUtil.sMapper.getDataBinder(null, childViews, layoutId);
    }

    binding = (B) viewBinding;
    onViewReady();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Throws UninitializedPropertyAccessException if read before onCreate assigns the binding.
   */
  public final B getBinding() {
    B binding = this.binding;
    if (binding != null) return binding;
    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
    throw null;
  }

  public abstract void onViewReady();
}
