/*
 * Switches bottom-navigation tabs by attaching the chosen tab's NavHostFragment in one
 * transaction. It shares state with its owner through the Ref holders and the LiveData: the
 * selected tag, a flag telling whether the initial tab is selected, and the active NavController.
 */
package app.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val tagsByItemId: SparseArray<String>,
    private val selectedTagRef: Ref.ObjectRef<String>,
    private val initialTag: String,
    private val homeSelectedFlag: Ref.BooleanRef,
    private val navController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A commit after state is saved would throw, so the tap is rejected.
        if (fragmentManager.isStateSaved) {
            return false
        }

        val newlySelectedItemTag = tagsByItemId[item.itemId]
        // Reselecting the current tab leaves the back stack and the shared state as they are.
        if (selectedTagRef.element == newlySelectedItemTag) {
            return false
        }

        // Pops back to the entry named by the initial tag, inclusively, so the back stack holds at
        // most one tab-switch entry.
        fragmentManager.popBackStack(initialTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // The cast throws if a mapped tag has no NavHostFragment.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

        // Choosing the initial tab skips the transaction; only the selected tag, flag and
        // controller change.
        if (initialTag != newlySelectedItemTag) {
            val transaction = fragmentManager.beginTransaction()
            transaction.attach(selectedFragment)
            transaction.setPrimaryNavigationFragment(selectedFragment)

            // Applied to the initial tab's fragment once for every tab other than the selected one.
            tagsByItemId.forEach { _, tag ->
                if (tag != newlySelectedItemTag) {
                    transaction.detach(fragmentManager.findFragmentByTag(initialTag)!!)
                }
            }

            // The entry is named with the initial tag so that the next switch can pop it, and
            // pressing back returns to the initial tab.
            transaction.addToBackStack(initialTag)
            transaction.setReorderingAllowed(true)
            transaction.commit()
        }
        selectedTagRef.element = newlySelectedItemTag
        homeSelectedFlag.element = newlySelectedItemTag == initialTag
        // Observers get the controller of the now-selected host, including when the selected tab
        // is the initial one.
        navController.value = selectedFragment.navController
        return true
    }
}
