/*
 * Supplies the Fun-style conversation list with its beans and row view holders. CreateBean tags
 * each local conversation with a chat route, a view type and the peer or team id taken from its
 * conversation id. getItemViewType returns that stored type, and createViewHolder switches on it
 * to pick the matching holder class and layout.
 */
package com.netease.yunxin.kit.conversationkit.local.ui.fun;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.ILocalConversationFactory;
import com.netease.yunxin.kit.conversationkit.local.ui.databinding.FunLocalConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.local.ui.databinding.LocalConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.local.ui.fun.viewholder.FunConversationHeaderViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.fun.viewholder.FunConversationP2PViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.fun.viewholder.FunConversationTeamViewHolder;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;

public class FunViewHolderFactory implements ILocalConversationFactory {

  // View types: 1 = P2P conversation, 2 = team conversation, 3 = header.
  @Override
  public ConversationBean CreateBean(V2NIMLocalConversation localConversation) {
    // Fallback bean built from the conversation alone. Conversations that are neither P2P, team
    // nor super team keep it, without a route or target id.
    ConversationBean conversationBean = new ConversationBean(localConversation);
    if (localConversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
      // P2P rows open the p2p chat page and pass the other account's id, extracted from the
      // conversation id, under the chat_account_id key.
      conversationBean =
          new ConversationBean(
              localConversation,
              "imkit://chat/p2pChat.fun.page",
              1,
              "chat_account_id",
              V2NIMConversationIdUtil.conversationTargetId(localConversation.getConversationId()));
    } else if (localConversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
        || localConversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
      // Team and super team conversations share view type 2, the same chat page and the same key,
      // which here carries the team id.
      conversationBean =
          new ConversationBean(
              localConversation,
              "imkit://chat/teamChat.fun.page",
              2,
              "chat_account_id",
              V2NIMConversationIdUtil.conversationTargetId(localConversation.getConversationId()));
    }
    return conversationBean;
  }

  @Override
  public BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Header rows use their own layout. Types 2 and 1 share the conversation row layout and differ
    // only in the holder class.
    if (viewType == 3) {
      LocalConversationHeaderLayoutBinding binding =
          LocalConversationHeaderLayoutBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false);
      return new FunConversationHeaderViewHolder(binding);
    } else if (viewType == 2) {
      FunLocalConversationViewHolderBinding binding =
          FunLocalConversationViewHolderBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false);
      return new FunConversationTeamViewHolder(binding);
    } else {
      FunLocalConversationViewHolderBinding binding =
          FunLocalConversationViewHolderBinding.inflate(
              LayoutInflater.from(parent.getContext()), parent, false);
      return new FunConversationP2PViewHolder(binding);
    }
  }

  @Override
  public int getItemViewType(ConversationBean conversationBean) {
    // Returns the type fixed in CreateBean, so each item's row kind follows its conversation type.
    return conversationBean.viewType;
  }
}
