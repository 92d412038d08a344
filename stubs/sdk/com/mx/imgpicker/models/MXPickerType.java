// Stand-in for MXImagePicker (com.gitee.zhangmengxiong:MXImagePicker), not served by Maven Central.
package com.mx.imgpicker.models;

public enum MXPickerType {
    Image, Video, ImageAndVideo
}
