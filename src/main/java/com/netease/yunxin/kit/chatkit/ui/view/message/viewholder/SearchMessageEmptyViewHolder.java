/*
 * Supplies a holder for the empty-result row in a message search list; binding ignores both the
 * item and its position, so the row shows only its inflated view.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;

public class SearchMessageEmptyViewHolder extends BaseViewHolder<ChatSearchBean> {

  public SearchMessageEmptyViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void onBindData(ChatSearchBean data, int position) {}
}
