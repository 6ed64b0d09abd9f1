/*
 * Wraps an inflated loading dialog so that its message text can be changed through a field. bind
 * is the only way to build it.
 */
package com.ixbedor.scan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixbedor.scan.R;

/** View binding for dialog_loading: the message beside the spinner. */
public final class DialogLoadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView message;

    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the view passed in is not a LinearLayout. The message is
        // found by id beneath it.
        return new DialogLoadingBinding((LinearLayout) rootView, rootView.findViewById(R.id.message));
    }
}
