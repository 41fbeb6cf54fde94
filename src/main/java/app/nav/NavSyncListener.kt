/*
 * A back stack listener that keeps the bottom navigation and the current NavController in step
 * with the fragment back stack. The flag, the initial item id and the controller arrive as shared
 * references, so every callback sees the values they hold at that moment.
 */
package app.nav

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class NavSyncListener(
    private val bottomNavigationView: BottomNavigationView,
    private val homeSelectedFlag: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val initialTag: String,
    private val initialItemId: Ref.IntRef,
    private val navController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    /**
     * When back leaves another tab and the initial tab's entry is gone from the back stack, the
     * initial item is selected again. A controller left without a destination restarts its graph.
     */
    override fun onBackStackChanged() {
        // The check compares back stack entry names, so the initial tab's entries must be added
        // under initialTag as their name.
        if (!homeSelectedFlag.element && !isOnBackStack(initialTag)) {
            bottomNavigationView.selectedItemId = initialItemId.element
        }
        navController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph's own id starts the graph again at its start
                // destination.
                controller.navigate(controller.graph.id)
            }
        }
    }

    /**
     * Scans every entry, so the cost grows with the depth of the back stack.
     */
    private fun isOnBackStack(tag: String): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == tag }
}
