// Stand-in for MXImagePicker (com.gitee.zhangmengxiong:MXImagePicker), not served by Maven Central.
package com.mx.imgpicker.builder;

import android.content.Context;
import android.content.Intent;

import com.mx.imgpicker.app.picker.MXPickerActivity;
import com.mx.imgpicker.models.MXPickerType;

import java.util.ArrayList;

public class MXPickerBuilder {
    public static final String EXTRA_MAX_SIZE = "mx_picker_max_size";
    public static final String EXTRA_CAMERA = "mx_picker_camera";
    public static final String EXTRA_TYPE = "mx_picker_type";
    public static final String EXTRA_RESULT = "mx_picker_result";

    private int maxSize = 1;
    private boolean cameraEnable = true;
    private MXPickerType type = MXPickerType.Image;

    public MXPickerBuilder setMaxSize(int size) {
        maxSize = Math.max(1, size);
        return this;
    }

    public MXPickerBuilder setCameraEnable(boolean enable) {
        cameraEnable = enable;
        return this;
    }

    public MXPickerBuilder setType(MXPickerType type) {
        this.type = type;
        return this;
    }

    public Intent createIntent(Context context) {
        return new Intent(context, MXPickerActivity.class)
                .putExtra(EXTRA_MAX_SIZE, maxSize)
                .putExtra(EXTRA_CAMERA, cameraEnable)
                .putExtra(EXTRA_TYPE, type.name());
    }

    /** The paths the user chose, or null when the intent carries no result. */
    public static ArrayList<String> getPickerResult(Intent intent) {
        return intent == null ? null : intent.getStringArrayListExtra(EXTRA_RESULT);
    }
}
