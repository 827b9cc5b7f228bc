// Stand-in for AndroidX Paging 3's PagingDataAdapter (androidx.paging:paging-runtime 3.x), which
// Maven does not serve here: it shows the items of the PagingData submitted last, loads the next
// page when the list nears its end, and tells its listeners each load state.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<T>()
    private val listeners = ArrayList<(CombinedLoadStates) -> Unit>()
    private var states = CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false))
    private var fetcher: Fetcher<*, T>? = null
    private var scope: CoroutineScope? = null
    private var refreshJob: Job? = null
    private var appendJob: Job? = null

    /**
     * Shows pagingData: loads its first page, and keeps loading as the list is read, until the
     * calling coroutine is cancelled (a newer submitData under collectLatest, or the lifecycle's end).
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        coroutineScope {
            fetcher = pagingData.fetcher
            pagingData.fetcher.onInvalidated = { refresh() }
            scope = this
            appendJob = null
            startRefresh(null)
            try {
                awaitCancellation()
            } finally {
                if (scope === this) {
                    scope = null
                }
            }
        }
    }

    /** Loads the list again from a new source of the submitted data. */
    fun refresh() {
        startRefresh(if (items.isEmpty()) null else 0)
    }

    private fun startRefresh(anchorPosition: Int?) {
        val run = scope ?: return
        val current = fetcher ?: return
        refreshJob?.cancel()
        appendJob?.cancel()
        appendJob = null
        refreshJob = run.launch {
            setStates(CombinedLoadStates(LoadState.Loading, states.append))
            when (val result = current.refresh(anchorPosition)) {
                is PagingSource.LoadResult.Page -> {
                    replaceItems(result.data)
                    setStates(CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(result.nextKey == null)))
                }
                is PagingSource.LoadResult.Error -> setStates(CombinedLoadStates(LoadState.Error(result.throwable), states.append))
            }
        }
    }

    private fun startAppend() {
        val run = scope ?: return
        val current = fetcher ?: return
        if (appendJob?.isActive == true || refreshJob?.isActive == true || current.nextKey == null
            || states.append is LoadState.Error) {
            return
        }
        appendJob = run.launch {
            setStates(CombinedLoadStates(states.refresh, LoadState.Loading))
            when (val result = current.append()) {
                is PagingSource.LoadResult.Page -> {
                    val start = items.size
                    items.addAll(result.data)
                    notifyItemRangeInserted(start, result.data.size)
                    setStates(CombinedLoadStates(states.refresh, LoadState.NotLoading(result.nextKey == null)))
                }
                is PagingSource.LoadResult.Error -> setStates(CombinedLoadStates(states.refresh, LoadState.Error(result.throwable)))
                null -> setStates(CombinedLoadStates(states.refresh, LoadState.NotLoading(true)))
            }
        }
    }

    private fun replaceItems(data: List<T>) {
        val old = ArrayList(items)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = data.size
            override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], data[n])
            override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], data[n])
        })
        items.clear()
        items.addAll(data)
        diff.dispatchUpdatesTo(this)
    }

    private fun setStates(next: CombinedLoadStates) {
        states = next
        for (listener in ArrayList(listeners)) {
            listener(next)
        }
    }

    /** The item at position; reading near the end loads the next page. */
    protected fun getItem(position: Int): T? {
        if (position >= items.size - (fetcher?.config?.prefetchDistance ?: 0)) {
            startAppend()
        }
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int = items.size

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        if (fetcher != null) {
            listener(states)
        }
    }
}
