/*
 * Looks up the row's head image and two TextViews by id in the constructor and takes no part in
 * data binding. Every binding hook is a no-op and no variable is ever accepted.
 */
package com.solveto.scanningallpurposeworkableversion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_vip_scroll, one "recent buyer" in the VIP page's strips; the page fills its
 * views itself, so it binds no variables.
 */
public class ItemVipScrollBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvType;

    public ItemVipScrollBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero local fields; there is nothing to observe.
        super(bindingComponent, root, 0);
        ivHead = root.findViewById(com.solveto.scanningallpurposeworkableversion.R.id.ivHead);
        tvName = root.findViewById(com.solveto.scanningallpurposeworkableversion.R.id.tvName);
        tvType = root.findViewById(com.solveto.scanningallpurposeworkableversion.R.id.tvType);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings never has work here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling a generic caller that this layout does not use the
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
