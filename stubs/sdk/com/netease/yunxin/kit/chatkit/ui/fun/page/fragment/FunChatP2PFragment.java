// Stand-in for the NetEase YunXin chat kit (chatkit-ui), not served by Maven Central. A plain stand-in:
// no IM server is reached, so the chat with the account in argument "chat_account_id" shows no messages.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FunChatP2PFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String account = getArguments() == null ? null : getArguments().getString("chat_account_id");
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(account == null || account.isEmpty() ? "暂无消息" : "与 " + account + " 暂无消息");
        return view;
    }
}
