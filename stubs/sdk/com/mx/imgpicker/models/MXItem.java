// Stand-in for MXImagePicker (com.gitee.zhangmengxiong:MXImagePicker), not served by Maven Central.
package com.mx.imgpicker.models;

import java.io.Serializable;

public class MXItem implements Serializable {
    private final String path;
    private final long time;
    private final MXPickerType type;

    public MXItem(String path, long time, MXPickerType type) {
        this.path = path;
        this.time = time;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public MXPickerType getType() {
        return type;
    }
}
