/*
 * Holds the dialog_home_reward root and its two child views, each found once by id in bind, so
 * callers skip repeated lookups.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solveto.scanningallpurposeworkableversion.R;

/** View binding for dialog_home_reward: the close mark and the confirm button. */
public final class DialogHomeRewardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView tvConfirm;

    private DialogHomeRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull TextView tvConfirm) {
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
    public static DialogHomeRewardBinding bind(@NonNull View rootView) {
        // The given view must be the layout's LinearLayout root, since it is cast directly. The
        // children are looked up beneath it by R.id.ivClose and R.id.tvConfirm.
        return new DialogHomeRewardBinding((LinearLayout) rootView,
            rootView.findViewById(R.id.ivClose), rootView.findViewById(R.id.tvConfirm));
    }
}
