/*
 * Lets one listener serve many views. Each ClickCallback holds a source id fixed at construction.
 * On every click it passes that id and the clicked view to the listener, which can switch on the
 * id.
 */
package listeners;

import android.view.View;

/** A click listener that tells its listener which bound view was clicked, by the id it was given. */
public final class ClickCallback implements View.OnClickListener {

    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId, View v);
    }

    private final ClickCallbackListener listener;
    private final int sourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(sourceId, v);
    }
}
