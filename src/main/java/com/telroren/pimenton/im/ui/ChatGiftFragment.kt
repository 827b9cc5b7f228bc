/*
 * Lets the user pick a gift and a count, then send it to the chat partner whose uid comes from the
 * fragment arguments. initData loads the gift list through IPayModule and splits it into pages for
 * a GiftPageAdapter on the banner. Taps on gift items come back through onItemChildClick, which
 * marks the selection on that adapter. The count is kept as text in idGiftCount and is changed
 * from either a preset list panel or the numeric keyboard, both going through updateGiftCount.
 * sendGift reads the selection and count, checks the balance, hands off to the activity-scoped
 * ChatViewModel and then refreshes the balance text.
 */
package com.telroren.pimenton.im.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.im.ui.databinding.FragmentGiftChatBinding
import com.telroren.pimenton.im.ui.databinding.ItemGiftCountLayoutBinding
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.oldbean.VcGiftInfoBean.GiftListBean
import com.telroren.pimenton.oldbean.VcGiftInfoBean.GiftListBean.ListBean
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldlib.imcommon.common.widget.NumberKeyboardView
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.pay.api.PayFormatter
import com.telroren.pimenton.web.util.ValueUtils
import com.telroren.pimenton.utils.ResultCallback
import com.telroren.wtp.log.LoggerFacade
import com.telroren.wtp.util.CONTEXT
import kotlin.math.ceil

class ChatGiftFragment : AbsModelFragment<ChatViewModel, FragmentGiftChatBinding>(),
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read under the TAG key that newInstance writes; falls back to an empty string when the
     * arguments or the key are missing.
     */
    private val uid by lazy {
        arguments?.getString(TAG, "") ?: ""
    }

    override fun initContentView(): Int {
        return R.layout.fragment_gift_chat
    }

    override fun createViewModel(): ChatViewModel {
        // Scoped to the activity, so the same ChatViewModel instance is shared with anything else
        // in that activity that asks for it.
        val viewModel = ViewModelProvider(requireActivity())
                .get(ChatViewModel::class.java)
        return viewModel
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        binding.idGiftNum.setOnClickListener {
            showGiftNumPanel()
        }
        binding.idSendGift.setOnClickListener {
            sendGift()
        }
        binding.idCustomNum.setOnClickListener {
            showCustomNumPanel()
        }

        // Starts the count at 1 so a gift can be sent without opening either count panel.
        binding.idGiftCount.text = "1"


        binding.idNumberLayout.setIOnKeyboardListener(object : NumberKeyboardView.IOnKeyboardListener {
            override fun onDeleteKeyEvent() {
                binding.idNumberLayout.deleteInputChar()
            }

            override fun onInsertKeyEvent(key: String?) {
                binding.idNumberLayout.addInputChar(key)
            }

            override fun onCancel() {

            }
        })

        // Empty input leaves the current count unchanged, and the keyboard closes either way.
        binding.idNumberLayout.setConfirmListener {
            val inputStr = binding.idNumberLayout.inputStr
            if (!TextUtils.isEmpty(inputStr)) {
                updateGiftCount(inputStr)
            }
            binding.idNumberLayout.hide()
        }

        updateBalanceText()
    }

    override fun initData() {
        super.initData()
        // Error and failure results are ignored, which leaves the banner without an adapter, so
        // sendGift then returns without doing anything.
        ServiceCenter.getService(IPayModule::class.java).queryChatGiftList(object : ResultCallback<GiftListBean?> {
            override fun onSuccess(response: GiftListBean?) {
                if (response != null) {
                    onDataResponse(response)
                }
            }

            override fun onError(msg: String?) {
                
            }

            override fun onFailed(code: Int, msg: String?) {
                
            }

        })

    }

    // Splits the gift list into pages of ITEM_GIRD_NUM gifts each
    private fun onDataResponse(bean: GiftListBean) {
        val list = ArrayList<List<ListBean>>()
        // For example, 13 gifts give ceil(13 / 6.0) = 3 pages; the third page starts at 12, and
        // its end of 18 is clamped to 13, so it holds one gift.
        val pageNum = ceil(bean.list.size * 1.0 / ITEM_GIRD_NUM).toInt()
        var startIndex: Int
        var end: Int
        for (i in 0 until pageNum) {
            startIndex = i * ITEM_GIRD_NUM
            end = (i + 1) * ITEM_GIRD_NUM
            if (end > bean.list.size) {
                end = bean.list.size
            }
            val subList = bean.list.subList(startIndex, end)
            // Copies each slice so the pages hold their own lists rather than views into
            // bean.list.
            list.add(subList.toList())
        }

        // Reset before the new adapter is attached.
        binding.idGiftBanner.currentItem = 0


        // Passes this fragment as the child-click listener, so gift taps arrive in
        // onItemChildClick.
        binding.idGiftBanner.adapter = GiftPageAdapter(list, requireActivity(), this)

    }

    private fun hideGiftNumPanel() {
        binding.idGiftNumLayout.visibility = View.GONE
    }

    /**
     * Pair.first is the count text; the description is only displayed.
     */
    private fun onGiftCountClick(item: Pair<String, String>?) {
        item?.let {
            updateGiftCount(it.first)
            hideGiftNumPanel()
        }
    }

    private fun sendGift() {
        val adapter = binding.idGiftBanner.adapter
        if (adapter !is GiftPageAdapter) {
            return
        }
        val giftBean = adapter.getSelectedGift()
        if (giftBean == null) {
            ToastUtils.showShort("请先选择赠送的礼物")
            LoggerFacade.d(TAG, "sendGift giftBean is null")
            return
        }
        // The count is read back from the displayed text.
        val giftCount = ValueUtils.parseIntSafe(binding.idGiftCount.text.toString())
        // Compares against the raw balance value, while updateBalanceText divides it by 100 for
        // display; for example, price 10 and count 3 need a balance of at least 30. On a shortage
        // a toast is shown and the recharge dialog opens instead of sending.
        if (ServiceCenter.getService(IPayModule::class.java).getGuGuBalance() < giftBean.price * giftCount) {
            ToastUtils.showShort("余额不足")
            ServiceCenter.getService(IPayModule::class.java).showRechargeDialog(requireActivity())
            return
        }

        // On success the callback refreshes the balance and shows a toast.
        viewModel.sendGift(giftBean.giftId, giftCount, uid) { 
            updateBalanceText()
            ToastUtils.showShort("赠送成功")
        }

    }

    private fun showGiftNumPanel() {
        binding.idGiftNumLayout.visibility = View.VISIBLE
        // The adapter is built only on the first open; later opens just make the panel visible
        // again.
        if (binding.idGiftNumList.adapter == null) {
            val list = ArrayList<Pair<String, String>>()
            binding.idGiftNumList.adapter = GiftCountAdapter(list).also {
                val resources = CONTEXT.applicationContext.resources
                val countList = resources.getStringArray(R.array.git_count_list)
                val countDescList = resources.getStringArray(R.array.git_count_desc_list)
                // Pairs the two string arrays by index, so the description array must be at least
                // as long as the count array.
                for (i in countList.indices) {
                    list.add(Pair(countList[i], countDescList[i]))
                }
                it.setOnItemChildClickListener { countAdapter, _, position ->
                    onGiftCountClick((countAdapter as GiftCountAdapter).getItem(position))
                }
            }
        }

    }

    private fun showCustomNumPanel() {
        binding.idNumberLayout.show(CONTEXT.applicationContext)
        binding.idNumberLayout.setDefaultInputStr()

    }

    private fun updateBalanceText() {
        ServiceCenter.getService(IPayModule::class.java).queryGuGuPrice(object : ResultCallback<GuGuBalanceResponse?> {
            override fun onSuccess(response: GuGuBalanceResponse?) {
                // Re-reads the balance from IPayModule rather than from the response, then divides
                // it by 100 before formatting.
                val balance = ServiceCenter.getService(IPayModule::class.java).getGuGuBalance() / 100.0f
                binding.idBalance.text = PayFormatter.formatBalance(balance) + " "

            }

            override fun onError(msg: String?) {
            }

            override fun onFailed(code: Int, msg: String?) {
            }
        })
    }

    private fun updateGiftCount(count: String) {
        // Only the exact string "0" is refused, with a toast; any other input replaces the shown
        // count.
        if ("0" == count) {
            ToastUtils.showShort("数量不能为0")
            return
        }
        binding.idGiftCount.text = count

    }

    /**
     * Closes the numeric keyboard only; the preset count panel is left as it is.
     */
    fun hide() {
        binding.idNumberLayout.hide()

    }

    class GiftCountAdapter(datas: List<Pair<String, String>>) : BaseQuickAdapter<Pair<String, String>, GiftCountHolder>(R.layout.item_gift_count_layout, datas) {
        override fun convert(helper: GiftCountHolder, item: Pair<String, String>) {
            helper.binding ?. run {
                idCount.text = item.first
                idCountDesc.text = item.second
            }
            // The click is registered on a child view, so it reaches the
            // setOnItemChildClickListener set in showGiftNumPanel.
            helper.addOnClickListener(R.id.cl_gift_count)

        }

    }

    class GiftCountHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is nullable here, which convert handles with a safe call.
         */
        var binding = DataBindingUtil.bind<ItemGiftCountLayoutBinding>(view)

    }

    /**
     * Called for child clicks on gift pages. The local adapter shadows the parameter and refers to
     * the banner's page adapter, which records the selection.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter ?. getItem(position)
        val adapter = binding.idGiftBanner.adapter
        if (item is ListBean && adapter is GiftPageAdapter) {
            adapter.selectGift(item)
        }

    }

    companion object {
        const val TAG = "ChatGiftFragment"
        /**
         * Number of gifts on each banner page.
         */
        const val ITEM_GIRD_NUM = 6

        fun newInstance(uid: String): ChatGiftFragment {
            val args = Bundle()
            val fragment = ChatGiftFragment()
            // Stored under TAG, the key that uid reads back.
            args.putString(TAG, uid)
            fragment.arguments = args
            return fragment
        }
    }

}
