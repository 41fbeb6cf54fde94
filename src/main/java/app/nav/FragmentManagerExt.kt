/*
 * Returns the existing tagged host if there is one; otherwise it creates a host and adds it with
 * commitNow, so the host is attached before the function returns and a second call with the same
 * tag finds it.
 */
package app.nav

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavHostFragment tagged tag, or a new one for navGraphId added to the container fragId. One
 * host a graph, so each tab keeps its own back stack.
 */
fun FragmentManager.findOrCreate(navGraphId: Int, fragId: Int, tag: String): NavHostFragment {
    (findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    beginTransaction().add(fragId, navHostFragment, tag).commitNow()
    return navHostFragment
}
