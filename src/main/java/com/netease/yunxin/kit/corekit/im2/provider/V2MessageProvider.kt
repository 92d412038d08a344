/*
 * Wraps the IM SDK's V2 message service in one object, so callers get either a
 * FetchCallback/ProgressFetchCallback or a suspend function returning ResultInfo instead of the
 * SDK's separate success and failure lambdas. Each callback method passes its arguments straight
 * to the service. It sends the result to onSuccess, or null for operations typed as Void, and
 * reduces a failure to onError(code, desc). The suspend variants make the same service calls
 * inside suspendCoroutine and resume once with a success or failure ResultInfo. The object also
 * holds the process-wide current conversation id and type, set by setChattingId, cleared by
 * clearChattingId, and read back through chattingId and chattingType.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMCollection
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.corekit.XKitLog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2MessageProvider {

    private const val TAG = "MessageProvider"

    /**
     * Cached conversation type. Null means not known yet. It is filled either by the two-argument
     * setChattingId or lazily by the chattingType getter.
     */
    private var chatType: V2NIMConversationType? = null
    /**
     * Id of the conversation currently marked as being chatted in. It is independent of the
     * conversationId arguments that individual service calls take.
     */
    private var conversationId: String? = null

    /**
     * Looked up once, when the object is first initialized, and reused by every wrapper below.
     * Nothing here fetches it again.
     */
    private val messageService: V2NIMMessageService =
        NIMClient.getService(V2NIMMessageService::class.java)

    @JvmStatic
    fun addCollection(
        params: V2NIMAddCollectionParams,
        callback: FetchCallback<V2NIMCollection>?
    ) {
        // The callback is optional; with a null callback the operation still runs and its result
        // is simply dropped.
        messageService.addCollection(params, {
            callback?.onSuccess(it)
        }, {
            // Only the error's code and desc reach the caller; the rest of the SDK error object is
            // not passed on.
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * 添加消息监听器
     *
     * @param listener
     * 消息监听器
     */
    @JvmStatic
    fun addMessageListener(listener: V2NIMMessageListener?) {
        // The listener is handed to the SDK as is. To stop receiving events, pass the same
        // instance to removeMessageListener.
        messageService.addMessageListener(listener)
    }

    @JvmStatic
    fun addQuickComment(
        message: V2NIMMessage?,
        commentServerId: Long,
        comment: String?,
        pushConfig: V2NIMMessageQuickCommentPushConfig?,
        callback: FetchCallback<Void>?
    ) {
        messageService.addQuickComment(message, commentServerId, comment, pushConfig, {
            // The success type is Void, so null is the only value that can be passed; callers
            // should treat onSuccess as a completion signal only.
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun cancelMessageAttachmentUpload(message: V2NIMMessage?, callback: FetchCallback<Void>?) {
        messageService.cancelMessageAttachmentUpload(message, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun clearHistoryMessage(option: V2NIMClearHistoryMessageOption, callback: FetchCallback<Void>?) {
        messageService.clearHistoryMessage(option, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun deleteMessage(
        message: V2NIMMessage,
        serverExtension: String?,
        onlyDeleteLocal: Boolean,
        callback: FetchCallback<Void>?
    ) {
        // onlyDeleteLocal is forwarded unchanged, and the SDK decides from it whether the server
        // copy is also removed.
        messageService.deleteMessage(message, serverExtension, onlyDeleteLocal, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun deleteMessages(
        messages: List<V2NIMMessage>?,
        serverExtension: String?,
        onlyDeleteLocal: Boolean,
        callback: FetchCallback<Void>?
    ) {
        messageService.deleteMessages(messages, serverExtension, onlyDeleteLocal, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun getCollectionListByOption(
        option: V2NIMCollectionOption,
        callback: FetchCallback<List<V2NIMCollection>>?
    ) {
        messageService.getCollectionListByOption(option, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * 查询P2P会话消息最新已读未读
     *
     * @param accountId
     * 对方云信ID
     */
    @JvmStatic
    fun getP2PMessageReceipt(
        accountId: String?,
        callback: FetchCallback<V2NIMP2PMessageReadReceipt>?
    ) {
        messageService.getP2PMessageReceipt(accountId, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun getPinMessageList(conversationId: String?, callback: FetchCallback<List<V2NIMMessagePin>>?) {
        // Despite the method name, this calls getPinnedMessageList. It is the callback twin of the
        // suspend getPinnedMessageList further down.
        messageService.getPinnedMessageList(conversationId, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun getQuickCommentList(
        messages: List<V2NIMMessage>,
        callback: FetchCallback<MutableMap<String, MutableList<V2NIMMessageQuickComment>>>?
    ) {
        // The SDK's map is passed through unchanged, keyed by String with a mutable list of quick
        // comments per key.
        messageService.getQuickCommentList(messages, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun insertMessageToLocal(
        message: V2NIMMessage?,
        conversationId: String?,
        senderId: String?,
        createTime: Long,
        callback: FetchCallback<V2NIMMessage>?
    ) {
        messageService.insertMessageToLocal(message, conversationId, senderId, createTime, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     *
     * 点对点消息是否已读（对方）
     *
     * @param message
     *
     * 消息
     */
    @JvmStatic
    fun isPeerRead(message: V2NIMMessage): Boolean {
        // Unlike the other wrappers this is synchronous: the SDK's boolean is returned directly,
        // with no callback.
        return messageService.isPeerRead(message)
    }

    @JvmStatic
    fun pinMessage(message: V2NIMMessage?, serverExtension: String?, callback: FetchCallback<Void>?) {
        messageService.pinMessage(message, serverExtension, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun regenAIMessage(
        oldMessage: V2NIMMessage?,
        params: V2NIMMessageAIRegenParams?,
        callback: FetchCallback<Void>?
    ) {
        messageService.regenAIMessage(oldMessage, params, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun removeCollections(
        collections: List<V2NIMCollection>,
        callback: FetchCallback<Void>?
    ) {
        messageService.removeCollections(collections, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * 移除消息监听器
     *
     * @param listener
     * 消息监听器
     * @see V2NIMMessageListener
     */
    @JvmStatic
    fun removeMessageListener(listener: V2NIMMessageListener?) {
        messageService.removeMessageListener(listener)
    }

    @JvmStatic
    fun removeQuickComment(
        messageRefer: V2NIMMessageRefer?,
        commentServerId: Long,
        pushMsg: String?,
        callback: FetchCallback<Void>?
    ) {
        messageService.removeQuickComment(messageRefer, commentServerId, pushMsg, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun replyMessage(
        message: V2NIMMessage,
        replyMessage: V2NIMMessage,
        params: V2NIMSendMessageParams?,
        callback: ProgressFetchCallback<V2NIMSendMessageResult>?
    ) {
        // Takes three lambdas, success, failure and progress, so the callback can be told about
        // upload progress before the final result.
        messageService.replyMessage(message, replyMessage, params, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        }, {
            // Progress events go through as is; onProgress may fire any number of times before
            // onSuccess or onError.
            callback?.onProgress(it)
        })
    }

    @JvmStatic
    fun revokeMessage(
        message: V2NIMMessage,
        params: V2NIMMessageRevokeParams?,
        callback: FetchCallback<Void>?
    ) {
        messageService.revokeMessage(message, params, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun searchCloudMessages(
        params: V2NIMMessageSearchParams,
        callback: FetchCallback<MutableList<V2NIMMessage>>?
    ) {
        messageService.searchCloudMessages(params, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * 发送消息
     *
     * @param message
     * 消息的 V2NIMMessage 实例
     *
     * @param conversationId
     * 会话ID
     *
     * @param params
     * 发送消息的相关参数 [V2NIMSendMessageParams]
     */
    @JvmStatic
    fun sendMessage(
        message: V2NIMMessage,
        conversationId: String,
        params: V2NIMSendMessageParams?,
        callback: ProgressFetchCallback<V2NIMSendMessageResult>?
    ) {
        // Uses the conversationId argument, not the stored chattingId; sending a message neither
        // reads nor changes the current-conversation state.
        messageService.sendMessage(message, conversationId, params, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        }, {
            // Progress is reported the same way as in replyMessage.
            callback?.onProgress(it)
        })
    }

    /**
     *
     * 发送点对点消息已读回执
     *
     * @param message
     *
     * 消息
     */
    @JvmStatic
    fun sendP2PMessageReceipt(message: V2NIMMessage?, callback: FetchCallback<Void>?) {
        messageService.sendP2PMessageReceipt(message, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * 发送消息已读回执
     *
     * @param messages
     * 消息列表
     */
    @JvmStatic
    fun sendTeamMessageReceipts(messages: List<V2NIMMessage>, callback: FetchCallback<Void>?) {
        messageService.sendTeamMessageReceipts(messages, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun stopAIStreamMessage(
        message: V2NIMMessage?,
        param: V2NIMMessageAIStreamStopParams,
        callback: FetchCallback<Void>?
    ) {
        messageService.stopAIStreamMessage(message, param, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun unpinMessage(
        messageRefer: V2NIMMessageRefer?,
        serverExtension: String?,
        callback: FetchCallback<Void>?
    ) {
        messageService.unpinMessage(messageRefer, serverExtension, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun updateCollectionExtension(
        collection: V2NIMCollection?,
        serverExtension: String?,
        callback: FetchCallback<V2NIMCollection>?
    ) {
        messageService.updateCollectionExtension(collection, serverExtension, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun updateMessageLocalExtension(
        v2Message: V2NIMMessage?,
        localExtension: String?,
        callback: FetchCallback<V2NIMMessage>?
    ) {
        messageService.updateMessageLocalExtension(v2Message, localExtension, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun updatePinMessage(
        v2PinnedMessage: V2NIMMessage?,
        serverExtension: String?,
        callback: FetchCallback<Void>?
    ) {
        messageService.updatePinMessage(v2PinnedMessage, serverExtension, {
            callback?.onSuccess(null)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    @JvmStatic
    fun voiceToText(params: V2NIMVoiceToTextParams, callback: FetchCallback<String>?) {
        messageService.voiceToText(params, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * Both fields are reset together, so a later chattingType call cannot return the type of the
     * conversation that was just cleared.
     */
    fun clearChattingId() {
        conversationId = null
        chatType = null
    }

    /**
     * Read-only view of the stored id. It stays null until setChattingId is called, and again
     * after clearChattingId.
     */
    val chattingId: String?
        get() = conversationId

    val chattingType: V2NIMConversationType?
        get() {
            // The type is derived only when none is cached. For example, after clearChattingId
            // followed by setChattingId(id), the first read computes it from id. If chatType is
            // already set, the one-argument setChattingId leaves it as it was.
            if (chatType == null) {
                val id = conversationId
                if (id != null) {
                    // The derived type is stored, so the conversion from id runs at most once
                    // until the fields are reset.
                    chatType = V2NIMConversationIdUtil.conversationType(id)
                }
            }
            return chatType
        }

    /**
     * 查询消息列表
     *
     *
     * 查询指定条件的消息列表
     *
     * @param option
     * 查询选项 [V2NIMMessageListOption]
     */
    suspend fun getMessageList(option: V2NIMMessageListOption?): ResultInfo<List<V2NIMMessage>> {
        // The option is written to the log through its toString before the query starts.
        XKitLog.i(TAG, "getMessageList: $option")
        // Suspends until the SDK calls one of the two lambdas, then resumes exactly once.
        // suspendCoroutine is not cancellable, so the caller waits for the SDK even if its scope
        // is cancelled.
        return suspendCoroutine { coroutine ->
            messageService.getMessageList(option, {
                // A success is wrapped as ResultInfo(it); the list is passed through without
                // copying or filtering.
                coroutine.resume(ResultInfo(it))
            }, {
                // Failures come back as a value, not an exception. Callers must check isSuccess
                // and read errorMsg to get the SDK code and desc.
                coroutine.resume(ResultInfo(isSuccess = false, errorMsg = ErrorMsg(it.code, it.desc)))
            })
        }
    }

    /**
     * Same suspend pattern as getMessageList, but with no log line. This overload and the callback
     * overload further down share a name and are told apart by their parameter lists.
     */
    suspend fun getMessageListByIds(messageClientIds: MutableList<String>?): ResultInfo<List<V2NIMMessage>> {
        return suspendCoroutine { coroutine ->
            messageService.getMessageListByIds(messageClientIds, {
                coroutine.resume(ResultInfo(it))
            }, {
                coroutine.resume(ResultInfo(isSuccess = false, errorMsg = ErrorMsg(it.code, it.desc)))
            })
        }
    }

    /**
     * Suspend counterpart of the callback getMessageListByRefers; the refers list may be null and
     * is handed to the SDK unchanged.
     */
    suspend fun getMessageListByRefers(refers: List<V2NIMMessageRefer>?): ResultInfo<List<V2NIMMessage>> {
        return suspendCoroutine { coroutine ->
            messageService.getMessageListByRefers(refers, {
                coroutine.resume(ResultInfo(it))
            }, {
                coroutine.resume(ResultInfo(isSuccess = false, errorMsg = ErrorMsg(it.code, it.desc)))
            })
        }
    }

    /**
     * The parameter shadows the stored conversationId field, so the argument, not the chatting id,
     * is used for the query.
     */
    suspend fun getPinnedMessageList(conversationId: String?): ResultInfo<List<V2NIMMessagePin>> {
        return suspendCoroutine { coroutine ->
            messageService.getPinnedMessageList(conversationId, {
                coroutine.resume(ResultInfo(it))
            }, {
                coroutine.resume(ResultInfo(isSuccess = false, errorMsg = ErrorMsg(it.code, it.desc)))
            })
        }
    }

    /**
     * Both arguments are nullable here, while the callback overload further down requires non-null
     * ones. Null handling is left to the SDK.
     */
    suspend fun getTeamMessageReceiptDetail(
        message: V2NIMMessage?,
        memberAccountIds: MutableSet<String>?
    ): ResultInfo<V2NIMTeamMessageReadReceiptDetail> {
        return suspendCoroutine { coroutine ->
            messageService.getTeamMessageReceiptDetail(message, memberAccountIds, {
                coroutine.resume(ResultInfo(it))
            }, {
                coroutine.resume(ResultInfo(isSuccess = false, errorMsg = ErrorMsg(it.code, it.desc)))
            })
        }
    }

    /**
     * Resolves to a ResultInfo holding the SDK's list of read receipts, or a failure ResultInfo
     * carrying code and desc.
     */
    suspend fun getTeamMessageReceipts(messages: List<V2NIMMessage>?): ResultInfo<List<V2NIMTeamMessageReadReceipt>> {
        return suspendCoroutine { coroutine ->
            messageService.getTeamMessageReceipts(messages, {
                coroutine.resume(ResultInfo(it))
            }, {
                coroutine.resume(ResultInfo(isSuccess = false, errorMsg = ErrorMsg(it.code, it.desc)))
            })
        }
    }

    /**
     * Sets the type explicitly, so chattingType returns sessionType without deriving it from the
     * id.
     */
    fun setChattingId(conversationId: String, sessionType: V2NIMConversationType) {
        chatType = sessionType
        // this. is required because the parameter shadows the field of the same name.
        this.conversationId = conversationId
    }

    /**
     * Changes only the id. A null chatType is derived on the next chattingType read, and any
     * non-null chatType is kept.
     */
    fun setChattingId(conversationId: String) {
        this.conversationId = conversationId
    }

    /**
     * The callback overload takes a non-null list, unlike the suspend overload, so Java callers
     * cannot pass null through this path.
     */
    @JvmStatic
    fun getMessageListByIds(
        messageClientIds: MutableList<String>,
        callback: FetchCallback<List<V2NIMMessage>>?
    ) {
        messageService.getMessageListByIds(messageClientIds, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * The success type here is MutableList, while the suspend overload returns a read-only List
     * for the same SDK result.
     */
    @JvmStatic
    fun getMessageListByRefers(
        refers: List<V2NIMMessageRefer>?,
        callback: FetchCallback<MutableList<V2NIMMessage>>?
    ) {
        messageService.getMessageListByRefers(refers, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * Requires a non-null message and account set and delivers the detail object through the
     * callback unchanged.
     */
    @JvmStatic
    fun getTeamMessageReceiptDetail(
        message: V2NIMMessage,
        memberAccountIds: MutableSet<String>,
        callback: FetchCallback<V2NIMTeamMessageReadReceiptDetail>?
    ) {
        messageService.getTeamMessageReceiptDetail(message, memberAccountIds, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * Callback twin of the suspend getTeamMessageReceipts; the receipts list goes through to
     * onSuccess as the SDK supplies it.
     */
    @JvmStatic
    fun getTeamMessageReceipts(
        messages: List<V2NIMMessage>,
        callback: FetchCallback<MutableList<V2NIMTeamMessageReadReceipt>>?
    ) {
        messageService.getTeamMessageReceipts(messages, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }
    /**
     * Unlike the suspend getMessageList, this overload requires a non-null option. Both overloads
     * log the option the same way before querying.
     */
    @JvmStatic
    fun getMessageList(
        option: V2NIMMessageListOption,
        callback: FetchCallback<List<V2NIMMessage>>?
    ) {
        XKitLog.i(TAG, "getMessageList: $option")
        // The list goes straight to onSuccess. An empty result is passed on as is, not turned into
        // an error.
        messageService.getMessageList(option, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

}
