package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;

// 自定义附件解析器
public interface V2NIMMessageCustomAttachmentParser {

    /**
     * 自定义附件解析
     *
     * @param subType 自定义附件子类型
     * @param content 自定义附件内容
     * @return 自定义附件实例
     */
    V2NIMMessageCustomAttachment parse(int subType, String content);
}
