package com.netease.yunxin.kit.corekit.im2.utils

/**
 * 路由常量定义。所有对外的路由均以imkit://为前缀
 * 页面以.page结尾
 * 方法以.action结尾
 * 业务以下面的格式命名（以search为例） search/search.page
 */
object RouterConstant {

    // 路由的路径定义
    /*****************************************会话*****************************************/
    const val PATH_CONVERSATION_PAGE = "imkit://conversation/conversation.page"//基于某个业务的会话页面

    /**
     * Counterpart of PATH_CONVERSATION_PAGE with .fun inserted before .page; the two strings never
     * match each other, so each set has its own conversation route.
     */
    const val PATH_FUN_CONVERSATION_PAGE = "imkit://conversation/conversation.fun.page"

    /*****************************************通讯录*****************************************/
    const val PATH_CONTACT_PAGE = "imkit://contact/contactList.page"//通讯录页面
    /**
     * Uses the mine segment although it is grouped with the contact routes, so it is a separate
     * path from PATH_USER_INFO_PAGE under contact.
     */
    const val PATH_MINE_INFO_PAGE = "imkit://mine/userInfo.page"//我的页面
    const val PATH_ADD_FRIEND_PAGE = "imkit://contact/addFriend.page"//添加好友
    const val PATH_FORWARD_SELECTOR_PAGE = "imkit://contact/tab/selector.page"//转发聊天记录、名片的选择列表
    /**
     * Ends in .action, so by the suffix rule it names an operation, not a screen; the advanced
     * variant below has the same form.
     */
    const val PATH_SELECT_CREATE_TEAM_PAGE = "imkit://team/selectAndCreateTeam.action"//选人建群
    const val PATH_SELECT_CREATE_ADVANCED_TEAM_PAGE = "imkit://team/selectAndCreateAdvancedTeam.action"//选人建高级群
    const val PATH_CREATE_NORMAL_TEAM_ACTION = "imkit://team/createNormalTeam.action"//创建讨论组
    const val PATH_CREATE_ADVANCED_TEAM_ACTION = "imkit://team/createAdvancedTeam.action"//创建高级群
    /**
     * Team invite is an action, and this object declares no .fun counterpart for it.
     */
    const val PATH_TEAM_INVITE_ACTION = "imkit://team/inviteJoinTeam.action"//邀请入群
    const val PATH_CONTACT_SELECTOR_PAGE = "imkit://contact/selector.page"//联系人选择页面
    /**
     * Differs from PATH_CONTACT_SELECTOR_PAGE only by the extra ai segment before selector.page.
     */
    const val PATH_CONTACT_AI_SELECTOR_PAGE = "imkit://contact/ai/selector.page"//联系人选择页面
    const val PATH_FRIEND_NOTIFICATION_PAGE = "imkit://contact/friendVerifyList.page"//查看通知消息
    const val PATH_MY_NOTIFICATION_PAGE = "imkit://contact/verifyList.page"//通知列表
    const val PATH_USER_INFO_PAGE = "imkit://contact/userInfo.page"//联系人individual
    const val PATH_MY_AI_USER_PAGE = "imkit://contact/aiUserList.page"//智能分身列表
    const val PATH_MY_BLACK_PAGE = "imkit://contact/blackList.page"//黑名单
    const val PATH_SEARCH_TEAM_PAGE = "imkit://contact/searchTeam.page"//搜索群
    const val PATH_TEAM_PROFILE_PAGE = "imkit://contact/teamProfile.page"//群组详情
    const val PATH_MY_TEAM_PAGE = "imkit://contact/teamList.page"//群组列表
    /**
     * Team setting sits under the team segment, while team profile, team list and team search sit
     * under contact.
     */
    const val PATH_TEAM_SETTING_PAGE = "imkit://team/teamSetting.page"//群设置

    /*****************************************聊天*****************************************/
    const val PATH_CHAT_P2P_PAGE = "imkit://chat/p2pChat.page"//单聊会话页面
    const val PATH_CHAT_TEAM_PAGE = "imkit://chat/teamChat.page"//群聊会话页面
    /**
     * Its .fun counterpart is PATH_FUN_CHAT_AI_PAGE, whose name segment is aiChat rather than
     * aiP2pChat, so the two differ by more than .fun.
     */
    const val PATH_CHAT_AI_P2P_PAGE = "imkit://chat/aiP2pChat.page"//AI单聊会话页面
    const val PATH_CHAT_SETTING_PAGE = "imkit://chat/setting.page"//会话设置页面
    const val PATH_CHAT_SEARCH_PAGE = "imkit://chat/searchMessage.page"//会话搜索页面
    const val PATH_CHAT_FORWARD_PAGE = "imkit://chat/forward.page"//转发聊天记录
    const val PATH_CHAT_PIN_PAGE = "imkit://chat/pin.page"//消息添加置顶
    /**
     * Global search has its own search segment, in the same form as the search/search.page example
     * in the class comment.
     */
    const val PATH_GLOBAL_SEARCH_PAGE = "imkit://search/search.page"//全局搜索
    const val PATH_CHAT_SEND_TEXT_ACTION = "imkit://chat/sendText.action"//发送文本
    const val PATH_CHAT_SEND_TEAM_TIP_ACTION = "imkit://chat/sendTeamTip.action"//发送群通知
    const val PATH_CHAT_ACK_PAGE = "imkit://chat/messageACK.page"//消息回执
    const val PATH_COLLECTION_PAGE = "imkit://chat/collection.page"//消息收藏列表
    /**
     * Nested one level below the collection list path, as collection/detail.page rather than a
     * sibling name.
     */
    const val PATH_COLLECTION_DETAIL_PAGE = "imkit://chat/collection/detail.page"//消息收藏详情
    const val PATH_CHAT_LOCATION_PAGE = "imkit://chat/sendLocation.page"//发送位置
    /**
     * The ait segment adds a third path level, and the .action suffix marks an operation rather
     * than a screen.
     */
    const val PATH_CHAT_AIT_NOTIFY_ACTION = "imkit://chat/ait/notifyLocalAit.action"//通知本地会话@消息

    /*****************************************通讯录*****************************************/
    const val PATH_FUN_CONTACT_PAGE = "imkit://contact/contactList.fun.page"//通讯录页面
    /**
     * Most constants from here on repeat a route above with .fun before the suffix, under the same
     * segment.
     */
    const val PATH_FUN_MY_AI_USER_PAGE = "imkit://contact/aiUserList.fun.page"//我的智能分身列表
    const val PATH_FUN_MY_BLACK_PAGE = "imkit://contact/blackList.fun.page"//黑名单列表
    const val PATH_FUN_MY_NOTIFICATION_PAGE = "imkit://contact/verifyList.fun.page"//通知列表
    const val PATH_FUN_ADD_FRIEND_PAGE = "imkit://contact/addFriend.fun.page"//添加好友
    const val PATH_FUN_FRIEND_NOTIFICATION_PAGE = "imkit://contact/friendVerifyList.fun.page"//查看通知消息
    const val PATH_FUN_CONTACT_SELECTOR_PAGE = "imkit://contact/selector.fun.page"//联系人选择页面
    const val PATH_FUN_CONTACT_AI_SELECTOR_PAGE = "imkit://contact/ai/selector.fun.page"//联系人选择页面
    const val PATH_FUN_FORWARD_SELECTOR_PAGE = "imkit://contact/tab/selector.fun.page"//转发聊天记录、名片的选择列表
    const val PATH_FUN_MY_TEAM_PAGE = "imkit://contact/teamList.fun.page"//群组列表
    const val PATH_FUN_SEARCH_TEAM_PAGE = "imkit://contact/searchTeam.fun.page"//搜索群页面
    const val PATH_FUN_SELECT_CREATE_TEAM_PAGE = "imkit://team/selectAndCreateTeam.fun.page"//选人建群
    const val PATH_FUN_SELECT_CREATE_ADVANCED_TEAM_PAGE = "imkit://team/selectAndCreateAdvancedTeam.fun.action"//选人建高级群
    const val PATH_FUN_CREATE_NORMAL_TEAM_ACTION = "imkit://team/createNormalTeam.fun.action"//创建讨论组
    const val PATH_FUN_CREATE_ADVANCED_TEAM_ACTION = "imkit://team/createAdvancedTeam.fun.action"//创建高级群
    const val PATH_FUN_USER_INFO_PAGE = "imkit://contact/userInfo.fun.page"//联系人individual
    const val PATH_FUN_TEAM_PROFILE_PAGE = "imkit://contact/teamProfile.fun.page"//群组详情
    const val PATH_FUN_TEAM_SETTING_PAGE = "imkit://team/teamSetting.fun.page"//群设置
    /*****************************************聊天*****************************************/
    const val PATH_FUN_CHAT_P2P_PAGE = "imkit://chat/p2pChat.fun.page"//单聊会话页面
    const val PATH_FUN_CHAT_AI_PAGE = "imkit://chat/aiChat.fun.page"//AI分身会话页面
    const val PATH_FUN_CHAT_TEAM_PAGE = "imkit://chat/teamChat.fun.page" //群聊会话页面
    const val PATH_FUN_CHAT_SETTING_PAGE = "imkit://chat/setting.fun.page"//会话设置页面
    const val PATH_FUN_CHAT_SEARCH_PAGE = "imkit://chat/searchMessage.fun.page"//会话搜索页面
    /**
     * Read-receipt route for the .fun set; the plain set's receipt route is PATH_CHAT_ACK_PAGE,
     * whose name is messageACK rather than messageReader.
     */
    const val PATH_FUN_CHAT_READER_PAGE = "imkit://chat/messageReader.fun.page"//会话消息已读ACK页面
    const val PATH_FUN_GLOBAL_SEARCH_PAGE = "imkit://search/search.fun.page"//全局搜索
    const val PATH_FUN_CHAT_FORWARD_PAGE = "imkit://chat/forward.fun.page"//转发聊天记录
    const val PATH_FUN_CHAT_PIN_PAGE = "imkit://chat/pin.fun.page"//消息添加置顶

    /*****************************************收藏*****************************************/
    const val PATH_FUN_COLLECTION_PAGE = "imkit://chat/collection.fun.page" //消息收藏列表

    /*****************************************voip*****************************************/
    const val PATH_CALL_SINGLE_PAGE = "imkit://call/single.page"//单聊通话页面

    // 路由参数key定义
    /*****************************************传递跳转的KEY*****************************************/
    const val CHAT_KRY = "chat_account"// 聊天账号
    /**
     * CHAT_KRY and CHAT_ID_KRY differ only by the _id suffix, so a value put under one is not
     * found when read under the other.
     */
    const val CHAT_ID_KRY = "chat_account_id"// 聊天账号id
    const val KEY_ACCOUNT_ID_KEY = "contact_accountId"// 联系人的accid
    const val KEY_SESSION_ID = "chat_sessionId"// 会话id
    const val KEY_SESSION_NAME = "chat_sessionName"// 会话名称
    const val KEY_SESSION_TYPE = "chat_sessionType"// 会话类型
    const val KEY_MESSAGE = "chat_message"// 消息
    const val KEY_MESSAGE_CONTENT = "chat_message_content"//消息内容
    const val KEY_MESSAGE_TIME = "chat_message_time"//消息时间
    const val KEY_MESSAGE_BEAN = "chat_message_bean"//消息bean
    const val KEY_MESSAGE_INFO = "chat_message_info"//消息info
    const val KEY_REMOTE_EXTENSION = "chat_remoteExtension"//消息扩展
    /**
     * Team keys share the team_ prefix, which keeps them distinct from the chat_ and contact_
     * keys.
     */
    const val KEY_TEAM_ID = "team_teamId" //群ID
    const val KEY_TEAM_NAME = "team_teamName" //群名
    const val KEY_TEAM_ICON = "team_teamIcon" //群头像
    const val KEY_TEAM_INFO = "team_teamInfo" //群信息
    const val KEY_TEAM_FIELDS = "team_teamFields" //群信息字段
    const val KEY_TEAM_OWNER_ID = "team_ownerId" //群主
    const val KEY_TEAM_POSTSCRIPT = "team_teamPostscript" //群邀请postscript
    const val KEY_TEAM_CREATED_TIP = "team_createTip" //群创建的系统消息
    const val KEY_CREATE_TEAM_MEMBER_LIMIT = "team_member_limit" //建群限制
    const val KEY_CALL_TYPE = "call_type"// 音视频类型
    const val KEY_TEAM_LIST_SELECT = "team_teamList_select"//群选择列表

    /**
     * 联系人
     */
    const val KEY_CONTACT_SELECTOR_MAX_COUNT = "contact_maxCount"//最大可选择联系人数

    const val KEY_CONTACT_SELECTOR_CHECK_NETWORK_ENABLE = "contact_selector_check_network_enable"//是否需要联网检查

    /**
     * selectorMode has no business prefix, unlike most keys in this object.
     */
    const val KEY_FORWARD_SELECTOR_MODE = "selectorMode"//转发聊天记录的选择列表的模式
    const val KEY_CONVERSATION_SELECTOR_KEY = "conversation_select"//转发时的会话选择列表

    const val KEY_FORWARD_SELECTED_CONVERSATIONS = "selected_conversations"//转发时的会话选择列表
    const val REQUEST_CONTACT_SELECTOR_KEY = "selected_friends"//选择联系人后返回的联系人列表
    const val SELECTOR_CONTACT_FILTER_KEY = "selector_filter"//选择联系人时过滤的账号列表

    // 请求联系人后 返回联系人的名字的扩展
    const val KEY_REQUEST_SELECTOR_NAME = "contact_select_friends_name"
    /**
     * Same text as KEY_REQUEST_SELECTOR_NAME plus _enable, so the two keys stay distinct.
     */
    const val KEY_REQUEST_SELECTOR_NAME_ENABLE = "contact_select_friends_name_enable"

    // 最终是否需要check联系人的个数
    const val KEY_CONTACT_SELECTOR_FINAL_CHECK_COUNT_ENABLE =
        "contact_select_final_check_count_enable"

    /**
     * 选择地址
     */
    const val KEY_LOCATION_PAGE_TYPE = "location_page_type"//地址页面的类型
    const val KEY_LOCATION_SELECT_RESULT = "location_select_result"//地址选择的结果

    /**
     * Int codes for KEY_LOCATION_PAGE_TYPE: 0 for the send case and 1 for the detail case; any
     * other number matches neither constant.
     */
    const val KEY_LOCATION_TYPE_SEND = 0
    const val KEY_LOCATION_TYPE_DETAIL = 1

    /**
     * 消息撤回
     */
    const val KEY_REVOKE_TAG = "revoke_message_local"
    /**
     * Every revoke key starts with revoke_message_local, which is the full text of KEY_REVOKE_TAG,
     * so these keys must be told apart by their whole string, not by prefix.
     */
    const val KEY_REVOKE_EDIT_TAG = "revoke_message_local_edit"
    const val KEY_REVOKE_CONTENT_TAG = "revoke_message_local_content"
    const val KEY_REVOKE_RICH_CONTENT_TAG = "revoke_message_local_rich_content"
    const val KEY_REVOKE_TIME_TAG = "revoke_message_local_time"

    /**
     * VOIP
     */
    const val KEY_CALLED_ACC_ID = "called_accid" // 被叫方accid的key
    /**
     * called_accid and caller_accid differ by two letters, and swapping them swaps the callee and
     * caller roles.
     */
    const val KEY_CALLER_ACC_ID = "caller_accid" // 主叫方accid的key

    //呼叫扩展信息的key
    const val KEY_CALL_EXTRA_INFO = "call_callExtraInfo"

    //呼叫的全局扩展信息传递的key
    const val KEY_CALL_GLOBAL_EXTRA_COPY = "call_globalExtraCopy"

    const val KEY_CALL_RTC_CHANNEL_NAME = "call_rtcChannelName"//呼叫加入通话的频道名
    /**
     * call_extras is a different key from call_callExtraInfo and call_globalExtraCopy, so each
     * value must be read under its own key.
     */
    const val KEY_CALL_PAGE_EXTRAS = "call_extras"// 跳转呼叫后将呼叫的方式传递

    /**
     * Int codes for KEY_CALL_TYPE: 1 for audio and 2 for video; 0 or any other number matches
     * neither.
     */
    const val KEY_CALL_TYPE_AUDIO = 1
    const val KEY_CALL_TYPE_VIDEO = 2
}
