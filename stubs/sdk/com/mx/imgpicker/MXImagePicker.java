// Stand-in for MXImagePicker (com.gitee.zhangmengxiong:MXImagePicker), not served by Maven Central.
package com.mx.imgpicker;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mx.imgpicker.models.MXItem;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MXImagePicker {
    private static Application application;
    private static Function2<? super MXItem, ? super ImageView, Unit> imageLoader;
    private static Function1<? super AppCompatActivity, Unit> activityCallback;

    private MXImagePicker() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }

    public static void registerImageLoader(Function2<? super MXItem, ? super ImageView, Unit> loader) {
        imageLoader = loader;
    }

    public static void registerActivityCallback(Function1<? super AppCompatActivity, Unit> callback) {
        activityCallback = callback;
    }

    /** Runs the registered activity callback, as each picker screen does when it is created. */
    public static void onActivityCreated(AppCompatActivity activity) {
        if (activityCallback != null) {
            activityCallback.invoke(activity);
        }
    }

    /** Loads the item with the registered loader, or decodes a local file when none is registered. */
    public static void loadImage(MXItem item, ImageView view) {
        if (imageLoader != null) {
            imageLoader.invoke(item, view);
        } else if (new File(item.getPath()).isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            view.setImageBitmap(BitmapFactory.decodeFile(item.getPath(), options));
        }
    }
}
