// Stand-in for the NetEase YunXin conversation kit (localconversationkit-ui), not served by Maven Central.
// A plain stand-in: no IM server is reached, so the conversation list is empty.
package com.netease.yunxin.kit.conversationkit.local.ui.normal.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class LocalConversationFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("暂无会话");
        return view;
    }
}
