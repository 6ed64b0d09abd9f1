/*
 * Holds the root and the two text views of the reward dialog, so callers reach them without doing
 * their own lookups. bind builds it from a view that is already inflated.
 */
package com.ixbedor.scan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixbedor.scan.R;

/** View binding for dialog_home_reward_child: the close mark and the confirm button. */
public final class DialogHomeRewardChildBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView tvConfirm;

    private DialogHomeRewardChildBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeRewardChildBinding bind(@NonNull View rootView) {
        // The root must itself be a LinearLayout, or the cast throws ClassCastException. The two
        // children are looked up by id inside it.
        return new DialogHomeRewardChildBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.ivClose), rootView.findViewById(R.id.tvConfirm));
    }
}
