/*
 * When a bottom navigation tab is selected again, finds that tab's NavHostFragment through the tag
 * mapped to the item id and pops its back stack to the graph's start destination, keeping that
 * destination itself.
 */
package app.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavReselectedListener(
    private val tagsByItemId: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Reselecting a tab returns its graph to the start destination.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        // An item with no mapped tag, or a tag with no fragment, fails this cast and throws.
        val selectedFragment = fragmentManager.findFragmentByTag(tagsByItemId[item.itemId]) as NavHostFragment
        val navController = selectedFragment.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
