/*
 * Matches a search string against conversations, contacts and teams and builds hit records that
 * note which field matched. Each public method runs its matching loop on a background coroutine
 * (IO or Default), then starts a new coroutine on the Main dispatcher to hand the list to the
 * callback. Each of them reports only through onSuccess. searchFriend and searchTeam first load
 * their data through suspend helpers that wrap ContactRepo and TeamRepo callbacks. The ByName
 * variants search lists the caller already holds. One shared SearchEngine does all text matching.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.ConversationSearchInfo
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.model.TeamSearchResult
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend
import com.netease.yunxin.kit.corekit.im2.utils.IMKitUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchRepo {
  private const val LIB_TAG = "SearchKit"
  private val TAG = "SearchRepo"

  /**
   * Shared by every search method. searchText returns null when the pattern does not hit, and each
   * loop uses that null to skip the item.
   */
  private val searchEngine = SearchEngine()

  /**
   * Turns the callback-based contact fetch into a suspend call that resumes once. An error and a
   * null payload both yield an empty list, so a failed fetch looks to searchFriend like having no
   * contacts.
   */
  private suspend fun getSearchContactList(): List<UserWithFriend> {
    return suspendCoroutine { cont ->
      ContactRepo.getContactList(
        false,
        object : FetchCallback<List<UserWithFriend>> {
          override fun onError(errorCode: Int, errorMsg: String?) {
            cont.resume(listOf())
          }

          override fun onSuccess(data: List<UserWithFriend>?) {
            cont.resume(data ?: listOf())
          }
        }
      )
    }
  }

  /**
   * Same bridging for teams: errors and null data become an empty list, so searchTeam then reports
   * an empty result rather than a failure.
   */
  private suspend fun getTeamList(): List<V2NIMTeam> {
    return suspendCoroutine { cont ->
      TeamRepo.getTeamList(
        object : FetchCallback<List<V2NIMTeam>> {
          override fun onError(errorCode: Int, errorMsg: String?) {
            cont.resume(listOf())
          }

          override fun onSuccess(data: List<V2NIMTeam>?) {
            cont.resume(data ?: listOf())
          }
        }
      )
    }
  }

  /**
   * Only the conversation name is matched, and every hit is tagged ConversationName. With a null
   * callback the work still runs, but the result is discarded.
   */
  @JvmStatic
  fun searchConversationByName(
    text: String,
    conversationList: List<V2NIMBaseConversation>,
    callback: FetchCallback<List<ConversationSearchInfo>>?
  ) {
    ALog.d(LIB_TAG, TAG, "searchConversation:$text")
    CoroutineScope(Dispatchers.IO).launch {

      val result = mutableListOf<ConversationSearchInfo>()

      for (item in conversationList) {
        // Conversations without a name cannot match and are skipped before searchText is called.
        item.name ?: continue
        val hitInfo = searchEngine.searchText(item.name, text) ?: continue
        val searchUserInfo = ConversationSearchInfo(item)
        searchUserInfo.hitInfo = hitInfo
        searchUserInfo.hitType = HitType.ConversationName
        result.add(searchUserInfo)
      }
      ALog.d(LIB_TAG, TAG, "searchConversation,result:${result.size}")
      // The callback runs on the Main dispatcher, so it can touch UI state. The list is built
      // entirely before this point.
      CoroutineScope(Dispatchers.Main).launch { callback?.onSuccess(result) }
    }
  }

  /**
   * Checks each contact's fields in a fixed priority: alias, then user name, then account. A
   * contact appears at most once, tagged with the first field that hit. For example, if both the
   * alias and the name contain the text, only one Alias entry is added.
   */
  @JvmStatic
  fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    CoroutineScope(Dispatchers.Default).launch {
      val myFriendList = getSearchContactList()

      val result = mutableListOf<FriendSearchInfo>()

      for (friend in myFriendList) {
        if (friend.alias != null) {
          val hitInfo = searchEngine.searchText(friend.alias!!, text)
          if (hitInfo != null) {
            val searchUserInfo = FriendSearchInfo(friend)
            searchUserInfo.hitInfo = hitInfo
            searchUserInfo.hitType = HitType.Alias
            result.add(searchUserInfo)
            // Skipping the remaining checks here is what keeps a contact from being added twice.
            continue
          }
        }

        if (friend.userInfo?.name != null) {
          val hitInfo = searchEngine.searchText(friend.userInfo?.name!!, text)
          if (hitInfo != null) {
            val searchUserInfo = FriendSearchInfo(friend)
            searchUserInfo.hitInfo = hitInfo
            searchUserInfo.hitType = HitType.UserName
            result.add(searchUserInfo)
            continue
          }
        }

        // Last fallback. The account is passed without a null check, unlike the alias and the name
        // above.
        val hitInfo =
          friend.let { searchEngine.searchText(content = it.account, pattern = text) } ?: continue
        val searchUserInfo = FriendSearchInfo(friend)
        searchUserInfo.hitInfo = hitInfo
        searchUserInfo.hitType = HitType.Account
        result.add(searchUserInfo)
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:${result.size}")
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(result) }
    }
  }

  /**
   * Searches only friend.name in the supplied list, with no fetch. Every hit is tagged UserName,
   * whatever the name came from.
   */
  @JvmStatic
  fun searchFriendByName(
    text: String,
    friendList: List<UserWithFriend>,
    callback: FetchCallback<List<FriendSearchInfo>>
  ) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    CoroutineScope(Dispatchers.IO).launch {
      val result = mutableListOf<FriendSearchInfo>()

      for (friend in friendList) {
        val hitInfo = searchEngine.searchText(friend.name, text) ?: continue
        val searchUserInfo = FriendSearchInfo(friend)
        searchUserInfo.hitInfo = hitInfo
        searchUserInfo.hitType = HitType.UserName
        result.add(searchUserInfo)
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:${result.size}")
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(result) }
    }
  }

  /**
   * Loads all teams, matches on team name, then splits the hits. Teams for which
   * IMKitUtils.isTeamGroup is true go to groupResult, the rest to result. Both lists are wrapped
   * in one TeamSearchResult.
   */
  @JvmStatic
  fun searchTeam(text: String, callback: FetchCallback<TeamSearchResult>) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")

    CoroutineScope(Dispatchers.Default).launch {
      val myTeamList = getTeamList()

      val result = mutableListOf<TeamSearchInfo>()
      val groupResult = mutableListOf<TeamSearchInfo>()

      for (team in myTeamList) {
        val hitInfo = searchEngine.searchText(team.name, text) ?: continue
        val searchUserInfo = TeamSearchInfo(team)
        searchUserInfo.hitInfo = hitInfo
        searchUserInfo.hitType = HitType.TeamName
        if (IMKitUtils.isTeamGroup(team)) {
          groupResult.add(searchUserInfo)
        } else {
          result.add(searchUserInfo)
        }
      }

      val searchResult = TeamSearchResult(result, groupResult)

      ALog.d(LIB_TAG, TAG, "searchTeam,result:${searchResult.teamList.size},${searchResult.groupList.size}")
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(searchResult) }
    }
  }

  /**
   * Same name matching as searchTeam, but over a caller-supplied list with no group split. A null
   * callback discards the result.
   */
  @JvmStatic
  fun searchTeamByName(
    text: String,
    myTeamList: List<V2NIMTeam>,
    callback: FetchCallback<List<TeamSearchInfo>>?
  ) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")
    CoroutineScope(Dispatchers.IO).launch {
      val result = mutableListOf<TeamSearchInfo>()
      for (team in myTeamList) {
        val hitInfo = searchEngine.searchText(team.name, text) ?: continue
        val searchUserInfo = TeamSearchInfo(team)
        searchUserInfo.hitInfo = hitInfo
        searchUserInfo.hitType = HitType.TeamName
        result.add(searchUserInfo)
      }
      ALog.d(LIB_TAG, TAG, "searchTeam,result:${result.size}")
      CoroutineScope(Dispatchers.Main).launch { callback?.onSuccess(result) }
    }
  }
}
