/*
 * Binds the time-entry layout: a header and a shared section, both included layouts with their own
 * bindings, and five overtime-multiplier texts. Each of the two hour panels adds an add and a
 * reduce image, an arrow, an edit field and a key view with its own binding. inflate builds the
 * layout and hands it to bind. bind looks up every id in a fixed order and either returns a full
 * binding or throws, naming the first id not found.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.gongyou.R;

/**
 * Views of the time-entry screen (shift tabs, two hour panels, overtime multipliers, remark and photos).
 */
public final class RecordTimeWriteActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecordTimeWriteHeadBinding headBinding;

  @NonNull
  public final RecordCommonViewBinding includedBinding;

  @NonNull
  public final TextView jiaBei1;

  @NonNull
  public final TextView jiaBei2;

  @NonNull
  public final TextView jiaBei3;

  @NonNull
  public final TextView jiaBei4;

  @NonNull
  public final TextView jiaBei5;

  @NonNull
  public final ImageView timeWriteAdd1;

  @NonNull
  public final ImageView timeWriteAdd2;

  @NonNull
  public final ImageView timeWriteArrow1;

  @NonNull
  public final ImageView timeWriteArrow2;

  @NonNull
  public final EditText timeWriteEdit1;

  @NonNull
  public final EditText timeWriteEdit2;

  @NonNull
  public final RecordNewWriteKeyBinding timeWriteKey1;

  @NonNull
  public final RecordNewWriteKeyBinding timeWriteKey2;

  @NonNull
  public final ImageView timeWriteReduce1;

  @NonNull
  public final ImageView timeWriteReduce2;

  /**
   * Private; built only after bind has found all seventeen children.
   */
  private RecordTimeWriteActivityBinding(@NonNull LinearLayout rootView, @NonNull RecordTimeWriteHeadBinding headBinding, @NonNull RecordCommonViewBinding includedBinding, @NonNull TextView jiaBei1, @NonNull TextView jiaBei2, @NonNull TextView jiaBei3, @NonNull TextView jiaBei4, @NonNull TextView jiaBei5, @NonNull ImageView timeWriteAdd1, @NonNull ImageView timeWriteAdd2, @NonNull ImageView timeWriteArrow1, @NonNull ImageView timeWriteArrow2, @NonNull EditText timeWriteEdit1, @NonNull EditText timeWriteEdit2, @NonNull RecordNewWriteKeyBinding timeWriteKey1, @NonNull RecordNewWriteKeyBinding timeWriteKey2, @NonNull ImageView timeWriteReduce1, @NonNull ImageView timeWriteReduce2) {
    this.rootView = rootView;
    this.headBinding = headBinding;
    this.includedBinding = includedBinding;
    this.jiaBei1 = jiaBei1;
    this.jiaBei2 = jiaBei2;
    this.jiaBei3 = jiaBei3;
    this.jiaBei4 = jiaBei4;
    this.jiaBei5 = jiaBei5;
    this.timeWriteAdd1 = timeWriteAdd1;
    this.timeWriteAdd2 = timeWriteAdd2;
    this.timeWriteArrow1 = timeWriteArrow1;
    this.timeWriteArrow2 = timeWriteArrow2;
    this.timeWriteEdit1 = timeWriteEdit1;
    this.timeWriteEdit2 = timeWriteEdit2;
    this.timeWriteKey1 = timeWriteKey1;
    this.timeWriteKey2 = timeWriteKey2;
    this.timeWriteReduce1 = timeWriteReduce1;
    this.timeWriteReduce2 = timeWriteReduce2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTimeWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTimeWriteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached, then added by addView when asked, so the returned root is the new
    // layout, not the parent. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.record_time_write_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTimeWriteActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the thrown message can name the one that failed.
    int id;
    missingId: {
      id = R.id.headLayout;
      // Included layouts are found by their include id and typed as plain View, because their own
      // binding classes wrap them.
      View headBinding = ViewBindings.findChildViewById(rootView, id);
      if (headBinding == null) {
        break missingId;
      }
      // The header binding is made as soon as its view is found, before any later lookup, so its
      // own checks run first.
      RecordTimeWriteHeadBinding binding_headBinding = RecordTimeWriteHeadBinding.bind(headBinding);

      id = R.id.includedLayout;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // As with the header, the shared section gets its binding as soon as its view is found.
      RecordCommonViewBinding binding_includedBinding = RecordCommonViewBinding.bind(includedBinding);

      id = R.id.jiaBei1;
      // The five multiplier texts are looked up one by one, and the first absent one stops the
      // binding.
      TextView jiaBei1 = ViewBindings.findChildViewById(rootView, id);
      if (jiaBei1 == null) {
        break missingId;
      }

      id = R.id.jiaBei2;
      TextView jiaBei2 = ViewBindings.findChildViewById(rootView, id);
      if (jiaBei2 == null) {
        break missingId;
      }

      id = R.id.jiaBei3;
      TextView jiaBei3 = ViewBindings.findChildViewById(rootView, id);
      if (jiaBei3 == null) {
        break missingId;
      }

      id = R.id.jiaBei4;
      TextView jiaBei4 = ViewBindings.findChildViewById(rootView, id);
      if (jiaBei4 == null) {
        break missingId;
      }

      id = R.id.jiaBei5;
      TextView jiaBei5 = ViewBindings.findChildViewById(rootView, id);
      if (jiaBei5 == null) {
        break missingId;
      }

      id = R.id.timeWriteAdd1;
      // The controls of panels 1 and 2 are paired by suffix: add, arrow, edit, key and reduce each
      // appear once per panel.
      ImageView timeWriteAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteAdd1 == null) {
        break missingId;
      }

      id = R.id.timeWriteAdd2;
      ImageView timeWriteAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteAdd2 == null) {
        break missingId;
      }

      id = R.id.timeWriteArrow1;
      ImageView timeWriteArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteArrow1 == null) {
        break missingId;
      }

      id = R.id.timeWriteArrow2;
      ImageView timeWriteArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteArrow2 == null) {
        break missingId;
      }

      id = R.id.timeWriteEdit1;
      EditText timeWriteEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteEdit1 == null) {
        break missingId;
      }

      id = R.id.timeWriteEdit2;
      EditText timeWriteEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteEdit2 == null) {
        break missingId;
      }

      id = R.id.timeWriteKey1;
      // The key views are includes too, so each one becomes its own RecordNewWriteKeyBinding,
      // giving two separate bindings of one class.
      View timeWriteKey1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteKey1 == null) {
        break missingId;
      }
      RecordNewWriteKeyBinding binding_timeWriteKey1 = RecordNewWriteKeyBinding.bind(timeWriteKey1);

      id = R.id.timeWriteKey2;
      View timeWriteKey2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteKey2 == null) {
        break missingId;
      }
      RecordNewWriteKeyBinding binding_timeWriteKey2 = RecordNewWriteKeyBinding.bind(timeWriteKey2);

      id = R.id.timeWriteReduce1;
      ImageView timeWriteReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteReduce1 == null) {
        break missingId;
      }

      id = R.id.timeWriteReduce2;
      ImageView timeWriteReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (timeWriteReduce2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter list, and the root cast needs the layout
      // root to be a LinearLayout.
      return new RecordTimeWriteActivityBinding((LinearLayout) rootView, binding_headBinding, binding_includedBinding, jiaBei1, jiaBei2, jiaBei3, jiaBei4, jiaBei5, timeWriteAdd1, timeWriteAdd2, timeWriteArrow1, timeWriteArrow2, timeWriteEdit1, timeWriteEdit2, binding_timeWriteKey1, binding_timeWriteKey2, timeWriteReduce1, timeWriteReduce2);
    }
    // Reached only by a break out of the block. getResourceName gives the full name of the failed
    // id; for example, the timeWriteKey2 id if that include was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
