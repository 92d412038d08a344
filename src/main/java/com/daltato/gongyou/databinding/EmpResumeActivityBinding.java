/*
 * Gives the resume screen its nine views: avatar, name, gender and age, mobile, real name, city,
 * job status, advantage text and the expectation container. inflate creates the layout and hands
 * it to bind. bind resolves each id in turn and stops at the first one absent.
 */
package com.daltato.gongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daltato.gongyou.R;

/**
 * Binds layout emp_resume_activity (a LinearLayout root); the field types must match the views in the layout.
 */
public final class EmpResumeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final LinearLayout expectContainer;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private EmpResumeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvGenderAge, @NonNull TextView tvMobile, @NonNull TextView tvRealName, @NonNull TextView tvCity, @NonNull TextView tvJobStatus, @NonNull TextView tvAdvantage, @NonNull LinearLayout expectContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvGenderAge = tvGenderAge;
    this.tvMobile = tvMobile;
    this.tvRealName = tvRealName;
    this.tvCity = tvCity;
    this.tvJobStatus = tvJobStatus;
    this.tvAdvantage = tvAdvantage;
    this.expectContainer = expectContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpResumeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpResumeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by inflate, so the result is the new root; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.emp_resume_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpResumeActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the thrown message names the one that failed.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error below.
    missingId: {
      id = R.id.ivAvatar;
      // Only descendants of rootView are searched.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvGenderAge;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvAdvantage;
      TextView tvAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.expectContainer;
      LinearLayout expectContainer = ViewBindings.findChildViewById(rootView, id);
      if (expectContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and the root cast needs a
      // LinearLayout.
      return new EmpResumeActivityBinding((LinearLayout) rootView, ivAvatar, tvName, tvGenderAge, tvMobile, tvRealName, tvCity, tvJobStatus, tvAdvantage, expectContainer);
    }
    // Reached only through a break, when id still holds the failed lookup; for example, tvCity's
    // id if that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
