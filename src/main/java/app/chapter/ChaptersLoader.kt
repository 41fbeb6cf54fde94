/*
 * Parses the comic's chapter JSON with Gson on the IO dispatcher, copies the parsed chapters into
 * the comic's own list and then publishes them to the view model.
 */
package app.chapter

import com.ralvafen.dubireader.model.ChapterList
import com.ralvafen.dubireader.model.Comic
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChaptersLoader(private val viewModel: ChapterViewModel, private val comic: Comic) {
    suspend fun load() {
        val chapters = withContext(Dispatchers.IO) {
            // Falls back to an empty chapter list when the comic's chapter data can't be parsed.
            val chapterList = try {
                Gson().fromJson(comic.chapters, ChapterList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                ChapterList()
            }
            // Clearing first keeps the comic's list an exact copy of the latest parse, so repeated
            // loads add no duplicates.
            comic.listChapters.clear()
            comic.listChapters.addAll(chapterList.chapters)
            chapterList.chapters
        }
        // This runs after withContext returns, so LiveData is set on the caller's context, not on
        // the IO thread.
        viewModel.chapters.value = chapters
    }
}
