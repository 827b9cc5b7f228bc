// Stand-in for AndroidX Paging 3 (androidx.paging:paging-common/-runtime 3.x), which Maven does not
// serve here: PagingSource, Pager, PagingData, LoadState and PagingDataAdapter with the members the
// app calls. A Pager's PagingData, once submitted to the adapter, loads the first page, then the next
// ones as the list nears its end; refresh() loads again from a new source.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The state of one kind of load (refresh or append). */
sealed class LoadState(val endOfPaginationReached: Boolean) {

    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?) = other is NotLoading && other.endOfPaginationReached == endOfPaginationReached
        override fun hashCode() = endOfPaginationReached.hashCode()
        override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
    }

    object Loading : LoadState(false) {
        override fun toString() = "Loading"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun toString() = "Error($error)"
    }
}

/** The load states an adapter reports to its listeners. */
class CombinedLoadStates(val refresh: LoadState, val append: LoadState) {
    override fun toString() = "CombinedLoadStates(refresh=$refresh, append=$append)"
}

class PagingConfig @JvmOverloads constructor(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val initialLoadSize: Int = pageSize * 3
)

/** Loads pages of Values by Key. */
abstract class PagingSource<Key : Any, Value : Any> {

    sealed class LoadParams<Key : Any>(val loadSize: Int) {
        abstract val key: Key?

        class Refresh<Key : Any>(override val key: Key?, loadSize: Int) : LoadParams<Key>(loadSize)

        class Append<Key : Any>(override val key: Key, loadSize: Int) : LoadParams<Key>(loadSize)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    private val invalidatedCallbacks = ArrayList<() -> Unit>()

    var invalid = false
        private set

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** Marks this source stale: what it loaded is loaded again from a new source. */
    fun invalidate() {
        if (!invalid) {
            invalid = true
            invalidatedCallbacks.toList().forEach { it() }
        }
    }

    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        invalidatedCallbacks.add(onInvalidatedCallback)
    }

    /** The key to load again from on a refresh, or null for the Pager's initial key. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}

/** The pages loaded so far, as a refresh sees them. */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig
)

/** A stream of paged data, each made by one PagingSource of pagingSourceFactory. */
class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flowOf(PagingData(Fetcher(config, initialKey, pagingSourceFactory)))
}

/** Paged data for an adapter: it loads when submitted. */
class PagingData<T : Any> internal constructor(internal val fetcher: Fetcher<*, T>)

/** Runs a Pager's loads: a refresh from a new source, then appends by each page's next key. */
internal class Fetcher<Key : Any, Value : Any>(
    val config: PagingConfig,
    private val initialKey: Key?,
    private val factory: () -> PagingSource<Key, Value>
) {
    private var source: PagingSource<Key, Value>? = null
    /** Set by the adapter showing this data: called when its source is invalidated. */
    var onInvalidated: (() -> Unit)? = null
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()

    val nextKey: Key? get() = pages.lastOrNull()?.nextKey

    /** Loads the first page from a new source; the pages before it are dropped when it comes. */
    suspend fun refresh(anchorPosition: Int?): PagingSource.LoadResult<Key, Value> {
        val key = source?.getRefreshKey(PagingState(ArrayList(pages), anchorPosition, config)) ?: initialKey
        val fresh = factory()
        source = fresh
        fresh.registerInvalidatedCallback { if (source === fresh) onInvalidated?.invoke() }
        val result = fresh.load(PagingSource.LoadParams.Refresh(key, config.initialLoadSize))
        if (result is PagingSource.LoadResult.Page && source === fresh) {
            pages.clear()
            pages.add(result)
        }
        return result
    }

    suspend fun append(): PagingSource.LoadResult<Key, Value>? {
        val current = source ?: return null
        val key = nextKey ?: return null
        val result = current.load(PagingSource.LoadParams.Append(key, config.pageSize))
        if (result is PagingSource.LoadResult.Page && source === current) {
            pages.add(result)
        }
        return result
    }
}
