/*
 * Searches family anchors as the user types, shows paged results behind a load-state header
 * adapter, and lets each row open a room or user card or unsign the member through a confirmation
 * pop. Both text edits and the search key call clickSearch, which passes the query to the view
 * model. The first call starts collecting the paging flow into the adapter, and later calls only
 * refresh it. A load-state listener sets the header's state from the item count and whether the
 * end of pagination was reached.
 */
package com.taltetra.voice.family.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.taltetra.voice.family.R
import com.taltetra.voice.family.databinding.FamilyAnchorManageItemBinding
import com.taltetra.voice.family.databinding.FamilyAnchorManageSearchActivityBinding
import com.taltetra.voice.family.databinding.FamilyCancelPopBinding
import com.taltetra.voice.family.viewmodel.FamilyAnchorManageViewModel
import com.telroren.pimenton.mvvm.adapter.BaseLoadStateAdapter
import com.telroren.pimenton.mvvm.adapter.BasePagingDataAdapter
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.mvvm.utils.bindAdapter
import com.telroren.pimenton.mvvm.utils.showKeyboard
import com.telroren.pimenton.oldbean.familyBean.ClanUserManageParam
import com.telroren.pimenton.report.EventReporter
import com.telroren.pimenton.ui.pop.BasePop
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FamilyAnchorManageSearchActivity : BaseBindingActivity<FamilyAnchorManageSearchActivityBinding>() {
    val viewModel by viewModels<FamilyAnchorManageViewModel>()
    val adapter: BasePagingDataAdapter<ClanUserManageParam> by lazy {
        FamilyAnchorManageAdapter()
    }

    private val header: BaseLoadStateAdapter by lazy {
        LoadStateLineTextAdapter(R.string.family_data_empty)
    }
    override fun initContentView(): Int = R.layout.family_anchor_manage_search_activity

    override fun initView() {
        // The header goes first in the ConcatAdapter, so its row sits above the results.
        binding.recyclerView.adapter = ConcatAdapter(header, adapter)
        binding.recyclerView.itemAnimator = null

        // Online members open their room, and the rest open their user card. Extension2 is "2" or
        // "1" to tell these apart, and extension3 carries the roomId or the userId to match.
        adapter.bindItems { binding, bean, position ->
            val itemBinding = binding as FamilyAnchorManageItemBinding
            itemBinding.tvCancel.setOnClickListener {
                getCancelPop(bean, position).show(supportFragmentManager)
            }
            itemBinding.root.setOnClickListener {
                if (bean.isOnline()) {
                    viewModel.enterRoom(bean.roomId)
                    EventReporter.create()
                        .setTargetUserId(bean.userId)
                        .setExtension1("$position")
                        .setExtension2("2")
                        .setExtension3(bean.roomId)
                        .reportEvent("liverManage/userPhoto")
                } else {
                    viewModel.enterUserCard(bean.userId)
                    EventReporter.create()
                        .setTargetUserId(bean.userId)
                        .setExtension1("$position")
                        .setExtension2("1")
                        .setExtension3(bean.userId)
                        .reportEvent("liverManage/userPhoto")
                }
            }
        }

        binding.back.setOnClickListener {
            finish()
        }
        // The listener returns true for every action, so non-search IME actions are consumed as
        // well.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch(binding.searchEdit.text.toString())
            }
            true
        }

        // A search runs on every edit, so typing "abc" sends three queries, and pressing search
        // afterwards sends "abc" again.
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clickSearch(binding.searchEdit.text.toString())
            }
        })
        binding.smartRefreshLayout.bindAdapter(adapter)
    }

    /**
     * This flag makes sure only one collector coroutine is ever launched for the paging flow.
     */
    var isFist = true

    // The first search starts collecting the paging flow; later searches only refresh it.
    private fun clickSearch(search: String) {
        viewModel.searchResult(search)
        if (isFist == true) {
            isFist = false
            // The collector lives in lifecycleScope, so it stops with the activity. collectLatest
            // drops work on an older PagingData once a newer one arrives.
            lifecycleScope.launch {
                viewModel.pagingFlow().collectLatest {
                    adapter.submitData(it)
                }
            }
        } else {
            adapter.refresh()
        }
    }


    override fun initData() {
        binding.searchEdit.showKeyboard()
        // Nothing changes while a refresh is loading. Once it is not loading, any items set
        // NotLoading(false). Zero items with append at the end of pagination set NotLoading(true).
        // Zero items before the end leave the previous header state.
        adapter.addLoadStateListener {
            if (it.refresh !is LoadState.Loading) {
                if (adapter.itemCount > 0) {
                    header.setLoadState(LoadState.NotLoading(false))
                } else if ((it.append as? LoadState.NotLoading)?.endOfPaginationReached == true) {
                    header.setLoadState(LoadState.NotLoading(true))
                }
            }
        }
    }

    /**
     * A new pop is built on each cancel click. Its tvCancel unsigns the member through
     * UnsignCallback(item) and reports the row index, and tvOK only dismisses it.
     */
    private fun getCancelPop(item: ClanUserManageParam, index: Int): BasePop<FamilyCancelPopBinding> {
        return BasePop(R.layout.family_cancel_pop, true, {}) { pop ->
            tvCancel.setOnClickListener {
                viewModel.cancelSign(it, item.userId, UnsignCallback(item))
                EventReporter.create()
                    .setTargetUserId(item.userId)
                    .setExtension1("$index")
                    .reportEvent("liverManage/unsign")
            }
            tvOK.setOnClickListener {
                pop.dismiss()
            }
        }
    }

    override fun finish() {
        super.finish()
        // This runs right after super.finish, so the fade also applies when the back button closes
        // the screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
