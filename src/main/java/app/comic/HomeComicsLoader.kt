/*
 * Reads every document in the Firestore comics collection on the IO dispatcher, sorted by rating
 * with the highest first, and turns each document into a Comic. The finished list is then set on
 * the view model's comics LiveData.
 */
package app.comic

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralvafen.dubireader.model.Comic
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeComicsLoader(private val viewModel: ComicListViewModel) {
    suspend fun load() {
        val comics = withContext(Dispatchers.IO) {
            val db = Firebase.firestore
            val comicsList = ArrayList<Comic>()
            // Blocks until the query task has finished.
            val snapshot = Tasks.await(
                db.collection("comics")
                    .orderBy("rating", Query.Direction.DESCENDING)
                    .get()
            )
            for (doc in snapshot) {
                val curr = doc.toObject(Comic::class.java)
                // toObject maps only the document's fields, so the document id is copied from its
                // reference.
                curr.id = doc.reference.id
                comicsList.add(curr)
            }
            comicsList
        }
        // If Tasks.await throws, the exception leaves load before this line, and the LiveData
        // keeps its old value.
        viewModel.comics.setValue(comics)
    }
}
