/*
 * Contract for a view model that exposes screen states, common states and navigation actions as
 * event live data, and can clear its state.
 */
package app.base;

import androidx.navigation.NavController;

import app.livedata.EventLiveData;

import com.ralvafen.dubireader.base.CommonViewState;

import kotlin.jvm.functions.Function1;

public interface MviViewModel<VS extends ViewState> {

     EventLiveData<VS> viewStates();
    
     EventLiveData<CommonViewState>commonStates();
    
     EventLiveData<Function1<NavController, Object>> navigationEvents();

     void clearState();
}
