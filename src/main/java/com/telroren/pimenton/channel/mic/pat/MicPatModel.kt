/*
 * View model for the 拍拍 mic game. getPaipaiInfo loads the room's game state into getPaiPaiInfoRsp,
 * and the stage, next-stage and highest-hearting getters read that cached value, falling back to 0
 * or null until it arrives. The action methods each build a request keyed by the current roomId,
 * call the repository inside getCoroutineScope, and show a success toast only when the returned
 * status code is 200. changePaipaiRoomStage and setRelation depend on getPaipaiInfo having loaded
 * first.
 */
package com.telroren.pimenton.channel.mic.pat

import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel
import com.telroren.pimenton.mvvm.mvvm.ApiResult
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.protocol.idl.room.marry.GetPaipaiInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.GetSettlementInfoRsp
import com.telroren.pimenton.protocol.idl.room.marry.PaipaiHighestHeartingInfo
import com.telroren.pimenton.protocol.idl.room.marry.PaipaiRelationConfInfo
import com.telroren.pimenton.protocol.idl.room.marry.SetRelationReq
import com.telroren.pimenton.userinfo.api.IUserModule
import kotlinx.coroutines.launch

class MicPatModel : AbsMicViewModel() {


    /**
     * 拍拍返回的数据
     */
    var getPaiPaiInfoRsp: MutableLiveData<GetPaipaiInfoRsp> = MutableLiveData()


    /**
     * 获取拍拍信息
     */
    fun getPaipaiInfo() {
        // The room id is read once, when the method is called, not when the coroutine runs.
        val body: HashMap<String, Any> = HashMap()
        body["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        getCoroutineScope().launch {
            val anchorMarryBaseInfo = getRepository().getPaipaiInfo(body)
            if (null != anchorMarryBaseInfo) {
                // A null response leaves the previous value in place. postValue lets the update
                // come from a background thread.
                getPaiPaiInfoRsp.postValue(anchorMarryBaseInfo)
            }
        }
    }


    /**
     * 拍拍下一个阶段
     */
    fun getNextStatus(): Int {
        // Returns 0 until a response has been cached.
        return getPaiPaiInfoRsp.value?.nextStage ?: 0
    }


    /**
     * 获取拍拍的阶段
     */
    fun getPatGameStatus(): Int {
        return getPaiPaiInfoRsp.value?.stage ?: 0
    }


    /**
     * 增加表白阶段时长
     */
    fun addPaipaiConfessionStageTime() {
        val body: HashMap<String, Any> = HashMap()
        body["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        getCoroutineScope().launch {
            val baseRsp = getRepository().addPaipaiConfessionStageTime(body)
            // Only code 200 counts as success. Any other code, such as 500, shows the failure
            // toast.
            if ((baseRsp.second as ApiResult.Status).code == 200) {
                "加时成功".showToast()
            } else {
                "加时失败".showToast()
            }
        }
    }


    /**
     * 绑定最高心动值双方的关系
     */
    fun setRelation(bSet: Boolean, confInfo: PaipaiRelationConfInfo?, success: () -> Unit) {
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        // If no info is cached, both user ids fall back to 0 and the request is still sent.
        val sendUserId = getHighestHeatingInfo()?.sendUserId ?: 0
        val receiveUserId = getHighestHeatingInfo()?.receiveUserId ?: 0
        // configId stays null when confInfo is null and is passed on as null.
        val configId = confInfo?.configId
        val setRelationReq = SetRelationReq(roomId, sendUserId, receiveUserId, configId, bSet)
        getCoroutineScope().launch {
            val baseRsp = getRepository().setRelation(setRelationReq)
            if ((baseRsp.second as ApiResult.Status).code == 200) {
                "绑定成功".showToast()
                // The success callback runs only after a 200 response, inside the coroutine rather
                // than at call time.
                success()
            } else {
                "绑定失败".showToast()
            }
        }
    }


    /**
     * Returns the highest-hearting pair from the cached response, or null if nothing is loaded
     * yet.
     */
    fun getHighestHeatingInfo(): PaipaiHighestHeartingInfo? {
        return getPaiPaiInfoRsp.value?.highestHeartingInfo
    }


    fun changePaipaiRoomStage() {
        val body: HashMap<String, Any> = HashMap()
        body["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        // The stage sent is the cached nextStage, read before launch. If getPaipaiInfo has not
        // loaded yet, stage 0 is sent.
        body["stage"] = getNextStatus()
        getCoroutineScope().launch {
            val baseRsp = getRepository().changePaipaiRoomStage(body)
            if ((baseRsp.second as ApiResult.Status).code == 200) {
                "切换成功".showToast()
            } else {
                "切换失败".showToast()
            }
        }
    }


    /**
     * 获取结算信息
     */
    fun getSettlementInfo(function: (GetSettlementInfoRsp?) -> Unit) {
        val body: HashMap<String, Any> = HashMap()
        body["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        getCoroutineScope().launch {
            val baseRsp = getRepository().getSettlementInfo(body)
            // The callback receives the repository result as is, possibly null, with no status
            // check.
            function(baseRsp)
        }
    }


    /**
     * 拍拍帮助加值
     */
    fun helpAddPaipaiHeartingValue(helpUid: Long, helpMicId: Int) {
        val body: HashMap<String, Any> = HashMap()
        body["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        // userId is the current user who gives the help, and helpUserId and helpMicId name the
        // target.
        body["userId"] = ServiceCenter.getService(IUserModule::class.java).userId
        body["helpUserId"] = helpUid
        body["helpMicId"] = helpMicId
        getCoroutineScope().launch {
            val baseRsp = getRepository().helpAddPaipaiHeartingValue(body)

            if ((baseRsp.second as ApiResult.Status).code == 200) {
                "助力成功".showToast()
            } else {
                "助力失败".showToast()
            }
        }
    }


    fun getHighestHeatingValue(): Long {
        // Returns 0 when no response or no highest-hearting info is cached.
        return getPaiPaiInfoRsp.value?.highestHeartingInfo?.heartingValue ?: 0
    }


}
