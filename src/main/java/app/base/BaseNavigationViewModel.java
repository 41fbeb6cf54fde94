/*
 * View-model base that exposes three event streams, for view states, navigation blocks and common
 * states, and turns route requests into navigation blocks that a fragment runs against its
 * NavController. navigateTo first asks a top MainActivity to load an interstitial ad. It then
 * posts PopBackStack for Back, an animated push when history is kept, or NavigateToRoute when
 * clearHistory is set.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import app.livedata.EventLiveData;

import com.ralvafen.dubireader.MainActivity;
import com.ralvafen.dubireader.base.CommonViewState;
import com.ralvafen.dubireader.navigation.Back;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.jvm.functions.Function1;

public abstract class BaseNavigationViewModel<VS extends ViewState> extends ViewModel implements MviViewModel<VS> {

  /**
   * All three streams start at null, which the fragment's navigation observer skips.
   */
  public final EventLiveData<VS> state = new EventLiveData<>(null);

  public final EventLiveData<Function1<NavController, Object>> navigation = new EventLiveData<>(null);

  public final EventLiveData<CommonViewState> commonState = new EventLiveData<>(null);

  @Override public EventLiveData<VS> viewStates() {
    return this.state;
  }

  @Override public EventLiveData<Function1<NavController, Object>> navigationEvents() {
    return this.navigation;
  }

  @Override public EventLiveData<CommonViewState> commonStates() {
    return this.commonState;
  }

  @Override public void clearState() {
  }

  /**
   * The posted block is later run with the observing fragment's NavController.
   */
  public final void postNavigation(Function1<? super NavController, ?> block) {
    this.navigation.setValue((Function1<NavController, Object>) block);
  }


  public void navigateBack() {
    navigateTo(Back.INSTANCE, null, false);
  }

  /**
   * Example: route X with clearHistory false pushes a new X with slide animations; with
   * clearHistory true, X is reached on the back stack, or replaced when a bundle is given.
   */
  public void navigateTo(NavigationRoute route, Bundle bundle, boolean clearHistory) {
    Activity activity;
    Activity currentActivity;
    currentActivity = ActivityUtils.getTopActivity();
      if (currentActivity != null) {
          activity = currentActivity;
          if (activity instanceof MainActivity) {
              ((MainActivity) currentActivity).loadInterstitialAd();
          }
      }

    if (route instanceof Back) {
      postNavigation(PopBackStack.INSTANCE);
    } else if (!clearHistory) {
      postNavigation(new NavigateToRouteWithOptions(route, bundle));
    } else {
      this.postNavigation(new NavigateToRoute(route, bundle));
    }

  }



}
