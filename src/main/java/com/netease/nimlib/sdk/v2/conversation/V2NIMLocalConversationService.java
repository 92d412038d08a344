package com.netease.nimlib.sdk.v2.conversation;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.option.V2NIMLocalConversationOption;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult;

import java.util.List;

/**
 * 本地会话服务
 */
public interface V2NIMLocalConversationService {
    /**
     * 添加会话监听
     * 
     * @param listener 会话监听器
     */
    void addConversationListener(@NonNull V2NIMLocalConversationListener listener);

    /**
     * 清空所有会话未读数
     * 
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void clearTotalUnreadCount(V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    /**
     * 清除指定会话的未读数
     *
     * @param conversationIds 会话ID列表
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void clearUnreadCountByIds(@NonNull List<String> conversationIds,
                               V2NIMSuccessCallback<List<V2NIMLocalConversationOperationResult>> successCallback,
                               V2NIMFailureCallback failureCallback);

    /**
     * 根据会话类型清除未读数
     * 
     * @param conversationTypes 会话类型列表
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void clearUnreadCountByTypes(@NonNull List<V2NIMConversationType> conversationTypes,
                                 V2NIMSuccessCallback<Void> successCallback,
                                 V2NIMFailureCallback failureCallback);

    /**
     * 创建会话对象
     *
     * @param conversationId 会话ID
     * @return 本地会话对象
     */
    V2NIMSyncResult<V2NIMLocalConversation> createConversation(@NonNull String conversationId);

    /**
     * 创建会话对象
     *
     * @param conversationId 会话ID
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void createConversation(@NonNull String conversationId,
                            V2NIMSuccessCallback<V2NIMLocalConversation> successCallback,
                            V2NIMFailureCallback failureCallback);

    /**
     * 删除指定会话
     * 
     * @param conversationId 会话ID
     * @param clearMessage 是否同时清除历史消息
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void deleteConversation(@NonNull String conversationId,
                            boolean clearMessage,
                            V2NIMSuccessCallback<Void> successCallback,
                            V2NIMFailureCallback failureCallback);

    /**
     * 删除指定会话列表
     *
     * @param conversationIds 会话ID列表
     * @param clearMessage 是否同时清除历史消息
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void deleteConversationListByIds(@NonNull List<String> conversationIds,
                                     boolean clearMessage,
                                     V2NIMSuccessCallback<List<V2NIMLocalConversationOperationResult>> successCallback,
                                     V2NIMFailureCallback failureCallback);

    /**
     * 获取会话对象
     *
     * @param conversationId 会话ID
     * @return 本地会话对象
     */
    V2NIMSyncResult<V2NIMLocalConversation> getConversation(@NonNull String conversationId);

    /**
     * 获取会话对象
     * 
     * @param conversationId 会话ID
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getConversation(@NonNull String conversationId,
                         V2NIMSuccessCallback<V2NIMLocalConversation> successCallback,
                         V2NIMFailureCallback failureCallback);

    /**
     * 获取会话列表
     *
     * @param offset 偏移量
     * @param limit 限制条数
     * @return 本地会话列表对象
     */
    V2NIMSyncResult<V2NIMLocalConversationResult> getConversationList(long offset, int limit);

    /**
     * 分页获取会话列表
     *
     * @param offset 偏移量
     * @param limit 限制条数
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getConversationList(long offset,
                             int limit,
                             V2NIMSuccessCallback<V2NIMLocalConversationResult> successCallback,
                             V2NIMFailureCallback failureCallback);

    /**
     * 根据会话ID列表获取指定会话列表
     *
     * @param conversationIds 会话ID列表
     * @return 根据 conversationIds 获取的多条本地会话对象
     */
    V2NIMSyncResult<List<V2NIMLocalConversation>> getConversationListByIds(@NonNull List<String> conversationIds);

    /**
     * 根据会话ID列表获取指定会话列表
     * 
     * @param conversationIds 会话ID列表
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getConversationListByIds(@NonNull List<String> conversationIds,
                                  V2NIMSuccessCallback<List<V2NIMLocalConversation>> successCallback,
                                  V2NIMFailureCallback failureCallback);

    /**
     * 根据可选条件获取会话列表
     * 
     * @param offset 偏移量
     * @param limit 限制条数
     * @param option 可选条件
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getConversationListByOption(long offset,
                                     int limit,
                                     V2NIMLocalConversationOption option,
                                     V2NIMSuccessCallback<V2NIMLocalConversationResult> successCallback,
                                     V2NIMFailureCallback failureCallback);

    /**
     * <p> 获取会话读时间戳
     *
     * @param conversationId 会话ID
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getConversationReadTime(String conversationId,
                                 V2NIMSuccessCallback<Long> successCallback,
                                 V2NIMFailureCallback failureCallback);

    /**
     * 获取会话的置顶列表
     * 
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getStickTopConversationList(V2NIMSuccessCallback<List<V2NIMLocalConversation>> successCallback,
                                     V2NIMFailureCallback failureCallback);

    /**
     * 获取总未读数
     * @return 总未读数
     */
    int getTotalUnreadCount();

    /**
     * 获取根据过滤器 filter 进行筛选后总的未读数
     *
     * @param filter 过滤器
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getUnreadCountByFilter(V2NIMLocalConversationFilter filter,
                                V2NIMSuccessCallback<Integer> successCallback,
                                V2NIMFailureCallback failureCallback);

    /**
     * 获取指定的会话列表未读总数
     *
     * @param conversationIds 会话ID列表
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void getUnreadCountByIds(@NonNull List<String> conversationIds,
                             V2NIMSuccessCallback<Integer> successCallback,
                             V2NIMFailureCallback failureCallback);

    /**
     * <p> 将指定会话标为已读
     *
     * @param conversationId 会话ID
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void markConversationRead(String conversationId,
                              V2NIMSuccessCallback<Long> successCallback,
                              V2NIMFailureCallback failureCallback);

    /**
     * 移除会话监听
     * 
     * @param listener 会话监听器
     */
    void removeConversationListener(@NonNull V2NIMLocalConversationListener listener);

    /**
     * <p> 设置当前正在聊天的会话
     *
     * @param conversationId 会话ID
     * @return SDK 操作结果
     */
    V2NIMSyncResult<Void> setCurrentConversation(String conversationId);

    /**
     * 订阅过滤器
     *
     * @param filter 会话过滤器
     *
     * @return SDK 操作结果
     */
    V2NIMError subscribeUnreadCountByFilter(@NonNull V2NIMLocalConversationFilter filter);

    /**
     * 取消过滤器订阅
     *
     * @param filter 会话过滤器
     *
     * @return SDK 操作结果
     */
    V2NIMError unsubscribeUnreadCountByFilter(@NonNull V2NIMLocalConversationFilter filter);

    /**
     * <p> 置顶会话
     *
     * @param conversationId 会话ID
     * @param stickTop 是否置顶
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void stickTopConversation(@NonNull String conversationId,
                              boolean stickTop,
                              V2NIMSuccessCallback<Void> successCallback,
                              V2NIMFailureCallback failureCallback);

    /**
     * <p> 更新会话 extension 字段
     *
     * @param conversationId 会话ID
     * @param extension 扩展字段
     * @param successCallback 操作成功回调
     * @param failureCallback 操作失败回调
     */
    void updateConversationLocalExtension(@NonNull String conversationId,
                                          String extension,
                                          V2NIMSuccessCallback<Void> successCallback,
                                          V2NIMFailureCallback failureCallback);

}
