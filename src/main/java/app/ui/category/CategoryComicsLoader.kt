/*
 * Queries Firestore for the documents of one category, blocking an IO thread on the query with
 * Tasks.await, turns each document into a Comic carrying its document id, and hands the list to
 * the view model once back on the caller's dispatcher.
 */
package app.ui.category

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralvafen.dubireader.model.Comic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the comics of one category from the collection "comics" off the main thread, then posts
 * them through the view model's comics.
 */
class CategoryComicsLoader(private val viewModel: CategoryViewModel, private val category: String) {
    suspend fun load() {
        val comics = withContext(Dispatchers.IO) {
            val snapshot = Tasks.await(
                Firebase.firestore.collection("comics")
                    .whereEqualTo("category", category)
                    .get()
            )
            // The id is not a field of the document, so it is taken from its reference.
            snapshot.map { doc -> doc.toObject(Comic::class.java).also { it.id = doc.reference.id } }
        }
        // A failed query makes Tasks.await throw, so load() ends before this line and the previous
        // comics stay.
        viewModel.comics.value = comics
    }
}
