package app.nav

import android.util.SparseArray
import android.view.MenuItem
import androidx.core.util.forEach
import com.google.android.material.bottomnavigation.BottomNavigationView
import f.n.b.a
import f.n.b.q
import f.n.b.y
import f.q.u
import f.s.u.b
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val fragmentManager: q,
    private val tagsByItemId: SparseArray<String>,
    private val selectedTagRef: Ref.ObjectRef<String>,
    private val initialTag: String,
    private val homeSelectedFlag: Ref.BooleanRef,
    private val titleData: u<String>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false here leaves the bottom navigation selection unchanged.
        if (fragmentManager.R()) {
            return false
        }

        val newlySelectedItemTag = tagsByItemId[item.itemId]
        // Reselecting the current tab returns false and changes nothing.
        if (selectedTagRef.element == newlySelectedItemTag) {
            return false
        }

        fragmentManager.X(initialTag, 1)

        // The cast throws if no fragment carries this tag.
        val selectedFragment = fragmentManager.H(newlySelectedItemTag) as b

        // Choosing the initial tab skips the transaction; only the selected tag, flag and title
        // change.
        if (initialTag != newlySelectedItemTag) {
            val transaction = a(fragmentManager)
            // Op 7 attaches the selected fragment.
            transaction.c(y.a(7, selectedFragment))
            transaction.q(selectedFragment)

            // Applied to the initial tab's fragment once for every tab other than the selected one.
            tagsByItemId.forEach { _, tag ->
                if (tag != newlySelectedItemTag) {
                    // Throws if no fragment is tagged initialTag.
                    transaction.i(fragmentManager.H(initialTag)!!)
                }
            }

            transaction.d(initialTag)
            transaction.p = true
            transaction.e()
        }
        selectedTagRef.element = newlySelectedItemTag
        // True only while the initial tab is selected.
        homeSelectedFlag.element = newlySelectedItemTag == initialTag
        titleData.i(selectedFragment.q0())
        return true
    }
}
