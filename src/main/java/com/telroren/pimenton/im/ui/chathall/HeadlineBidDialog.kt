/*
 * Lets the user write a short headline and choose a bid price, then sends both through a
 * ChatHallViewModel taken from the host activity. In onCreate the dialog loads its layout, gets
 * the view model and binds the views. The plus and minus buttons move a shared currentPrice by the
 * configured step through updatePrice. That method also refreshes both price labels and the
 * protect/show time text. On confirm, the trimmed text and price are sent; success closes the
 * dialog and failure shows a toast.
 */
package com.telroren.pimenton.im.ui.chathall

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.im.api.IChatHallModule
import com.telroren.pimenton.im.ui.R
import com.telroren.pimenton.oldlib.Utils.BaseDialog
import com.telroren.pimenton.ui.util.UiUtils
import com.telroren.pimenton.utils.softinput.hideSoftInput
import com.telroren.pimenton.utils.softinput.showSoftInput
import com.telroren.wtp.log.LoggerFacade

class HeadlineBidDialog(context: Context, basePrice: Int) :
    BaseDialog(context, R.style.AppDialog_Transparent) {

    private lateinit var addPriceView: View
    private lateinit var inputEditText: EditText
    private lateinit var priceReduceView: View
    private lateinit var priceTv: TextView
    private lateinit var cancelView: View
    private lateinit var confirmView: View
    private lateinit var confirmPriceTv: TextView
    private lateinit var inputCountTv: TextView
    private lateinit var inputTotalTv: TextView
    private lateinit var protectTimeDescTv: TextView
    private var viewModel: ChatHallViewModel? = null
    private val chatHallConfig by lazy {
        ServiceCenter.getService(IChatHallModule::class.java).chatHallConfig
    }
    /**
     * Public and mutable. It is read only as the lower bound in updatePrice, so changing it later
     * does not move currentPrice.
     */
    var basePrice: Int = basePrice
    /**
     * Starts at basePrice and changes only through updatePrice, which never lets it fall below
     * basePrice.
     */
    private var currentPrice: Int = basePrice

    // Each config tier whose price threshold is reached overrides the time; the last one reached wins.
    @SuppressLint("SetTextI18n")
    private fun calculateTimeDesc() {
        // Fallback values are used when no tier qualifies: 15 seconds of protection and 600
        // seconds of display. Example: with protect tiers 100→20 and 200→30 and a price of 150,
        // the 200 tier is skipped and 20 is shown.
        var defaultProtectTime = 15
        chatHallConfig.protectTimeConf.forEach {
            if (it.moneyVal > currentPrice) {
                return@forEach
            }
            defaultProtectTime = it.timeVal
        }
        var defaultShowTime = 10 * 60
        chatHallConfig.showTimeConf.forEach {
            if (it.moneyVal > currentPrice) {
                return@forEach
            }
            defaultShowTime = it.timeVal
        }
        // The show time is held in seconds and divided by 60 as an integer, so 150 seconds
        // displays as 2 minutes.
        protectTimeDescTv.text = "保护时间${defaultProtectTime}秒，展示时间最长可达${defaultShowTime / 60}分钟"
    }

    private fun onPriceAddClick(view: View) {
        updatePrice(chatHallConfig.addPayStep)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        addPriceView = requireViewById(R.id.fl_price_add)
        inputEditText = requireViewById(R.id.et_input)
        priceReduceView = requireViewById(R.id.fl_price_reduce)
        priceTv = requireViewById(R.id.tv_price)
        cancelView = requireViewById(R.id.tv_cancel)
        confirmView = requireViewById(R.id.ll_confirm)
        confirmPriceTv = requireViewById(R.id.tv_confirm_price)
        inputCountTv = requireViewById(R.id.tv_input_count)
        inputTotalTv = requireViewById(R.id.tv_input_total)
        protectTimeDescTv = requireViewById(R.id.tv_protect_time_desc)
        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                // setText re-enters this callback with exactly MAX_INPUT_LENGTH characters, and
                // the else branch then writes the same count again.
                if (text.length > MAX_INPUT_LENGTH) {
                    inputEditText.setText(text.substring(0, MAX_INPUT_LENGTH))
                    inputEditText.setSelection(MAX_INPUT_LENGTH)
                    ToastUtils.showShort("输入内容仅限${MAX_INPUT_LENGTH}个字哦")
                    inputCountTv.text = "$MAX_INPUT_LENGTH"
                } else {
                    inputCountTv.text = "${text.length}"
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        inputEditText.showSoftInput()
        inputTotalTv.text = "/$MAX_INPUT_LENGTH"
        // A zero step never fails the basePrice check, so it only fills the price labels and the
        // time text for the starting price.
        updatePrice(0)
        addPriceView.setOnClickListener { onPriceAddClick(it) }
        priceReduceView.setOnClickListener { onPriceReduceClick(it) }
        cancelView.setOnClickListener { onCancelClick(it) }
        confirmView.setOnClickListener { onConfirmClick(it) }
    }

    private fun onPriceReduceClick(view: View) {
        updatePrice(-chatHallConfig.addPayStep)
    }

    private fun onCancelClick(view: View) {
        inputEditText.hideSoftInput()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        toSendHeadline()
    }

    private fun getActivity(): AppCompatActivity? {
        return UiUtils.scanForActivity(context) as? AppCompatActivity
    }

    private fun createViewModel() {
        getActivity()?.let {
            viewModel = ViewModelProvider(it).get(ChatHallViewModel::class.java)
        }
    }

    private fun toSendHeadline() {
        // The text is trimmed here, so the blank check and the sent content both ignore
        // surrounding whitespace.
        val input = inputEditText.text.toString().trim()
        if (input.isBlank()) {
            ToastUtils.showShort("头条内容不可以为空哦~")
            return
        }
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        LoggerFacade.logVerboseObject(
            TAG,
            "send headline, price = $currentPrice, content = $input, roomId = $roomId"
        )
        // If no AppCompatActivity was found, viewModel is null and nothing is sent, even though
        // the log line above was written.
        viewModel?.sendHeadline(currentPrice, input, roomId,
            {
                ToastUtils.showShort("头条发送成功")
                inputEditText.hideSoftInput()
                dismiss()
            },
            SendFailureToast
        )
    }

    private fun updatePrice(value: Int) {
        // There is a floor but no ceiling. Example: with basePrice 100, currentPrice 100 and step
        // 10, pressing minus would give 90, so a toast is shown and the price stays 100.
        if (currentPrice + value < basePrice) {
            ToastUtils.showShort("抢头条金额不可以少于${basePrice}哦")
            return
        }
        currentPrice += value
        priceTv.text = "$currentPrice"
        confirmPriceTv.text = "$currentPrice"
        calculateTimeDesc()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before initView, because requireViewById looks the views up in
        // this layout and throws if an id is missing.
        setContentView(R.layout.dialog_chat_hall_headline_setting)
        // The width is fixed at 270dp and the height wraps the content. This is set after the
        // content view is in place.
        window?.setLayout(SizeUtils.dp2px(270F), WindowManager.LayoutParams.WRAP_CONTENT)
        // The view model is obtained before the views are bound, so it is ready before any button
        // can be pressed.
        createViewModel()
        initView()
    }

    companion object {
        /**
         * The limit is enforced by the TextWatcher and also shown as the total in the counter
         * label.
         */
        private const val MAX_INPUT_LENGTH = 20
        private const val TAG = "ChatHallHeadlineSettingDialog"
    }
}
