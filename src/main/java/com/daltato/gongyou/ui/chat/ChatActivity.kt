/*
 * Hosts a one-to-one chat: it shows the peer's name in a title bar and embeds the chat kit's P2P
 * chat fragment for that account. The target account and name come from the extras set by start.
 * When the activity is opened from a message notification, they come from the sender of the first
 * notified message instead. onResume and onPause set and clear the SDK's chatting account for this
 * P2P peer, bracketing the time the chat is in front.
 */
package com.daltato.gongyou.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatP2PFragment
import com.daltato.gongyou.R
import com.daltato.gongyou.databinding.ChatActivityBinding
import com.daltato.gongyou.ui.employment.worker.DenounceListActivity

class ChatActivity: AppCompatActivity() {
    private var targetAccountId: String = ""
    private var targetName: String = ""
    private var binding: ChatActivityBinding? = null
    companion object {
        fun start(context: Context, targetAccountId: String,targetName:String) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("targetAccountId",targetAccountId)
            intent.putExtra("targetName",targetName)
            context.startActivity(intent)
        }
    }

    private fun requireBinding(): ChatActivityBinding =
        binding ?: throw IllegalStateException("ViewBinding is only valid between onCreateView and onDestroyView.")

    /**
     * Hands targetAccountId to the chat fragment as chat_account_id, so this must run after the
     * account is settled from the extras or from the notification.
     */
    private fun initChat() {
        val singleChatFragment = FunChatP2PFragment()
        val args = Bundle()
        args.putString("chat_account_id", targetAccountId)
        singleChatFragment.arguments = args
        supportFragmentManager.beginTransaction()
            .add(R.id.chat_container , singleChatFragment)
            .commit()

    }

    /**
     * 处理点击Notify跳转的Intent
     * @param intent
     */
    private fun handleNotifyIntent(intent: Intent) {
        // A notification launch carries a list of IMMessage, and only the first entry is used. Its
        // sender replaces both the account and the title: for a list [m1, m2] from two senders,
        // the chat opens with m1's sender.
        val imMessages =
            intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<IMMessage>?
        if (imMessages != null && imMessages.size > 0) {
            val messageBean: IMMessage? = imMessages[0]
            targetAccountId = messageBean!!.fromAccount
            targetName = messageBean!!.fromNick
            requireBinding().chatTitle.text = targetName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(requireBinding().root)
        // A missing extra becomes an empty string rather than null.
        targetAccountId = intent.getStringExtra("targetAccountId") ?: ""
        targetName = intent.getStringExtra("targetName") ?: ""
        requireBinding().vLeft.setOnClickListener {
            finish()
        }
        requireBinding().vRight.setOnClickListener {
            DenounceListActivity.start(this, 0L, targetAccountId)
        }
        requireBinding().chatTitle.text = targetName
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        intent?.let {
            if (it.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                handleNotifyIntent(it)
            }
        }
        initChat()
    }

    override fun onResume() {
        super.onResume()
        //设置当前会话
        NIMClient.getService(MsgService::class.java).setChattingAccount(targetAccountId, SessionTypeEnum.P2P)

    }

    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }
}
