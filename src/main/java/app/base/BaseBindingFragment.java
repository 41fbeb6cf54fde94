/*
 * Base fragment that ties a data-binding view to an MVI view model. onCreateView inflates the
 * layout once and keeps it. onViewCreated registers the back handler, applies status-bar padding,
 * resolves the binding, calls setupViews and then setupListeners, and adds a keyboard listener to
 * the host BindingActivity. onActivityCreated subscribes three observers, for UI state, navigation
 * blocks and common states such as messages, to the view model's streams for the view lifecycle.
 * onDestroyView unsubscribes them and the keyboard listener before calling onBeforeDestroy, and
 * subclasses supply getViewModel and onStateChanged and may override the empty hooks.
 */
package app.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.ralvafen.dubireader.base.CommonViewState;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends MviViewModel<VS>,
        VS extends ViewState> extends Fragment implements LifecycleOwner {

  /**
   * Assigned in onViewCreated and read through getViewBinding, which throws until then.
   */
  public B viewBinding;

  /**
   * Becomes true one short animation time after the view is created; until then back presses are
   * consumed without effect, and this class never sets it back to false.
   */
  public boolean animationDone;

  /**
   * Kept across view destruction, so a later onCreateView returns the same view instead of
   * inflating again.
   */
  public View rootView;

  /**
   * Created on the first onActivityCreated and reused afterwards, so the remove-before-observe
   * calls find the same object each time.
   */
  public Observer<VS> uiStateObserver;

  /**
   * The layout id goes to Fragment, whose onCreateView inflates it.
   */
  public BaseBindingFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Throws UninitializedPropertyAccessException when called before onViewCreated has assigned the
   * binding.
   */
  public final B getViewBinding() {
    B binding = this.viewBinding;
    if (binding != null) return binding;
    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
    throw null;
  }

  public void setupViews() {
  }

  public void setupListeners() {
  }

  /**
   * Hook run at the end of onActivityCreated, after the three base observers are attached, for
   * subclass-specific subscriptions.
   */
  public void observeViewModel() {
  }

  public abstract VM getViewModel();

  /**
   * Receives each value of the view model's view-state stream, delivered through uiStateObserver.
   */
  public abstract void onStateChanged(VS state);

  /**
   * Runs each non-null navigation block against this fragment's NavController; null, the stream's
   * initial value, is skipped.
   */
  public final Observer<Function1<NavController, Object>> navigationObserver = new Observer() {
    @Override public void onChanged(Object o) {
      Function1 block = (Function1) o;
      if (block != null) {
        BaseBindingFragment<B, VM, VS> fragment = BaseBindingFragment.this;
        NavController controller = NavHostFragment.findNavController(fragment);
        block.invoke(controller);
      }
    }
  };


  public final Observer<CommonViewState> commonStateObserver = new Observer() {
    @Override public void onChanged(Object o) {
      CommonViewState state = (CommonViewState) o;
        if (Intrinsics.areEqual(state, CommonViewState.ShowLoading.INSTANCE)) {
          // no loading indicator is shown
          synchronized (BaseBindingFragment.this) {
            }
      } else if (Intrinsics.areEqual(state, CommonViewState.HideLoading.INSTANCE)) {
          synchronized (BaseBindingFragment.this) {
            }
        } else if (state instanceof CommonViewState.ShowMessage) {
            Fragment fragment = BaseBindingFragment.this;
            CharSequence message = ((CommonViewState.ShowMessage) state).getMessage();
            // A null or empty message falls back to a fixed generic text, so a toast is still
            // shown.
            if (message == null || message.length() == 0) {
                Toast.makeText(fragment.requireContext(), "Some thing went wrong", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            }
      }
    }
  };


    /**
     * Each observer is removed before it is observed again because the same observer objects
     * survive view recreation, and LiveData rejects re-adding an observer under a different
     * lifecycle owner; binding to getViewLifecycleOwner stops delivery once the view is destroyed.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (uiStateObserver == null) {
            uiStateObserver = new Observer<VS>() {
                @Override public void onChanged(VS state) {
                    onStateChanged(state);
                }
            };
        }
        getViewModel().viewStates().removeObserver(this.uiStateObserver);
        getViewModel().viewStates().observe(this.getViewLifecycleOwner(), this.uiStateObserver);

        getViewModel().navigationEvents().removeObserver(this.navigationObserver);
        getViewModel().navigationEvents().observe(this.getViewLifecycleOwner(), this.navigationObserver);

        getViewModel().commonStates().removeObserver(this.commonStateObserver);
        getViewModel().commonStates().observe(this.getViewLifecycleOwner(), this.commonStateObserver);
        // Subclass subscriptions are added last, after the base streams are observed.
        this.observeViewModel();
    }


  /**
   * Inflates the layout on the first call and returns the same view afterwards.
   * Returns <code>null</code> if no layout id was given.
   **/
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (rootView == null) {
      rootView = super.onCreateView(inflater, container, savedInstanceState);
    }
    return rootView;
  }

  /**
   * Detaches the three observers and the keyboard listener, then calls onBeforeDestroy last.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    getViewModel().viewStates().removeObserver(this.uiStateObserver);
    getViewModel().navigationEvents().removeObserver(this.navigationObserver);
    getViewModel().commonStates().removeObserver(this.commonStateObserver);

      // Bound reference to onKeyboardChanged that sets the view's bottom padding to the reported
      // keyboard height and keeps the other sides; a new object is passed to remove, which still
      // matches the one added in onViewCreated because Kotlin function references compare by
      // receiver, owner, name and signature.
      final class KeyboardInsetListener extends FunctionReferenceImpl implements Function1 {
          KeyboardInsetListener(BaseBindingFragment fragment) {
              super(1, fragment, BaseBindingFragment.class, "onKeyboardChanged", "onKeyboardChanged(I)V", 0);
          }

          @Override public Object invoke(Object height) {
              int keyboardHeight = ((Number) height).intValue();
              View view = ((BaseBindingFragment<?, ?, ?>) this.receiver).requireView();
              view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), keyboardHeight);
              return Unit.INSTANCE;
          }
      }

    ((BindingActivity) this.requireActivity()).keyboardListeners.remove(new KeyboardInsetListener(this));
    // Subclass cleanup runs after the observers and the keyboard listener are detached.
    this.onBeforeDestroy();
  }

  public void onBeforeDestroy() {
  }

  /**
   * Return false to keep the view's own padding instead of the status-bar top padding set in
   * onViewCreated.
   */
  public boolean usesStatusBarPadding() {
    return true;
  }



  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      ComponentActivity requireActivity = this.requireActivity();
      // The back callback is tied to the view lifecycle, so it is removed when the view is
      // destroyed.
      requireActivity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
          @Override public void handleOnBackPressed() {
              BaseBindingFragment<B, VM, VS> fragment = BaseBindingFragment.this;
              // Before the entry animation time has elapsed, the press is consumed and ignored.
              if (fragment.animationDone) {
                  fragment.getViewModel().clearState();
                  NavController navController = NavHostFragment.findNavController(fragment);
                  // With nothing left to pop, the activity is finished, so back still leaves the
                  // screen.
                  if (!navController.popBackStack()) {
                      fragment.requireActivity().finish();
                  }
              }
          }
      });
      // Replaces all four paddings: top becomes the system status bar height and the other three
      // become zero.
      if (this.usesStatusBarPadding()) {
          Resources res = Resources.getSystem();
          int heightId = res.getIdentifier("status_bar_height", "dimen", "android");
          int height = res.getDimensionPixelSize(heightId);
          view.setPadding(0, height, 0, 0);
        }
        // A view that already has a binding, as when the cached root is reused, returns it;
        // otherwise one is built from the layout tag.
        ViewDataBinding binding = ViewDataBinding.getBinding(view);
        if (binding == null) {
          Object tag = view.getTag();
          if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
          }
          // The mapper returns 0 for a tag it does not know, which is reported as a non-binding
          // layout.
          int layoutId = DataBindingUtil.sMapper.getLayoutId((String) tag);
          if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
          }
          binding = DataBindingUtil.sMapper.getDataBinder(null, view, layoutId);
        }
      this.viewBinding = (B) binding;
      this.setupViews();
      this.setupListeners();
      // Marks the entry animation done after the platform short animation time, given in
      // milliseconds.
      view.postDelayed(new Runnable() {
          @Override public final void run() {
              BaseBindingFragment.this.animationDone = true;
            }
        }, this.getResources().getInteger(android.R.integer.config_shortAnimTime));
      // Same bound reference as in onDestroyView; registering it requires the host activity to be
      // a BindingActivity, or the cast throws.
      final class KeyboardInsetListenerAlt extends FunctionReferenceImpl implements Function1 {
          KeyboardInsetListenerAlt(BaseBindingFragment fragment) {
              super(1, fragment, BaseBindingFragment.class, "onKeyboardChanged", "onKeyboardChanged(I)V", 0);
          }

          @Override public Object invoke(Object height) {
              int keyboardHeight = ((Number) height).intValue();
              View view = ((BaseBindingFragment<?, ?, ?>) this.receiver).requireView();
              view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), keyboardHeight);
              return Unit.INSTANCE;
          }
      }
      ((BindingActivity) this.requireActivity()).keyboardListeners.add(new KeyboardInsetListenerAlt(this));
  }
}
